/*
 * Contract for padding a final cipher block and counting its pad bytes, which may fail.
 */
package app.crypto;

import org.bouncycastle.crypto.InvalidCipherTextException;

import java.security.SecureRandom;

public interface BlockPadding
{
    void setRandom(SecureRandom random);
    int addPadding(byte[] in, int inOff);
    int padCount(byte[] in)
        throws InvalidCipherTextException;
}
