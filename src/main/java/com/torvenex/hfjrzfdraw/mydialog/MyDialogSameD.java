/*
 * Builds a Dialog styled by MyDialog with the dl_samed layout as content, and stores the layout's
 * data binding on the Builder. getDlSamedBinding() is meaningful only after create(); until then
 * it returns null.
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
import com.torvenex.hfjrzfdraw.databinding.DlSamedBinding;

public class MyDialogSameD extends Dialog {

    public MyDialogSameD(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DlSamedBinding dlSamedBinding;

        public DlSamedBinding getDlSamedBinding() {
            return dlSamedBinding;
        }

        /**
         * Whatever is set here lasts only until the next create(), which assigns the field
         * unconditionally.
         */
        public void setDlSamedBinding(DlSamedBinding dlSamedBinding) {
            this.dlSamedBinding = dlSamedBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogSameD create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            MyDialogSameD dialog = new MyDialogSameD(context, R.style.MyDialog);
            // With a null root the inflated view has no parent yet, letting the dialog adopt it as
            // content in the following calls.
            View layout = inflater.inflate(R.layout.dl_samed, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlSamedBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }
}
