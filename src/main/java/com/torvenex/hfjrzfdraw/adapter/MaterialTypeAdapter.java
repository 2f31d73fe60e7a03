/*
 * Shows top-level material category tabs from MaterialBean items, labelled with getModelName,
 * drawing the tab whose isClick flag is set larger and darker. Selection lives only in the beans:
 * the caller sets isClick and calls setList or a notify method to redraw. Each holder captures the
 * adapter's OnItemClickListener when it is created and forwards clicks with the adapter position.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.MaterialBean;

import java.util.ArrayList;

/**
 * 素材分类
 */
public class MaterialTypeAdapter extends RecyclerView.Adapter<MaterialTypeAdapter.MaterialTypeViewHolder> {

    private Context mContext;
    private ArrayList<MaterialBean> mList;
    private OnItemClickListener onItemClickListener;

    public MaterialTypeAdapter(Context context, ArrayList<MaterialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every tab.
     */
    public void setList(ArrayList<MaterialBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MaterialTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material_fist, parent, false);
        // The listener is read once here, so it must be set before tabs are created to reach every
        // holder.
        return new MaterialTypeViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialTypeViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tabs instead of failing.
        return mList != null ? mList.size() : 0;
    }

    static class MaterialTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView material_tag_txt;

        OnItemClickListener onItemClickListener;

        MaterialTypeViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            material_tag_txt = itemView.findViewById(R.id.material_tag_txt);
        }

        /**
         * A selected tab is drawn at 18 sp in black and others at 14 sp in grey. Both branches set
         * size and colour, so a recycled holder never carries over the previous tab's style.
         */
        void bind(MaterialBean bean) {
            material_tag_txt.setText(bean.getModelName());
            if (bean.isClick()) {
                material_tag_txt.setTextSize(18);
                material_tag_txt.setTextColor(Color.parseColor("#ff000000"));
            }else {
                material_tag_txt.setTextSize(14);
                material_tag_txt.setTextColor(Color.parseColor("#ff999999"));
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) during a pending data change.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
