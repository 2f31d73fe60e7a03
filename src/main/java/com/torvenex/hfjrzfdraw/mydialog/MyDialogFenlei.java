/*
 * Produces a Dialog using the MyDialog style with dl_fenlei as its content, and keeps the data
 * binding for that content on the Builder so callers can wire up its views. getDlFenleiBinding()
 * returns null until create() has been called.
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
import com.torvenex.hfjrzfdraw.databinding.DlFenleiBinding;

public class MyDialogFenlei extends Dialog {

    public MyDialogFenlei(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Tied to the last dialog created; building a second dialog from the same Builder replaces
         * it.
         */
        private DlFenleiBinding dlFenleiBinding;

        public DlFenleiBinding getDlFenleiBinding() {
            return dlFenleiBinding;
        }

        public void setDlFenleiBinding(DlFenleiBinding dlFenleiBinding) {
            this.dlFenleiBinding = dlFenleiBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogFenlei create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            MyDialogFenlei dialog = new MyDialogFenlei(context,
                    R.style.MyDialog);
            // Inflated with no parent, so the view is not attached anywhere until the dialog takes
            // it as content below.
            View layout = inflater.inflate(R.layout.dl_fenlei, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlFenleiBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
