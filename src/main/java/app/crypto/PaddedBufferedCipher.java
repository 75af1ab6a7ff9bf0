package app.crypto;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;

import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * a buffer wrapper for a block cipher that pads the last block.
 */
public class PaddedBufferedCipher extends BufferedBlockCipher
{
    /**
     * Pads the final block on encryption and gives the pad length on decryption.
     */
    BlockPadding padding;

    /**
     * Create a buffered block cipher with the desired padding.
     * 指定した詰め物を使用して、バッファリング ブロック暗号を次のように作成します。
     * 
     * @param cipher the underlying block cipher this buffering object wraps.
     *               これらの buffering オブジェクトが使用する基になるブロック暗号。
     * @param padding the padding type.
     *                端数部分の処理。
     */
    public PaddedBufferedCipher(
        BlockCipher      cipher,
        BlockPadding    padding)
    {
        super(cipher);
        this.cipher = cipher;
        this.padding = padding;

        // buf holds exactly one block, and bufOff counts how much of it is filled.
        buf = new byte[cipher.getBlockSize()];
        bufOff = 0;
    }

    /**
     * Create a buffered block cipher Pkcs7 padding
     * 
     * @param cipher the underlying block cipher this buffering object wraps.
     *               これらの buffering オブジェクトが使用する基になるブロック暗号。
     */
    public PaddedBufferedCipher(BlockCipher cipher)
    {
        this(cipher, new Pkcs7Padding());
    }

    /**
     * return the size of the output buffer required for an update
     * an input of len bytes.
     */
    public int getUpdateOutputSize(
        int length)
    {
        int total       = length + bufOff;
        int leftOver    = total % buf.length;

        // processBytes always keeps a full last block buffered for doFinal, so aligned input
        // yields one block less. With block 16, bufOff 0 and length 32, this returns 16.
        if (leftOver == 0)
        {
            return Math.max(0, total - buf.length);
        }

        // With block 16 and total 20, one block of 16 comes out and 4 bytes stay buffered.
        return total - leftOver; // 切り捨て
    }

    /**
     * return the size of the output buffer required for an update plus a
     * doFinal with an input of len bytes.
     * 
     * @param length the length of the input.
     *               入力の長さ。
     * @return the space required to accommodate a call to update and doFinal
     *         with length bytes of input.
     *         長さバイトの入力を呼び出しに対処するに必要な領域。
     */
    public int getOutputSize(
        int length)
    {
        int total       = length + bufOff;
        int leftOver    = total % buf.length;

        // Encryption adds a whole pad block when the data is block-aligned. With block 16 and
        // total 32, this gives 48 when encrypting and 32 when decrypting. A total of 20 gives 32.
        if (leftOver == 0)
        {
            if (!forEncryption)
            {
                return total;
            }
            
            return total + buf.length; // ブロックを追加する必要があるため、最後のブロックを含む
        }

        return total - leftOver + buf.length; // 切り上げ
    }

    /**
     * Initialise the cipher.
     * 
     * @param forEncryption if true the cipher is initialised for
     *                      encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     */
    public void init(
        boolean         forEncryption,
        CipherParameters   params)
    {
        this.forEncryption = forEncryption;

        // Buffered state is reset before the underlying cipher gets the new parameters.
        reset();

        // A ParametersWithRandom is unwrapped. Its random goes to the padding, and only the inner
        // parameters reach the cipher.
        if (params instanceof ParametersWithRandom)
        {
            ParametersWithRandom p = (ParametersWithRandom)params;
            padding.setRandom(p.getRandom());
            cipher.init(forEncryption, p.getParameters());
        }
        else
        {
            padding.setRandom(null);
            cipher.init(forEncryption, params);
        }
    }

