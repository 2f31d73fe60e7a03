/*
 * Confirm dialog for deleting a work, built by DialogClear's Builder with its own prompt text.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;

/**
 * 删除作品: the app's confirm dialog with the works-delete text.
 */
public class DialogworkDelete extends DialogClear {

    public DialogworkDelete(Context context) {
        super(context);
    }

    public static class Builder extends DialogClear.Builder {

        public Builder(Context context) {
            super(context, "确定要删除作品吗？");
        }

        @Override
        public DialogworkDelete create() {
            // Hands a DialogworkDelete to build, so the caller gets this subclass with the shared
            // layout.
            return build(new DialogworkDelete(context));
        }
    }
}
