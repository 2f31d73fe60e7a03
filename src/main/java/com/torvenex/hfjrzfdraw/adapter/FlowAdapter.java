/*
 * Reuses GaiFenleiAdapter unchanged. Its listener interface gives changeEditMode an empty default,
 * so implementers need not handle that callback.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.content.Context;

import com.torvenex.hfjrzfdraw.myadapter.GaiFenleiAdapter;

/**
 * 分类管理页的标签列表，就是GaiFenleiAdapter；这里长按不切换编辑模式
 */
public class FlowAdapter extends GaiFenleiAdapter {

    public FlowAdapter(Context context) {
        super(context);
    }

    public interface myOnItemClickListener extends GaiFenleiAdapter.myOnItemClickListener {
        @Override
        default void changeEditMode() {
        }
    }
}
