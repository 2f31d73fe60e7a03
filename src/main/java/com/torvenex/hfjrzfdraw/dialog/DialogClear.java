package com.torvenex.hfjrzfdraw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.R;

/**
 * The app's confirm dialog (clear_dialog): a message, cancel and ensure, and a close mark that
 * dismisses it. Other confirm dialogs subclass it, pass their message to the protected Builder
 * constructor and return their own dialog from create() through build().
 */
public class DialogClear extends Dialog {

    public DialogClear(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        protected Context context;
        /**
         * Final, so the text is fixed per builder; subclasses choose it through the protected
         * constructor.
         */
        private final String message;
        private ImageView iv_close_dialog;
        private TextView tv_cancel_dialog, tv_ensure_dialog;

        public Builder(Context context) {
            this(context, "确定要清空画布吗？");
        }

        protected Builder(Context context, String message) {
            this.context = context;
            this.message = message;
        }

        /**
         * Subclass builders override this to pass their own dialog type. The generic build returns
         * that type without a cast.
         */
        public DialogClear create() {
            return build(new DialogClear(context));
        }

        /**
         * Fills the dialog with the layout and keeps its views for the getters.
         */
        protected <T extends DialogClear> T build(T dialog) {
            View layout = LayoutInflater.from(context).inflate(R.layout.clear_dialog, null);
            ((TextView) layout.findViewById(R.id.tv_content_dialog)).setText(message);
            iv_close_dialog = layout.findViewById(R.id.iv_close_dialog);
            tv_cancel_dialog = layout.findViewById(R.id.tv_cancel_dialog);
            tv_ensure_dialog = layout.findViewById(R.id.tv_ensure_dialog);
            // Only the close mark is wired here. Cancel and ensure do nothing until a caller sets
            // listeners through the getters.
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * All three views are null until create() has run.
         */
        public ImageView getIv_close_dialog() {
            return iv_close_dialog;
        }

        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public TextView getTv_ensure_dialog() {
            return tv_ensure_dialog;
        }
    }
}
