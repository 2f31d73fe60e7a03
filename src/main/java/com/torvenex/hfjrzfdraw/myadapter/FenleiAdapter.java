/*
 * RecyclerView adapter that shows category labels from ClassifyBean items, paints one position as
 * selected and passes taps to a listener. The host supplies the list with setDatas, marks the
 * selected index with setClickPosition and receives the tapped position and bean through
 * myOnItemClickListener.
 */
package com.torvenex.hfjrzfdraw.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.databinding.ItFenleiBinding;

import java.util.ArrayList;
import java.util.List;

public class FenleiAdapter extends RecyclerView.Adapter<FenleiAdapter.ViewHolder> {
    protected List<ClassifyBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index painted with the selected background; it starts at 0, so the first row is selected by
     * default.
     */
    private int clickPosition = 0;

    public FenleiAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.it_fenlei, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    public void setDatas(List<ClassifyBean> datas) {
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
        ClassifyBean dataBean = datas.get(position);
        holder.binding.tFenlei.setText(dataBean.getClassStr());
        // The "新增+" entry stays in the list but its label is hidden, so the row still takes up a
        // position.
        if (dataBean.getClassStr().equals("新增+")){
            holder.binding.tFenlei.setVisibility(View.GONE);
        }else {
            holder.binding.tFenlei.setVisibility(View.VISIBLE);
        }
        // Every bind sets one of the two backgrounds, so a recycled view never keeps the previous
        // row's selection.
        if (clickPosition == position)
            holder.binding.tFenlei.setBackgroundResource(R.drawable.back_fenlei_ch);
        else
            holder.binding.tFenlei.setBackgroundResource(R.drawable.back_fenlei_noch);
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks; position is the value captured when the row was bound.
        holder.binding.tFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(position ,dataBean);
                }
            }
        });
    }

    /**
     * 设置选中的position
     *
     * @param clickPosition
     */
    public void setClickPosition(int clickPosition) {
        // Does not notify the adapter, so the highlight moves only after the caller refreshes the
        // rows.
        this.clickPosition = clickPosition;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        ItFenleiBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding for the inflated item layout,
            // which gives the holder its tFenlei view.
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position ,ClassifyBean dataBean);
    }
}
