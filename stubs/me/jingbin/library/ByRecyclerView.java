// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView that reports a tap on an item
// with the item's adapter position.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {

    private OnItemClickListener onItemClickListener;

    public ByRecyclerView(Context context) {
        super(context);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            onChildAttachedToWindow(getChildAt(i));
        }
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        if (onItemClickListener != null) {
            child.setOnClickListener(v -> {
                int position = getChildAdapterPosition(v);
                if (position != NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
