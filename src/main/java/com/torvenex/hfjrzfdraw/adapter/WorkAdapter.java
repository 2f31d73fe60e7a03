/*
 * Lists saved works as cards, each with a Glide image, a name and click, download and delete
 * actions. One manager flag switches every card between a choose-mark mode and a normal mode in
 * which the action bar shows only on the chosen card; both modes read WorkBean.isChoose. All three
 * actions call one myOnItemClickListener that is read when the click happens, so it can be set or
 * replaced at any time, even after cards are shown.
 */
package com.torvenex.hfjrzfdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.ItemWorkBinding;
import com.torvenex.hfjrzfdraw.entity.WorkBean;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.PUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {

    /**
     * Starts as an empty list so addDatas and getItemCount work before setDatas is called;
     * setDatas swaps in the caller's own list.
     */
    protected List<WorkBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private boolean isManagerMode;
    private myOnItemClickListener myonitemclicklistener;


    public WorkAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public WorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the live list, so changes made through it appear after the next notify call.
     */
    public List<WorkBean> getDatas() {
        return datas;
    }

    public void setDatas(List<WorkBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which is the caller's list if it came from setDatas, and
     * notifies only the new range: with 10 items and 4 added, size becomes 14, so the range starts
     * at 14 - 4 = 10 with a count of 4.
     */
    public void addDatas(List<WorkBean> datas) {
        this.datas.addAll(datas);
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public void addData(WorkBean data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the caller must trigger a rebind, for example notifyDataSetChanged,
     * before visible cards switch mode.
     */
    public void setManagerMode(boolean managerMode) {
        isManagerMode = managerMode;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkBean dataBean = datas.get(position);
        // Card width is half the screen width left after subtracting the dp_42 dimension: if
        // getScreenW returns 1080 and dp_42 resolves to 126 px, w = (1080 - 126) / 2 = 477,
        // truncated to an int. Height is fixed at the dp_184 dimension.
        int w = (int) ((PUtil.getScreenW(context) - context.getResources().getDimension(R.dimen.dp_42)) / 2);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, (int) context.getResources().getDimension(R.dimen.dp_184));
        holder.binding.rlPic.setLayoutParams(layoutParams);

        Glide.with(context).load(dataBean.getWorkPath()).into(holder.binding.rivWork);
        holder.binding.tvName.setText(dataBean.getWorkName());
        // In manager mode the choose mark shows the selected or unselected image and the action
        // bar is hidden; otherwise the mark is hidden and the action bar shows only for a chosen
        // work. Every branch sets visibility, so recycled cards don't keep stale state.
        if (isManagerMode) {
            holder.binding.ivChoose.setVisibility(View.VISIBLE);
            holder.binding.llClick.setVisibility(View.GONE);
            if (dataBean.isChoose()) {
                holder.binding.ivChoose.setImageResource(R.mipmap.ic_choose);
            } else {
                holder.binding.ivChoose.setImageResource(R.drawable.bg_nochoose);
            }
        } else {
            if (dataBean.isChoose()) {
                holder.binding.llClick.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llClick.setVisibility(View.GONE);
            }
            holder.binding.ivChoose.setVisibility(View.GONE);
        }


        // All three listeners are replaced on each bind and capture this bind's position and bean;
        // they run through NoFastClickListener.onSingleClick and do nothing when no listener is
        // set.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(position, dataBean);
                }
            }
        });
        holder.binding.tvDownload.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDownloadListener(position, dataBean);
                }
            }
        });
        holder.binding.tvDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDeleteListener(position, dataBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data both give zero cards.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        ItemWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches ItemWorkBinding to the inflated item_work root, giving
            // typed access to its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Each callback gets the position and bean captured when the card was last bound.
     */
    public interface myOnItemClickListener {
        void itemClickListener(int position, WorkBean bean);

        void itemDeleteListener(int position, WorkBean bean);

        void itemDownloadListener(int position, WorkBean bean);
    }
}
