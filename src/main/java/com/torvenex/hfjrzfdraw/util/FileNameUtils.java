/*
 * Strips the directory and extension from a path through the utilcode FileUtils helper.
 */
package com.torvenex.hfjrzfdraw.util;

import com.blankj.utilcode.util.FileUtils;

public class FileNameUtils {

    public static String getFileNameWithoutExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }
}
