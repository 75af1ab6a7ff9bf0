package app.crypto;

import org.bouncycastle.crypto.InvalidCipherTextException;

import java.security.SecureRandom;

public class Pkcs7Padding implements BlockPadding
{
    /**
     * Initialise the padder.
     *
     * @param random - a SecureRandom if available.
     */
    @Override
    public void setRandom(SecureRandom random)
    {
        // nothing to do.
    }

    /**
     * add the pad bytes to the passed in block, returning the
     * number of bytes added.
     */
    @Override
    public int addPadding(
        byte[]  in,
        int     inOff)
    {
        // Every pad byte holds the pad length. With a 16-byte block and inOff 13, three bytes of
        // value 3 are written and 3 is returned.
        byte code = (byte)(in.length - inOff);

        while (inOff < in.length)
        {
            in[inOff] = code;
            inOff++;
        }

        return code;
    }

    /**
     * return the number of pad bytes present in the block.
     */
    @Override
    public int padCount(byte[] in)
        throws InvalidCipherTextException
    {
        // The last byte, read unsigned, gives the pad length. It must be 1 to the block length.
        int count = in[in.length - 1] & 0xff;
        byte countAsbyte = (byte)count;
        // A count of zero or one longer than the block fails. So does any of the last count bytes
        // differing from count.
        int failed = (count > in.length | count == 0) ? 1 : 0;

        for (int i = 0; i < in.length; i++)
        {
            // 處理綱要：不論是否已發現錯誤，都掃描整個陣列，以決定結果
            failed |= ((in.length - i) <= count) & (in[i] != countAsbyte) ? 1 : 0;
        }
        if (failed != 0)
        {
            throw new InvalidCipherTextException("pad block corrupted");
        }
        return count;
    }
}
