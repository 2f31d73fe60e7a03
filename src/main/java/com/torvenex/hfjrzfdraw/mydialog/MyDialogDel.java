/*
 * Creates a Dialog styled with MyDialog that shows the dl_my_del layout, and exposes the layout's
 * data binding through the Builder. The binding exists only after create() has run, so
 * getDlMyDelBinding() yields null if called first.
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
import com.torvenex.hfjrzfdraw.databinding.DlMyDelBinding;

public class MyDialogDel extends Dialog {

    public MyDialogDel(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Owned by the builder, not the dialog; each create() replaces it with the binding of the
         * newly inflated view.
         */
        private DlMyDelBinding dlMyDelBinding;

        public DlMyDelBinding getDlMyDelBinding() {
            return dlMyDelBinding;
        }

        public void setDlMyDelBinding(DlMyDelBinding dlMyDelBinding) {
            this.dlMyDelBinding = dlMyDelBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogDel create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The builder always passes R.style.MyDialog as the theme, while the public
            // constructor lets other code choose a theme directly.
            MyDialogDel dialog = new MyDialogDel(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_my_del, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlMyDelBinding = DataBindingUtil.bind(layout);
            return dialog;
        }



    }
}
