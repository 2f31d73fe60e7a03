/*
 * Hides the soft keyboard held by the given EditText, through the utilcode KeyboardUtils helper.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyBoardUtils {

    public static void closeKeybord(EditText editText, Context context) {
        KeyboardUtils.hideSoftInput(editText);
    }
}
