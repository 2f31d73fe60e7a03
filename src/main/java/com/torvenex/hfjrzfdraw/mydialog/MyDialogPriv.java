/*
 * Assembles a Dialog with the MyDialog style whose content is the dl_my_priv layout, and keeps
 * that layout's data binding on the Builder. A caller builds with a Context, calls create(), then
 * uses getDlMyPrivBinding(); before create() the binding is null.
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
import com.torvenex.hfjrzfdraw.databinding.DlMyPrivBinding;

public class MyDialogPriv extends Dialog {

    public MyDialogPriv(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Refers only to views of the most recent create() result, because each create() replaces
         * it.
         */
        private DlMyPrivBinding dlMyPrivBinding;

        public DlMyPrivBinding getDlMyPrivBinding() {
            return dlMyPrivBinding;
        }

        public void setDlMyPrivBinding(DlMyPrivBinding dlMyPrivBinding) {
            this.dlMyPrivBinding = dlMyPrivBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogPriv create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The context given to the Builder becomes the dialog's context, and the theme is
            // fixed to R.style.MyDialog here.
            MyDialogPriv dialog = new MyDialogPriv(context,R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_my_priv, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlMyPrivBinding = DataBindingUtil.bind(layout);
            return dialog;
        }

    }

}
