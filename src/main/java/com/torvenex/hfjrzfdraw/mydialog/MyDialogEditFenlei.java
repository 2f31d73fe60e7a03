/*
 * Builds a Dialog with the MyDialog style around the dl_edit_fenlei layout and stores the layout's
 * data binding on the Builder. The intended order is new Builder(context), then create(), then
 * getDlEditFenleiBinding(); the binding field stays null until create() fills it.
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
import com.torvenex.hfjrzfdraw.databinding.DlEditFenleiBinding;

public class MyDialogEditFenlei extends Dialog {

    public MyDialogEditFenlei(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DlEditFenleiBinding dlEditFenleiBinding;

        public DlEditFenleiBinding getDlEditFenleiBinding() {
            return dlEditFenleiBinding;
        }

        public void setDlEditFenleiBinding(DlEditFenleiBinding dlEditFenleiBinding) {
            // A binding set here is overwritten the next time create() runs, since create() always
            // assigns the field.
            this.dlEditFenleiBinding = dlEditFenleiBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogEditFenlei create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            MyDialogEditFenlei dialog = new MyDialogEditFenlei(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_edit_fenlei, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Must follow inflation, because the binding wraps the inflated view, which is the
            // same view the returned dialog shows.
            dlEditFenleiBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
