/*
 * Shows material images from SourceMaterialEntity items, loading each URL with Glide and showing a
 * VIP badge where the VIP value is "1". It uses the same row layout and view ids as the
 * MaterialBean list. Binding writes can_use back onto each entity, so that flag follows the VIP
 * value only once the item has been bound. Row clicks go to the OnItemClick the holder received
 * when it was created.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.entity.SourceMaterialEntity;

import java.util.List;

/**
 * 素材Adapter
 */
public class SourceMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<SourceMaterialEntity> mList;
    private OnItemClick onItemClickListener;

    public SourceMaterialAdapter(Context context, List<SourceMaterialEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Stores the caller's list reference itself and redraws every row.
     */
    public void setList(List<SourceMaterialEntity> list){
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material,parent,
                false);
        // The listener is captured at creation, so call setOnItemClickListener before rows are
        // built; existing holders keep the old one.
        return new MaterialViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MaterialViewHolder){
            initView((MaterialViewHolder) holder,mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * VIP value "1" shows the badge and sets can_use to false; any other value hides the badge
     * with INVISIBLE, keeping its space, and sets can_use to true. Callers reading can_use depend
     * on this bind having run for that entity.
     */
    private void initView(MaterialViewHolder holder,SourceMaterialEntity bean) {
        if (bean == null) {
            return;
        }
        Glide.with(mContext).load(bean.getUrl()).into(holder.material_image);
        if (bean.getIsVip().equals("1")) {
            holder.is_vip_image.setVisibility(View.VISIBLE);
            bean.setCan_use(false);
        } else {
            holder.is_vip_image.setVisibility(View.INVISIBLE);
            bean.setCan_use(true);
        }
    }

    private static class MaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private OnItemClick onItemClick;

        private ImageView material_image;

        private ImageView is_vip_image;

        public MaterialViewHolder(@NonNull View view,OnItemClick onItemClick) {
            super(view);
            this.onItemClick = onItemClick;
            view.setOnClickListener(this);
            material_image = view.findViewById(R.id.img_material);
            is_vip_image = view.findViewById(R.id.img_is_vip);
        }

        @Override
        public void onClick(View view) {
            if(onItemClick != null){
                // getLayoutPosition gives the laid-out position, which may lag the adapter's data
                // during an update.
                onItemClick.onItemClick(view,getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClick{
        void onItemClick(View view, int position);
    }
}
