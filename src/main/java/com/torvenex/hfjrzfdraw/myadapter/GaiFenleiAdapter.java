/*
 * RecyclerView adapter for editing the category list. Taps, long presses and delete-icon taps on
 * each row go to a listener, and an edit flag shared by all rows decides where the delete icon
 * appears. A long press only calls changeEditMode on the listener. The icons change only when
 * setEditMode is called, which redraws every row.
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
import com.torvenex.hfjrzfdraw.databinding.ItGaiFenleiBinding;

import java.util.ArrayList;
import java.util.List;

public class GaiFenleiAdapter extends RecyclerView.Adapter<GaiFenleiAdapter.ViewHolder> {
    protected List<ClassifyBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * False by default, so no delete icons show until setEditMode(true) is called.
     */
    private boolean isEditMode;
    public GaiFenleiAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.it_gai_fenlei, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    public void setDatas(List<ClassifyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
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
        // Every row uses the unselected background; this list has no selected state.
        holder.binding.tFenlei.setBackgroundResource(R.drawable.back_fenlei_noch);
        // Add entries never show the delete icon, in either mode.
        if (dataBean.isAdd()) {
            holder.binding.iDelFenlei.setVisibility(View.GONE);
        } else {
            if (isEditMode) {
                // Rows labelled 全部, 新增+ and 默认 get no delete icon even in edit mode. The text
                // checked is the one just set from getClassStr. The single | evaluates all three
                // comparisons, with the same result as ||.
                if (holder.binding.tFenlei.getText().toString().equals("全部")|holder.binding.tFenlei.getText().toString().equals("新增+")|holder.binding.tFenlei.getText().toString().equals("默认")) {
                    holder.binding.iDelFenlei.setVisibility(View.GONE);
                } else {
                    holder.binding.iDelFenlei.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.iDelFenlei.setVisibility(View.GONE);
            }
        }

        holder.binding.tFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(position ,dataBean);
                }
            }
        });
        holder.binding.tFenlei.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.changeEditMode();
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
        holder.binding.iDelFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // Passes the bind-time position and the bean; the adapter itself neither
                    // removes the item nor refreshes.
                    myonitemclicklistener.itemDelete(position ,dataBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        ItGaiFenleiBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position ,ClassifyBean dataBean);
        void changeEditMode();
        void itemDelete(int position ,ClassifyBean dataBean);
    }
}
