/*
 * Checks that PaddedBufferedCipher, wrapped around a Bouncy Castle AES engine, encrypts a message
 * to the same bytes as the JDK's AES/ECB/PKCS5Padding cipher.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

public class PaddedBufferedCipherTest {

    /** Output sized by getOutputSize holds the whole message, padded last block included, as AES/ECB/PKCS5 writes it. */
    @Test
    public void outputSizedByGetOutputSizeHoldsTheWholeEncryptedMessage() throws Exception {
        // Sixteen ASCII bytes, so both ciphers run AES-128 with the same key.
        byte[] key = "0123456789abcdef".getBytes();
        byte[] message = "Swachh Bharat".getBytes();
        PaddedBufferedCipher cipher = new PaddedBufferedCipher(AESEngine.newInstance());
        cipher.init(true, new KeyParameter(key));
        // The 13-byte message pads to one 16-byte block, so getOutputSize(13) must reserve 16
        // bytes for the two outputs to be equal.
        byte[] out = new byte[cipher.getOutputSize(message.length)];
        // processBytes returns how many bytes it wrote, so doFinal writes the padded remainder
        // right after them.
        cipher.doFinal(out, cipher.processBytes(message, 0, message.length, out, 0));

        Cipher jce = Cipher.getInstance("AES/ECB/PKCS5Padding");
        jce.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        assertArrayEquals(jce.doFinal(message), out);
    }
}
