/*
 * Builds the work-naming dialog from add_name_dialog in the MyDialog style. create() inflates the
 * layout, keeps its name field and its cancel and save buttons, and sets the layout as content.
 * The caller wires both buttons through the getters and reads the text from the field itself.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.R;

/**
 * Asks for the name of a work before it is saved (add_name_dialog).
 */
public class DialogAddName extends Dialog {

    public DialogAddName(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private Context context;
        private EditText et_name_dialog;
        private TextView tv_cancel_dialog, tv_save_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Call this before the getters, which return null until then; a second call points them at
         * the new dialog's views.
         */
        public DialogAddName create() {
            DialogAddName dialog = new DialogAddName(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.add_name_dialog, null);
            et_name_dialog = layout.findViewById(R.id.et_name_dialog);
            tv_cancel_dialog = layout.findViewById(R.id.tv_cancel_dialog);
            tv_save_dialog = layout.findViewById(R.id.tv_save_dialog);
            dialog.setContentView(layout);
            return dialog;
        }

        public EditText getEt_name_dialog() {
            return et_name_dialog;
        }

        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public TextView getTv_save_dialog() {
            return tv_save_dialog;
        }
    }
}
