/*
 * Dialog for typing the name of a new category, put together by its Builder from
 * dialog_add_classify in the MyDialog style. create() inflates the layout, sets it as content and
 * keeps the close icon, the text field and the two buttons. The getters hand these to the caller
 * to wire, because no listeners are attached here, not even to the close icon.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.R;

/**
 * 新增分类的输入框
 */
public class DialogAddClassify extends Dialog {

    /**
     * The caller chooses the theme; the Builder always passes R.style.MyDialog.
     */
    public DialogAddClassify(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private ImageView iv_close_dialog;
        private EditText et_classify_dialog;
        private TextView tv_cancel_dialog, tv_save_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The getters return null until this has run, and each later call replaces the kept views
         * with those of the new dialog.
         */
        public DialogAddClassify create() {
            DialogAddClassify dialog = new DialogAddClassify(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_add_classify, null);
            dialog.setContentView(layout);
            iv_close_dialog = layout.findViewById(R.id.iv_close_dialog);
            et_classify_dialog = layout.findViewById(R.id.et_classify_dialog);
            tv_cancel_dialog = layout.findViewById(R.id.tv_cancel_dialog);
            tv_save_dialog = layout.findViewById(R.id.tv_save_dialog);
            return dialog;
        }

        public ImageView getIv_close_dialog() {
            return iv_close_dialog;
        }

        public EditText getEt_classify_dialog() {
            return et_classify_dialog;
        }

        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public TextView getTv_save_dialog() {
            return tv_save_dialog;
        }
    }
}
