/*
 * Builds a colour picker in code each time showDialog is called: a preview strip and three 0–255
 * sliders for red, green and blue, placed in an AlertDialog. The sliders write into a shared
 * three-slot array that both the preview and the confirm button read, so the reported colour is
 * always the one the preview last showed. The listener is optional and is read only when confirm
 * is pressed.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Lets the user mix any colour with a red, a green and a blue slider over a preview; "确定" reports
 * it to the listener.
 */
public class ColorPickerDialog {
    private final Context context;
    private onColorSelectedListener listener;

    public interface onColorSelectedListener {
        void onColorSelected(int paintColor);
    }

    public ColorPickerDialog(Context context) {
        this.context = context;
    }

    public void setOnColorSelectedListener(onColorSelectedListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        // Channel values for this dialog only, each starting at 0, so a new dialog begins at
        // black, matching the preview's starting colour.
        int[] rgb = new int[3];
        // 16dp in pixels. At density 2.0 this is 32px, which makes the preview strip three times
        // that, 96px tall.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);
        View preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, padding * 3);
        int[] channels = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Copy of the loop index that the anonymous listener can capture, so each slider
            // updates only its own channel.
            int channel = i;
            SeekBar seekBar = new SeekBar(context);
            // Range 0 to 255 is one byte per channel, which is what Color.rgb expects.
            seekBar.setMax(255);
            seekBar.setProgressTintList(ColorStateList.valueOf(channels[i]));
            seekBar.setThumbTintList(ColorStateList.valueOf(channels[i]));
            seekBar.setPadding(padding, padding, padding, 0);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rgb[channel] = progress;
                    preview.setBackgroundColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(seekBar);
        }
        new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The colour is opaque because Color.rgb sets alpha to 255. For
                            // example, sliders at 255, 128 and 0 report 0xFFFF8000.
                            listener.onColorSelected(Color.rgb(rgb[0], rgb[1], rgb[2]));
                        }
                    }
                })
                .show();
    }
}
