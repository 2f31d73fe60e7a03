/*
 * Builds a Dialog in the MyDialog style whose content is the inflated dl_date layout, and keeps
 * that layout's data binding on the builder. Callers construct a Builder, call create(), then read
 * getDlDateBinding(); before create() the getter returns null.
 */
package com.torvenex.hfjrzfdraw.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.DlDateBinding;

public class MyDialogDate extends Dialog {

    public MyDialogDate(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Filled in by create(), so it matches the last dialog built; calling create() again
         * overwrites it.
         */
        private DlDateBinding dlDateBinding;

        public DlDateBinding getDlDateBinding() {
            return dlDateBinding;
        }

        public void setDlDateBinding(DlDateBinding dlDateBinding) {
            this.dlDateBinding = dlDateBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogDate create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            MyDialogDate dialog = new MyDialogDate(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_date, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Binds the very view set as content, so views reached through the binding belong to
            // the dialog returned here.
            dlDateBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
