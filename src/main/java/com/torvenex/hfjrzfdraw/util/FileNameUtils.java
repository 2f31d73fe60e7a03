package com.torvenex.hfjrzfdraw.util;

import java.io.File;

public class FileNameUtils {

    public static String getFileNameWithoutExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
