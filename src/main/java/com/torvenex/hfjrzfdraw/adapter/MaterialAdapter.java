/*
 * Shows material images from MaterialBean items, loading each URL into its row with Glide and
 * showing a VIP badge where the bean's VIP value is "1". Binding also writes can_use back onto
 * each bean, so that flag follows the VIP value only for beans that have been bound at least once.
 * A click on a row's root view goes to the OnItemClick stored on the adapter, which is handed to
 * each holder when the holder is created.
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
import com.torvenex.hfjrzfdraw.bean.MaterialBean;

import java.util.ArrayList;

/**
 * 素材Adapter
 */
public class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private ArrayList<MaterialBean> mList;
    private OnItemClick onItemClickListener;

    public MaterialAdapter(Context context, ArrayList<MaterialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the given list reference itself and redraws every row; later edits to that list show
     * after the next notify call.
     */
    public void setList(ArrayList<MaterialBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material,parent,
                false);
        // The listener is passed in here, so setOnItemClickListener must be called before rows are
        // created; holders built earlier keep whatever value was set then.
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
     * Glide loads the URL into the reused ImageView for this position. A VIP value of "1" shows
     * the badge and marks the bean unusable; any other value hides the badge with INVISIBLE, which
     * keeps its space in the layout, and marks the bean usable.
     */
    private void initView(MaterialViewHolder holder,MaterialBean bean) {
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
                // getLayoutPosition reports the position as currently laid out, which can differ
                // from the adapter position while a data change is pending.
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