    /**
     * process an array of bytes, producing output blocks if necessary.
     * 必要に応じて、バイト配列を処理して、出力ブロックを生成します。
     * 
     * @param in the input byte array.
     *           入力バイト配列。
     * @param out the space for any output that might be produced.
     *            出力が作成される可能性を任意の出力の領域。
     * @param outOff the offset from which the output will be copied.
     *               出力のコピーを開始する出力内のオフセット。
     * @return the number of output bytes copied to out.
     *         出力にコピーされる出力バイトの数。
     * @exception OutputLengthException if there isn't enough space in out.
     *                                出力に十分なスペースがない場合。
     */
    public int processBytes(
        byte[]  in,
        int     inOff,
        int     len,
        byte[]  out,
        int outOff)
    {
        // 負の値のチェック
        if (len < 0)
        {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

            // ブロック サイズ
        int blockSize   = getBlockSize();
            // 出力バッファに必要なバイト数
        int length      = getUpdateOutputSize(len);

        // The bounds check runs only when at least one block will be written, so a short out is
        // accepted otherwise.
        if (length > 0)
        {
            if (outOff + length > out.length)
            {
                throw new OutputLengthException(
                                                        "output buffer too short");
            }
        }

        int resultLen   = 0;
        // Free space left in the buffered block.
        int gapLen      = buf.length - bufOff;

        // 入力が BUFFER の空きより長い場合、空き分だけ埋めて処理し、残りをブロック単位で書き込んでいく
        if (len > gapLen)
        {
            // (空き分を BUFFER にコピー)
            System.arraycopy(in, inOff, buf, bufOff, gapLen);

            // 埋まった BUFFER を処理
            resultLen += cipher.processBlock(buf, 0, out, outOff);

            // (待機中のBUFFERをリセット)
            bufOff = 0;

            len -= gapLen;
            inOff += gapLen;

            // The test is strictly greater, so a final full block stays behind in buf. Decryption
            // needs it there to strip the padding in doFinal.
            while (len > buf.length)
            {
                // 書き込み
                resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);

                len -= blockSize;
                inOff += blockSize;
            }
        }

        // 残りを BUFFER に積み重ねる
        System.arraycopy(in, inOff, buf, bufOff, len);

        // bufOff now ranges from 0 up to and including a full block.
        bufOff += len;

        return resultLen;
    }

    /**
     * process the last block in the buffer.
     * バッファ内の最後のブロックを処理します。
     * 
     * @param out the array the block currently being held is copied into.
     *            現在保持されているブロックをコピーする配列。
     * @param outOff the offset at which the copying starts.
     *               コピーが開始するオフセット。
     * @return the number of output bytes copied to out.
     *         出力にコピーされる出力バイトの数。
     * @exception OutputLengthException if there is insufficient space in out for
     *            the output.
     *            出力の " 出力 " に十分な領域がない場合。
     * @exception DataLengthException if the input is not block size aligned and should be.
     *            入力がブロック サイズに整列していない場合。
     * @exception InvalidCipherTextException if the input data is decrypted and the padding is
     *            corrupt.
     *            入力データを復号化し、パディングが破損している場合
     */
    public int doFinal(
        byte[]  out,
        int outOff)
        throws InvalidCipherTextException
    {
        // (ブロック サイズ)
        int blockSize = cipher.getBlockSize();
        int resultLen = 0;

        // (暗号化)
        if (forEncryption)
        {
            // BUFFER が満杯の場合は先にそのブロックを処理する
            if (bufOff == blockSize)
            {
                // A full buffer needs room for two blocks: the held block and a whole block of
                // padding.
                if ((blockSize * 2 + outOff) > out.length)
                {
                    reset();

                    throw new OutputLengthException("output buffer too short");
                }

                resultLen = cipher.processBlock(buf, 0, out, outOff);

                bufOff = 0;
            }

            // パディング部分の追加を行う
            padding.addPadding(buf, bufOff);

            // (最後の処理を対処)
            resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);
        }
        // (復号化)
        else
        {
            if (bufOff == blockSize)
            {
                // (読み込みと書き込み)
                resultLen = cipher.processBlock(buf, 0, buf, 0);

                bufOff = 0;

                try
                {
                    // Only the data bytes, without the padding, are copied to out.
                    resultLen -= padding.padCount(buf);

                    System.arraycopy(buf, 0, out, outOff, resultLen);
                }
                catch (Throwable t)
                {
                    // Any failure resets state before the same exception is rethrown.
                    reset();

                    throw t;
                }
            }
            else
            {
                // Decryption requires a full block held back. Aligned input always leaves one,
                // because processBytes keeps the last block.
                reset();

                throw new DataLengthException("last block incomplete in decryption");
            }
        }

        // Every path out of doFinal resets, including the throwing ones.
        reset();

        return resultLen;
    }
}
