/*
 * Supplies the drawing screen's brush colours as a list of ARGB ints.
 */
package com.torvenex.hfjrzfdraw.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawColorUtil {

    /**
     * The brush palette, a new list each call. Slot 0 is the custom colour that the picker
     * overwrites.
     */
    public static List<Integer> getDrawViewColorsData() {
        // Copying into an ArrayList gives each caller its own list that allows add and remove,
        // which the fixed-size Arrays.asList view would refuse. The list holds thirteen colours,
        // with black in slot 0 until the picker replaces it.
        return new ArrayList<>(Arrays.asList(
                Color.BLACK,
                Color.WHITE,
                Color.parseColor("#9E9E9E"),
                Color.parseColor("#F44336"),
                Color.parseColor("#FF9800"),
                Color.parseColor("#FFEB3B"),
                Color.parseColor("#4CAF50"),
                Color.parseColor("#00BCD4"),
                Color.parseColor("#2196F3"),
                Color.parseColor("#3F51B5"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#E91E63"),
                Color.parseColor("#795548")));
    }
}
