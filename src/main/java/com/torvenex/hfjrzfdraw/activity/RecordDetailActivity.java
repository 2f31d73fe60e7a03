/*
 * Shows one reminder event that arrives as JSON in the launch intent, with its title, the day
 * count, the target date with weekday and a background image. onCreate parses the event, initview
 * loads the saved event list from MMKV key "eventList" and wires the click and LiveEventBus
 * listeners, initData renders the event, and popChangeBgInit builds the background picker. Picking
 * a background changes the shown image, rewrites the whole saved list and posts "reflashBgEvent".
 * The activity and its root view are added to MyApplication's lists in onCreate and removed in
 * onDestroy.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.adapter.BgChangeAdapter;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordDetailBinding;
import com.torvenex.hfjrzfdraw.entity.DetailBgBean;
import com.torvenex.hfjrzfdraw.pop.PopChangeBg;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.ScreenshotUtil;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.TimeUtils;
import com.torvenex.hfjrzfdraw.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//详情页面
public class RecordDetailActivity extends AppCompatActivity {
    ActivityRecordDetailBinding binding;
    /**
     * The event on display; LiveEventBus "editEvent" replaces it, and a background pick changes
     * its bgSource so the edit screen gets the current value.
     */
    RemindEventBean getBean;
    Activity activity;
    private MMKV mmkv;
    PopChangeBg popChangeBg;
    RecyclerView recyc_bg;
    BgChangeAdapter bgChangeAdapter;
    /**
     * The six picker options "1" to "6" in that order, so an option's index is its value minus
     * one; popChangeBgInit fills it.
     */
    List<DetailBgBean> bgList;
    LinearLayoutManager linearLayoutManager;
    /**
     * The saved event list as read from MMKV; a background pick changes entries in it and writes
     * the whole list back.
     */
    private List<RemindEventBean> remindEventBeanShowList;

    /**
     * The event is turned into JSON here and parsed again in onCreate, so this screen works on its
     * own object, not the caller's; the event is read only from this extra, so launch the screen
     * through this method.
     */
    public static void start(Context mContext, RemindEventBean remindEventBean) {
        Intent intent = new Intent(mContext, RecordDetailActivity.class);
        intent.putExtra("remindEventBean", new Gson().toJson(remindEventBean));
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Matched by the two removals in onDestroy.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv = MMKV.defaultMMKV();
        activity = this;
        Log.i("DevTag", "getIntent().getStringExtra(\"remindEventBean\"): " + getIntent().getStringExtra("remindEventBean"));
        getBean = new Gson().fromJson(getIntent().getStringExtra("remindEventBean"), RemindEventBean.class);
        Log.i("DevTag", "getBean.getBgSource(): " + getBean.getBgSource());

        // Must exist before popChangeBgInit adds the options and before any picker click walks it.
        bgList = new ArrayList<>();

        // Order matters: initview registers listeners that read popChangeBg, and popChangeBgInit reads
        // getBean.getBgSource(), so getBean must be parsed before all three run.
        initview();
        initData();
        popChangeBgInit();
    }

    private void initview() {
        String eventListStr = mmkv.getString("eventList", "");
        // With nothing saved yet an empty list is used, so a background pick then matches no event
        // and stores an entity holding an empty list.
        if (!TextUtils.isEmpty(eventListStr)) {
            remindEventBeanShowList = new Gson().fromJson(eventListStr, RemindEventListEntity.class).getRemindEventBeanList();
        } else {
            remindEventBeanShowList = new ArrayList<>();
        }

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        binding.ivEdit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The edit screen gets the current event; its saved changes come back here through
                // "editEvent".
                RecordEditActivity.start(RecordDetailActivity.this, getBean);
            }
        });

        binding.ivBgIcon.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChangeBg.show(getWindow().getDecorView());
            }
        });
        binding.ivDownloadIcon.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The screenshot is taken only after the storage and image permissions are
                // requested.
                chooseCutPermissions();
            }
        });

        // Shows the top and bottom bars again, which are hidden just before a screenshot, and
        // shows a saved-image toast; the observer is tied to this activity's lifecycle.
        LiveEventBus.get("galleryUpdata", String.class).observe(RecordDetailActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String uri) {
                binding.rlTop.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                ToastUtils.showToast(RecordDetailActivity.this, "图片保存成功");
            }
        });

        // Any "deleteEvent" message closes this screen; the string value is ignored.
        LiveEventBus.get("deleteEvent", String.class).observe(RecordDetailActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                finish();
            }
        });

        LiveEventBus.get("editEvent", RemindEventBean.class).observe(RecordDetailActivity.this, new Observer<RemindEventBean>() {
            @Override
            public void onChanged(RemindEventBean remindEventBean) {
                getBean = remindEventBean;
                // The edit screen has saved the list: a later background pick writes back this one.
                remindEventBeanShowList = new Gson().fromJson(mmkv.getString("eventList", ""), RemindEventListEntity.class).getRemindEventBeanList();
                // Redraws the title, days, date and background image; the picker's chosen option
                // is set only in popChangeBgInit, so it is not moved here.
                initData();
            }
        });

    }

    private void initData() {
        // A positive day count reads as passed, zero or negative as still to come: 5 gives
        // "title已过" and "5", and -3 gives "title还有" and "3".
        if (getBean.getDealDayNum() > 0) {
            binding.tvTitle.setText(getBean.getTitle() + "已过");
        } else {
            binding.tvTitle.setText(getBean.getTitle() + "还有");
        }
        binding.tvDays.setText(String.valueOf(Math.abs(getBean.getDealDayNum())));


        // Only the date fields are set; the time of day stays at now, which does not affect
        // DAY_OF_WEEK.
        Calendar calendar = Calendar.getInstance();
        // A target year of 0 means the show date is used instead of the target date.
        if (getBean.getTargetYear() == 0) {
            // Calendar months start at 0, so month 3 is passed as 2.
            calendar.set(getBean.getShowYear(), getBean.getShowMonth() - 1, getBean.getShowDay());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that number is what
            // TimeUtils.getWeekStr gets.
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            binding.tvTime.setText("目标日：" + getBean.getShowYear() + "年" + getBean.getShowMonth() + "月" + getBean.getShowDay() + "日" + " " + TimeUtils.getWeekStr(week));

        } else {
            calendar.set(getBean.getTargetYear(), getBean.getTargetMonth() - 1, getBean.getTargetDay());
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            binding.tvTime.setText("目标日：" + getBean.getTargetYear() + "年" + getBean.getTargetMonth() + "月" + getBean.getTargetDay() + "日" + " " + TimeUtils.getWeekStr(week));

        }

        // Values "1" to "6" pick ic_detail_bg1 to ic_detail_bg6; null, empty or any other value
        // falls back to ic_detail_bg1. The same mapping appears in the picker's click handler and
        // in its preselection below, so keep all three in step.
        if (!TextUtils.isEmpty(getBean.getBgSource())) {
            switch (getBean.getBgSource()) {
                case "1":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg1);
                    break;
                case "2":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg2);
                    break;
                case "3":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg3);
                    break;
                case "4":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg4);
                    break;
                case "5":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg5);
                    break;
                case "6":
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg6);
                    break;
                default:
                    binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg1);
                    break;
            }
        } else {
            binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg1);
        }

    }

    /**
     * Builds the popup's horizontal list of six backgrounds, sets its click handler and marks the
     * event's current background as chosen.
     */
    private void popChangeBgInit() {

        popChangeBg = new PopChangeBg(RecordDetailActivity.this);
        recyc_bg = popChangeBg.getRecyc_bg();
        bgChangeAdapter = new BgChangeAdapter(RecordDetailActivity.this);
        linearLayoutManager = new LinearLayoutManager(RecordDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_bg.setAdapter(bgChangeAdapter);
        recyc_bg.setLayoutManager(linearLayoutManager);

        bgChangeAdapter.setMyonitemclicklistener(new BgChangeAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, DetailBgBean detailBgBean) {
                // Exactly one option ends up marked, the clicked position, and
                // notifyDataSetChanged redraws every item so the old mark is cleared on screen.
                for (int i = 0; i < bgList.size(); i++) {
                    if (i == position) {
                        bgList.get(i).setChoose(true);
                    } else {
                        bgList.get(i).setChoose(false);
                    }
                }
                bgChangeAdapter.notifyDataSetChanged();

                // Values here come from bgList, so they are always "1" to "6" and the default
                // branch is not reached from this list.
                switch (detailBgBean.getBgStr()) {
                    case "1":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg1);
                        break;
                    case "2":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg2);
                        break;
                    case "3":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg3);
                        break;
                    case "4":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg4);
                        break;
                    case "5":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg5);
                        break;
                    case "6":
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg6);
                        break;
                    default:
                        binding.ivShowBg.setImageResource(R.mipmap.ic_detail_bg1);
                        break;
                }


                // Events are matched by title, so every saved event with the same title gets the
                // new background; the shown event keeps it for the edit screen.
                getBean.setBgSource(detailBgBean.getBgStr());
                for (RemindEventBean remindEventBean : remindEventBeanShowList) {
                    if (remindEventBean.getTitle().equals(getBean.getTitle())) {
                        remindEventBean.setBgSource(detailBgBean.getBgStr());
                    }
                }
                RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                // The entire list is serialized again and overwrites "eventList", so every entry
                // in memory, changed or not, is saved.
                mmkv.putString("eventList", new Gson().toJson(remindEventListEntity));

                // Tells listeners of "reflashBgEvent" that backgrounds changed; the payload is an
                // empty string.
                LiveEventBus.get("reflashBgEvent").post("");
                // The popup closes only after the choice is saved.
                popChangeBg.getPopupWindow().dismiss();
            }
        });

        // These strings must match the cases in the switch statements, since those decide the
        // image for each option.
        DetailBgBean detailBgBean1 = new DetailBgBean("1", false);
        DetailBgBean detailBgBean2 = new DetailBgBean("2", false);
        DetailBgBean detailBgBean3 = new DetailBgBean("3", false);
        DetailBgBean detailBgBean4 = new DetailBgBean("4", false);
        DetailBgBean detailBgBean5 = new DetailBgBean("5", false);
        DetailBgBean detailBgBean6 = new DetailBgBean("6", false);
        bgList.add(detailBgBean1);
        bgList.add(detailBgBean2);
        bgList.add(detailBgBean3);
        bgList.add(detailBgBean4);
        bgList.add(detailBgBean5);
        bgList.add(detailBgBean6);

        // Preselects by position: "4" marks index 3, while null, empty or any unknown value marks
        // index 0.
        if (!TextUtils.isEmpty(getBean.getBgSource())) {
            switch (getBean.getBgSource()) {
                case "1":
                    bgList.get(0).setChoose(true);
                    break;
                case "2":
                    bgList.get(1).setChoose(true);
                    break;
                case "3":
                    bgList.get(2).setChoose(true);
                    break;
                case "4":
                    bgList.get(3).setChoose(true);
                    break;
                case "5":
                    bgList.get(4).setChoose(true);
                    break;
                case "6":
                    bgList.get(5).setChoose(true);
                    break;
                default:
                    bgList.get(0).setChoose(true);
                    break;
            }
        } else {
            bgList.get(0).setChoose(true);
        }
        // Handed to the adapter only after the chosen flag is set, so the first draw already shows
        // the current background.
        bgChangeAdapter.setDatas(bgList);
    }

    //保存图片权限
    public void chooseCutPermissions() {
        // Asks for both permissions at once; the screenshot runs only when all of them are
        // granted, and a partial grant shows a permission-failed toast.
        XXPermissions.with(RecordDetailActivity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The bars are hidden so they are left out of the captured root view;
                            // the "galleryUpdata" observer is the only place that shows them
                            // again.
                            binding.rlTop.setVisibility(View.GONE);
                            binding.llBottom.setVisibility(View.GONE);
                            ScreenshotUtil.saveScreenshotFromView(binding.rootView, RecordDetailActivity.this);
                        } else {
                            ToastUtil.showToast("权限申请失败", false, RecordDetailActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration done in onCreate, so the application lists keep no reference to
        // this activity or its view.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }
}
