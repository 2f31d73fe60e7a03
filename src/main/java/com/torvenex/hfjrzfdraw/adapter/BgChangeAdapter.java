/*
 * RecyclerView adapter that shows background choices as images. Each bean's string key picks one
 * of six drawables, and a chosen bean gets a highlight foreground and a tick. A tap on the image
 * passes the row's position and bean to the listener. The adapter never changes choose flags
 * itself, so the listener must update them and notify the adapter for the highlight to move.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.ItemBgChangeBinding;
import com.torvenex.hfjrzfdraw.entity.DetailBgBean;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class BgChangeAdapter extends RecyclerView.Adapter<BgChangeAdapter.ViewHolder> {
    /**
     * setDatas stores the caller's list itself, so later edits to that list show here after a
     * notify call.
     */
    protected List<DetailBgBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    public BgChangeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_bg_change, parent, false);
        return new ViewHolder(v);
    }

    public List<DetailBgBean> getDatas() {
        return datas;
    }


    public void setDatas(List<DetailBgBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * The start index is the new size minus the added count. Example: 3 rows plus 2 new gives size
     * 5, so the notification is an insert at 3 of 2 rows.
     */
    public void addDatas(List<DetailBgBean> datas) {
        this.datas.addAll(datas);
        this.notifyItemRangeInserted((this.datas.size() - datas.size()), datas.size());
    }

    /**
     * Appends one bean and redraws every row rather than notifying a single insert.
     */
    public void addData(DetailBgBean data) {
        this.datas.add(data);
        this.notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DetailBgBean dataBean = datas.get(position);
        // Only keys "1" to "6" set an image. Any other key leaves the recycled view showing
        // whatever it showed before.
        switch (dataBean.getBgStr()) {

            case "1":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg1);
                break;
            case "2":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg2);
                break;
            case "3":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg3);
                break;
            case "4":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg4);
                break;
            case "5":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg5);
                break;
            case "6":
                holder.binding.rivPic.setImageResource(R.mipmap.ic_detail_bg6);
                break;
        }

        // Both branches set the foreground and the tick, so a recycled view never keeps the
        // previous row's selection look.
        if (dataBean.isChoose()){
            holder.binding.rivPic.setForeground(context.getResources().getDrawable(R.drawable.fg_detail_bg));
            holder.binding.ivChoose.setVisibility(View.VISIBLE);
        }else {
            holder.binding.rivPic.setForeground(null);
            holder.binding.ivChoose.setVisibility(View.GONE);
        }

        // The position is the value at bind time; the SuppressLint annotation silences the lint
        // warning about keeping it in the listener.
        holder.binding.rivPic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(position, dataBean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Receives the bound position and its bean for each image tap.
     */
    public interface myOnItemClickListener {
        void itemClickListener(int position, DetailBgBean dataBean);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the inflated item view to its generated binding once per holder, so onBindViewHolder
     * reuses the same binding.
     */
    public class ViewHolder extends Baseviewholder {
        ItemBgChangeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
