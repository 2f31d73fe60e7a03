/*
 * Builds the VIP offer dialog from vip_dialog in the MyDialog style. create() inflates the layout,
 * keeps the go-to-VIP and unlock buttons and the close icon, and sets the layout as content. No
 * click handling is attached here, so even the close icon does nothing until the caller wires it.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.R;

/**
 * Offers VIP content (vip_dialog): go to the member centre, unlock it, or close. The callers wire
 * each button.
 */
public class DialogShowVip extends Dialog {

    public DialogShowVip(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private Context context;
        private TextView tv_go_to_vip, tv_unlock_use;
        private ImageView dialog_img_close;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The getters return null before this runs, and after each call they refer to the latest
         * dialog's views.
         */
        public DialogShowVip create() {
            DialogShowVip dialog = new DialogShowVip(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.vip_dialog, null);
            tv_go_to_vip = layout.findViewById(R.id.tv_go_to_vip);
            tv_unlock_use = layout.findViewById(R.id.tv_unlock_use);
            dialog_img_close = layout.findViewById(R.id.dialog_img_close);
            dialog.setContentView(layout);
            return dialog;
        }

        public TextView getTv_go_to_vip() {
            return tv_go_to_vip;
        }

        public TextView getTv_unlock_use() {
            return tv_unlock_use;
        }

        public ImageView getDialog_img_close() {
            return dialog_img_close;
        }
    }
}
