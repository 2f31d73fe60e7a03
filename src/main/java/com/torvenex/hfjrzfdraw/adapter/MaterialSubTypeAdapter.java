/*
 * Shows material sub-category tabs from MaterialBean items, labelling each with
 * getClassificationName and using the bean's isClick flag to choose the selected or unselected
 * look. The adapter never changes isClick itself: the caller updates the flags and then calls
 * setList or a notify method to move the highlight. Clicks reach the adapter's
 * OnItemClickListener, which each holder captures when it is created.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.MaterialBean;

import java.util.ArrayList;

public class MaterialSubTypeAdapter extends RecyclerView.Adapter<MaterialSubTypeAdapter.MaterialSubTypeViewHolder> {

    private Context mContext;
    private ArrayList<MaterialBean> mList;
    private OnItemClickListener onItemClickListener;

    public MaterialSubTypeAdapter(Context context, ArrayList<MaterialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the caller's list reference and redraws all tabs, which is how a changed isClick
     * selection becomes visible.
     */
    public void setList(ArrayList<MaterialBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MaterialSubTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material_type, parent, false);
        // The listener is captured here, so set it before the tabs are first shown; holders
        // created earlier keep the old value.
        return new MaterialSubTypeViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialSubTypeViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs, so the adapter can be attached before any data has
        // arrived.
        return mList != null ? mList.size() : 0;
    }

    static class MaterialSubTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView material_sub_txt;
        LinearLayout material_tag_image;

        OnItemClickListener onItemClickListener;

        MaterialSubTypeViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            material_sub_txt = itemView.findViewById(R.id.material_tag_txt);
            material_tag_image = itemView.findViewById(R.id.material_tag_image);
        }

        /**
         * Text size is set to 16 sp on every bind. The selected tab gets near-black text and a
         * VISIBLE indicator layout; others get grey text and an indicator set to GONE, which
         * removes its space. Both branches set colour and visibility, so a reused holder never
         * keeps the previous tab's look.
         */
        void bind(MaterialBean bean) {
            material_sub_txt.setText(bean.getClassificationName());
            material_sub_txt.setTextSize(16);

            if(bean.isClick()){
                material_sub_txt.setTextColor(Color.parseColor("#ff101010"));
                material_tag_image.setVisibility(View.VISIBLE);
            }else{
                material_sub_txt.setTextColor(Color.parseColor("#999999"));
                material_tag_image.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if(onItemClickListener != null){
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is
                // being removed or the data has just changed, so the listener has to expect that
                // value.
                onItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
