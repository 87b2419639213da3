/*
 * Returns a file's text or null, so callers check for null instead of catching IOException.
 */
package com.qualador.official.phonechecksystem.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileUtils {

    /**
     * Reads a text file whole, each line followed by "\n". Returns null when the file is missing
     * or cannot be read.
     */
    public static String readFile(String path) {
        File file = new File(path);
        // Directories and missing paths both fail isFile() and give null.
        if (!file.isFile()) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        // FileReader decodes with the platform default charset, and try-with-resources closes the
        // reader on every path.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the original endings, so "\r\n" becomes "\n", and the last line
                // also gets one.
                content.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return content.toString();
    }
}
