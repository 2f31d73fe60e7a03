/*
 * Confirm dialog for deleting an event, built by DialogClear's Builder with its own prompt text.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;

/**
 * 删除事件的确认框，即DialogClear换了提示文字
 */
public class DialogDelete extends DialogClear {

    public DialogDelete(Context context) {
        super(context);
    }

    public static class Builder extends DialogClear.Builder {

        public Builder(Context context) {
            super(context, "确定要删除这个事件吗？");
        }

        @Override
        public DialogDelete create() {
            // Passes a DialogDelete to build, so callers get the subclass with the shared layout
            // and close handling.
            return build(new DialogDelete(context));
        }
    }
}
