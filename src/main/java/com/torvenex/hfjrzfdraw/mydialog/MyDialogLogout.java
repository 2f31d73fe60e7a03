/*
 * Creates a Dialog in the MyDialog style showing the dl_logout layout, and holds the layout's data
 * binding on the Builder so callers can reach its views. Call create() before
 * getDlLogoutBinding(), which otherwise returns null.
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
import com.torvenex.hfjrzfdraw.databinding.DlLogoutBinding;

public class MyDialogLogout extends Dialog {

    public MyDialogLogout(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DlLogoutBinding dlLogoutBinding;

        public DlLogoutBinding getDlLogoutBinding() {
            return dlLogoutBinding;
        }

        public void setDlLogoutBinding(DlLogoutBinding dlLogoutBinding) {
            this.dlLogoutBinding = dlLogoutBinding;
        }

        public Builder(Context context) {
            // Only the Context is stored here; nothing is inflated and no binding exists until
            // create() is called.
            this.context = context;
        }

        public MyDialogLogout create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            MyDialogLogout dialog = new MyDialogLogout(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_logout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Binding after the view becomes the dialog content means the stored binding refers to
            // the views of the dialog returned below.
            dlLogoutBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
