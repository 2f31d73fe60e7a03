/*
 * RecyclerView adapter that shows background choices as fixed-size thumbnails, marks chosen ones
 * with an overlay and a check icon, and reports taps to a listener. Each bind sizes the item from
 * the screen width, picks one of eight built-in images from the bean's bgSource string and applies
 * its isClick state.
 */
package com.torvenex.hfjrzfdraw.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.BgBean;
import com.torvenex.hfjrzfdraw.databinding.ItMyBgBinding;
import com.torvenex.hfjrzfdraw.util.PUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBgAdapter extends RecyclerView.Adapter<MyBgAdapter.ViewHolder> {
    protected List<BgBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MyBgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.it_my_bg, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    public void setDatas(List<BgBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BgBean dataBean = datas.get(position);
        // Each item plus its two dp_15 margins takes a quarter of (screen width − dp_30). Example:
        // on a 1080 px screen where dp_30 resolves to 90 px, (1080 − 90) / 4 = 247.5, minus 90
        // gives 157.5, which the cast truncates to 157 px.
        int itemWidth = (int) (((PUtil.getScreenW(context)- context.getResources().getDimension(R.dimen.dp_30))/4)-context.getResources().getDimension(R.dimen.dp_30));
        // Height is the fixed dp_75 value and does not depend on the width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth,(int) context.getResources().getDimension(R.dimen.dp_75));
        layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_15);
        layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_15);
        // dp_18 adds spacing below each item.
        layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.dp_18);
        // New params are built and applied on every bind, replacing whatever the view had before.
        holder.binding.rView.setLayoutParams(layoutParams);
        // The strings 1 to 8 pick an image. Any other value leaves the image untouched, so a
        // recycled holder keeps showing the previous row's picture.
        switch (dataBean.getBgSource()){
            case "1":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_1);
                break;
            case "2":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_2);
                break;
            case "3":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_3);
                break;
            case "4":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_4);
                break;
            case "5":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_5);
                break;
            case "6":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_6);
                break;
            case "7":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_7);
                break;
            case "8":
                holder.binding.mrvBg.setImageResource(R.mipmap.pc_my_bg_8);
                break;
        }
        // Both branches set the foreground and the icon, so a recycled view does not carry over
        // another row's chosen state.
        if (dataBean.isClick()){
            holder.binding.mrvBg.setForeground(context.getResources().getDrawable(R.drawable.fg_bg_choose));
            holder.binding.ivCho.setVisibility(View.VISIBLE);
        }else {
            holder.binding.mrvBg.setForeground(null);
            holder.binding.ivCho.setVisibility(View.GONE);
        }

        holder.binding.mrvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // Selection is not changed here. The mark follows only isClick, so it moves
                    // only when the listener updates the beans and the rows are rebound.
                    myonitemclicklistener.itemClickListener(position ,dataBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        ItMyBgBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position ,BgBean dataBean);
    }
}
