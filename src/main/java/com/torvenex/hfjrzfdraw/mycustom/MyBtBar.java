/*
 * A LinearLayout whose children always lie in a row.
 */
package com.torvenex.hfjrzfdraw.mycustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * ac_main底部的导航栏容器，横向排列它的子项
 */
public class MyBtBar extends LinearLayout {

    public MyBtBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super(), so it overrides any orientation given in the XML.
        setOrientation(HORIZONTAL);
    }
}
