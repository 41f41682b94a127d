/*
 * Reads a whole file into memory in 8 KB chunks and returns its bytes. Any read failure gives
 * null.
 */
package com.user.quhua.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileIOUtils {

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readFile2BytesByStream(File file) {
        // The stream is closed even when a read throws.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // A 20,000-byte file arrives as 8192, 8192 and 3616 bytes, then -1 ends the loop.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // A missing file also lands here, since FileNotFoundException is an IOException.
            return null;
        }
    }
}
