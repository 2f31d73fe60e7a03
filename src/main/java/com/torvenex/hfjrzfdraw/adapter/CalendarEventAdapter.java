/*
 * RecyclerView adapter that lists reminder events. Each row is coloured by its colorType and shows
 * the title and a day count. A label is chosen by the sign of getDealDayNum, and the count is
 * shown without its sign. A tap passes the bean, but not its position, to the listener. Rows are
 * replaced with setDatas or appended with addDatas or addData.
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
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.databinding.ItemCalendarEventBinding;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.ViewHolder> {
    /**
     * setDatas stores the caller's list itself rather than copying it.
     */
    protected List<RemindEventBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    public CalendarEventAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_calendar_event, parent, false);
        return new ViewHolder(v);
    }

    public List<RemindEventBean> getDatas() {
        return datas;
    }


    public void setDatas(List<RemindEventBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Example: 4 rows plus 3 new gives size 7, so the notification is an insert at 4 of 3 rows.
     */
    public void addDatas(List<RemindEventBean> datas) {
        this.datas.addAll(datas);
        this.notifyItemRangeInserted((this.datas.size() - datas.size()), datas.size());
    }

    /**
     * Appends one event and redraws every row rather than notifying a single insert.
     */
    public void addData(RemindEventBean data) {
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
        final RemindEventBean dataBean = datas.get(position);
        // Only colorType 1 to 7 sets a background. Any other value leaves the recycled row with
        // its previous background.
        switch (dataBean.getColorType()){
            case 1 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color1);
                break;
            case 2 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color2);
                break;
            case 3 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color3);
                break;
            case 4 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color4);
                break;
            case 5 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color5);
                break;
            case 6 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color6);
                break;
            case 7 :
                holder.binding.llItem.setBackgroundResource(R.drawable.bg_item_record_color7);
                break;
        }
        holder.binding.tvContent.setText(dataBean.getTitle());
        // Positive counts get "已过"; zero and negative counts get "剩余".
        if (dataBean.getDealDayNum()>0){
            holder.binding.tvDeal.setText("已过");
        }else {
            holder.binding.tvDeal.setText("剩余");
        }
        // The sign is dropped, so the label alone tells past from remaining. Example: -5 shows
        // "剩余" and 5; 3 shows "已过" and 3.
        holder.binding.tvDays.setText(String.valueOf(Math.abs(dataBean.getDealDayNum())));

        // The whole row is the tap target.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Only the bean is passed, so the listener cannot tell which row was tapped
                    // except through the bean itself.
                    myonitemclicklistener.itemClickListener(dataBean);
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
     * Receives the tapped row's bean only.
     */
    public interface myOnItemClickListener {
        void itemClickListener(RemindEventBean dataBean);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the inflated row view to its generated binding once per holder for reuse on every
     * bind.
     */
    public class ViewHolder extends Baseviewholder {
        ItemCalendarEventBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
