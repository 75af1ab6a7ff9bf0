/*
 * Encrypts a string with AES/CBC/PKCS5Padding and returns the result Base64-encoded, rebuilding
 * the shared static key spec from the stored key string on every call.
 */
package app.crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static String key = "REPLACE_WITH_YOUR_32_BYTE_KEY_00";
    private static SecretKeySpec keySpec;
    private static byte[] keyBytes;

    public static String encrypt(String message) {
    String encryptedString=null;
        try {
            // The UTF-8 byte length of the key string sets the AES key size; any length other than
            // 16, 24 or 32 bytes makes init throw.
            setKey(key);
            Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,keySpec, createIv());
            byte[] encValue = cipher.doFinal(message.getBytes("UTF-8"));
            // Base64.DEFAULT inserts line breaks, so the result contains newlines; any exception
            // is printed, and null is returned instead.
            encryptedString = new String(Base64.encode(encValue,Base64.DEFAULT));

        } catch (Exception e) {
            System.out.println("Error while encrypting: "+e.toString());
        }
        return encryptedString;
    }

    public static IvParameterSpec createIv() {
        // The IV is 16 bytes, which matches the AES block size that CBC needs for its IV.
        byte[] iv = new byte[16];
        IvParameterSpec IvParams = new IvParameterSpec(iv); // apply IV
        return IvParams;
    }
    public static void setKey(String myKey)
    {

        try {
            keyBytes = myKey.getBytes(StandardCharsets.UTF_8);
            keySpec = new SecretKeySpec(keyBytes, "AES");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
