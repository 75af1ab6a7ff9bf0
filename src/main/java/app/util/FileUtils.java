/*
 * Reports a file's size in megabytes as text and reads a whole file into a byte array, both sized
 * from File.length().
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {

    public static String fileSizeMb(File file) {
        // The float cast keeps the fraction, so 1572864 bytes gives "1.5"; a missing file has
        // length 0 and gives "0.0".
        return String.valueOf((float) file.length() / (1024 * 1024));
    }

    public static String fileSizeMbOfPath(String filePath){
        return fileSizeMb( new File(filePath));
    }

    public static byte[] readFileBytes(String filePath) {
        File file = new File(filePath);

        byte[] bFile = new byte[(int) file.length()];
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            //read file inside a byte array
            fileInputStream.read(bFile);
            for(byte b: bFile) System.out.print((char) b);
        } catch (FileNotFoundException e) {
            System.out.println("File Not Found.");
            e.printStackTrace();
        } catch (IOException e1) {
            System.out.println("Error Reading The File.");
            e1.printStackTrace();
        }
        // If the file is missing, File.length() was 0, so an empty array comes back.
        return bFile;
    }
}
