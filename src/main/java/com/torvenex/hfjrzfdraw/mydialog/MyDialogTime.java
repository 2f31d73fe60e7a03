/*
 * Creates a Dialog in the MyDialog style showing the dl_time layout and keeps the data binding for
 * that layout on the Builder. Callers run create() and then read getDlTimeBinding(); reading it
 * first gives null.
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
import com.torvenex.hfjrzfdraw.databinding.DlTimeBinding;

public class MyDialogTime extends Dialog {

    public MyDialogTime(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Rewritten by every create(), so with one Builder and two dialogs it points at the second
         * dialog's views.
         */
        private DlTimeBinding dlTimeBinding;

        public DlTimeBinding getDlTimeBinding() {
            return dlTimeBinding;
        }

        public void setDlTimeBinding(DlTimeBinding dlTimeBinding) {
            this.dlTimeBinding = dlTimeBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogTime create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            MyDialogTime dialog = new MyDialogTime(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_time, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Binding the view that was just set as content lets callers fill and listen to the
            // dialog's widgets through the binding's typed fields.
            dlTimeBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
