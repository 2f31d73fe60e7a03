/*
 * Binds a list of colour ints to round swatches and tracks a single checked index. The partial
 * bind updates that index from integer payloads, then always falls through to the full bind, which
 * redraws the swatch, the check mark and, for kind 1, the hue ring on slot 0.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;

import java.util.List;

/**
 * The colour palette: each item shows one colour as a round swatch (view_color). A bind with
 * payload 2 marks that swatch selected (iv_check), payload 3 unmarks it. With kind 1, slot 0 is
 * the custom colour: its swatch sits in a ring of hues.
 */
public class ColorCheckBRCAdapter extends RecyclerView.Adapter<ColorCheckBRCAdapter.ViewHolder> {
    private final int layoutId;
    private final List<Integer> colors;
    private final int kind;
    /**
     * -1 means nothing is checked. Only one index is held, so checking a new slot replaces the old
     * one.
     */
    private int checkedPosition = -1;

    public ColorCheckBRCAdapter(int layoutId, List<Integer> colors, int kind) {
        this.layoutId = layoutId;
        this.colors = colors;
        this.kind = kind;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Example: checked is 4, then notifyItemChanged(6, 2) sets it to 6. notifyItemChanged(4,
        // 3) then finds checked is not 4 and leaves it, but rebinding 4 still hides its mark.
        for (Object payload : payloads) {
            if (Integer.valueOf(2).equals(payload)) {
                checkedPosition = position;
            } else if (Integer.valueOf(3).equals(payload) && checkedPosition == position) {
                checkedPosition = -1;
            }
        }
        // With an empty payload list, the loop does nothing and this becomes a plain full bind.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(colors.get(position));
        // A 1 px light grey border keeps pale colours visible against the background.
        swatch.setStroke(1, Color.LTGRAY);
        holder.view_color.setBackground(swatch);
        holder.iv_check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        if (kind == 1 && position == 0) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            // The sweep starts and ends at red, so the ring closes without a seam.
            ring.setColors(new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED});
            holder.itemView.setBackground(ring);
        } else {
            // Cleared because a recycled holder may still carry the ring from slot 0.
            holder.itemView.setBackground(null);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view_color;
        ImageView iv_check;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view_color = itemView.findViewById(R.id.view_color);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
