/*
 * Lets the user edit or delete one stored reminder event. The event arrives as a Gson JSON extra
 * built by start; onCreate reads it back, loads the whole event list from the MMKV key "eventList"
 * and fills the form. It then builds the date, time, category and repeat pickers and the delete
 * dialog, and fills the category wheel from the MMKV key "classify". Each picker keeps a pending
 * _tam value while its wheel turns and copies it into the real field only when its confirm button
 * is pressed. Save and delete both find the stored entry by the original title, rewrite
 * "eventList" and post a LiveEventBus message.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.custom.SwitchButton;
import com.torvenex.hfjrzfdraw.custom.calendar.ChineseCalendar;
import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordEditBinding;
import com.torvenex.hfjrzfdraw.dialog.DialogDelete;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.entity.ClassifyListEntity;
import com.torvenex.hfjrzfdraw.pop.PopChooseClassify;
import com.torvenex.hfjrzfdraw.pop.PopChooseDay;
import com.torvenex.hfjrzfdraw.pop.PopChooseSame;
import com.torvenex.hfjrzfdraw.pop.PopChooseTime;
import com.torvenex.hfjrzfdraw.util.ChineseCalendarInfo;
import com.torvenex.hfjrzfdraw.util.KeyBoardUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 编辑事件界面
 */
public class RecordEditActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any other setup runs. Every handler reaches its views through
     * it, and onDestroy uses its rootView to unregister.
     */
    private ActivityRecordEditBinding binding;

    /**
     * Created in popDayInit, after initview has already registered the click handlers that show
     * it. This works because those handlers run only on a tap, by which time onCreate has
     * finished.
     */
    PopChooseDay popChooseDay;
    GregorianLunarCalendarView pickerView;
    TextView tv_cancel_day, tv_ensure_day;
    /**
     * Loaded from getBean in initview and switched by the two mode tabs. It only changes how
     * tvTime formats the stored year, month and day; the numbers themselves stay the same. It is
     * saved with the event.
     */
    boolean isShowGongli;//显示公历还是农历
    /**
     * Pending date from the picker's onDateChanged, with a 1-based month. These fields stay 0
     * until the wheel first moves, which is what tv_ensure_day tests.
     */
    int showYear_tam;
    /**
     * The confirmed date, first taken from getBean. Save writes these values, not the pending
     * ones.
     */
    int showYear, showMonth, showDay;
    int showMonth_tam;
    int showDay_tam;

    /**
     * Created in popTimeInit. Its wheel reports into the pending hour and minute below.
     */
    PopChooseTime popChooseTime;
    TimeWheelLayout time_picker;
    TextView tv_cancel_time, tv_ensure_time;
    /**
     * -1 means onTimeSelected has not run yet. The confirm handler tests only the hour, so the
     * hour and minute are always committed together.
     */
    int showHour_tam = -1;
    int showMinete_tam = -1;
    /**
     * Replaced from getBean in initview, so these starting zeros never reach the screen.
     */
    int showHour = 0;
    int showMinete = 0;

    /**
     * Category picker. Its wheel data is set in initFlow, not in popClassifyInit.
     */
    PopChooseClassify popChooseClassify;
    OptionWheelLayout classify_picker;
    TextView tv_cancel_classify, tv_ensure_classify;

    /**
     * Repeat-type picker with five fixed options, set up in popSameInit.
     */
    PopChooseSame popChooseSame;
    OptionWheelLayout same_picker;
    TextView tv_cancel_same, tv_ensure_same;

    /**
     * The pending strings stay null until their wheel calls back. The confirm handlers treat null
     * or empty as "keep the current choice".
     */
    String classifyChooseStr_tam;
    String classifyChooseStr;
    /**
     * Formatted hour and minute, kept in step with tvCallTime. Save checks tvCallTime, not this
     * field.
     */
    String timeChooseStr;
    String sameChooseStr_tam;
    String sameChooseStr;

    /**
     * Built once in dialoginit. The builder also exposes the close, refuse and agree views, which
     * get their handlers there.
     */
    DialogDelete.Builder dialogDeletebuilder;
    DialogDelete dialogDelete;
    ImageView dialog_iv_close;
    TextView dialog_btn_refuse, dialog_btn_agree;

    /**
     * 待编辑的事件对象
     */
    RemindEventBean getBean;

    /**
     * Seeded from getBean and changed only through the btnToTop listener, which can refuse to turn
     * it on.
     */
    private boolean showToTop;
    /**
     * Values 1 to 7 match rlColor1..rlColor7 and ivColor1..ivColor7. The starting 1 is replaced by
     * getBean's value in initview.
     */
    private int colorType = 1;

    /**
     * Default MMKV instance. Both the event list and the category list are stored in it as Gson
     * JSON strings.
     */
    private MMKV mmkv;

    /**
     * Every stored event, not just the one being edited. Save and delete change this list in place
     * and then write the whole list back to "eventList".
     */
    private List<RemindEventBean> remindEventBeanShowList;

    /**
     * Stays null unless "classify" holds a value. initFlow removes its first entry before building
     * the wheel.
     */
    private List<ClassifyBean> classifyBeanList;

    /**
     * Serializes the bean to JSON for the intent. The activity therefore edits a deserialized
     * copy, and the caller's object is never changed.
     */
    public static void start(Context context, RemindEventBean bean) {
        Intent intent = new Intent(context, RecordEditActivity.class);
        intent.putExtra("remindEventBean", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_edit);
        // Registers this activity and its root view in the app-wide lists. onDestroy removes both,
        // so each open adds exactly one entry of each.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);

        mmkv = MMKV.defaultMMKV();
        // Decodes the copy passed by start. Every later step reads getBean, so it must be set
        // before initview.
        getBean = new Gson().fromJson(getIntent().getStringExtra("remindEventBean"), RemindEventBean.class);

        // The order matters. initview sets isShowGongli and classifyChooseStr, popDayInit reads
        // isShowGongli, and initFlow needs both classify_picker from popClassifyInit and
        // classifyChooseStr.
        initview();
        initColorChoose();
        popDayInit();
        popTimeInit();
        popClassifyInit();
        popSameInit();
        dialoginit();

        initFlow();

    }

    private void initview() {
        // When nothing is stored, an empty list is used, so the size checks and loops later just
        // find no entries.
        String remindEventList = mmkv.getString("eventList", "");
        if (!TextUtils.isEmpty(remindEventList)) {
            remindEventBeanShowList = new Gson().fromJson(remindEventList, RemindEventListEntity.class).getRemindEventBeanList();
        } else {
            remindEventBeanShowList = new ArrayList<>();
        }

        binding.etContent.setText(getBean.getTitle());
        isShowGongli = getBean.isShowGongli();
        showYear = getBean.getShowYear();
        showMonth = getBean.getShowMonth();
        showDay = getBean.getShowDay();
        // The same stored numbers are shown either as "year年month月day日" or through
        // ChineseCalendarInfo.today, depending on the event's mode.
        if (getBean.isShowGongli()) {
            binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli_yes);
            binding.tvGongli.setTextColor(getResources().getColor(R.color.main_black));
            binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli);
            binding.tvNongli.setTextColor(getResources().getColor(R.color.color_75));
            binding.tvTime.setText(showYear + "年" + showMonth + "月" + showDay + "日");
        } else {
            binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli);
            binding.tvGongli.setTextColor(getResources().getColor(R.color.color_75));
            binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli_yes);
            binding.tvNongli.setTextColor(getResources().getColor(R.color.main_black));
            binding.tvTime.setText(ChineseCalendarInfo.today(showYear, showMonth, showDay));
        }

        classifyChooseStr = getBean.getClassifyName();
        binding.tvClassify.setText(classifyChooseStr);

        showHour = getBean.getShowHour();
        showMinete = getBean.getShowMinete();
        // Builds the label from the stored hour and minute. The time confirm handler later builds
        // it the same way.
        timeChooseStr = TimeUtils.getHourMinShowStr(showHour, showMinete);
        binding.tvCallTime.setText(timeChooseStr);

        showToTop = getBean.isShowToTop();
        // The checked-change listener is attached further down, so setting the stored state here
        // does not run the pinned-event check.
        binding.btnToTop.setChecked(showToTop);

        sameChooseStr = getBean.getSameStr();
        binding.tvRepeat.setText(sameChooseStr);

        colorType = getBean.getColorType();
        // Highlights only the stored color's indicator. The rlColor handlers from initColorChoose
        // take over after this.
        switchColor(colorType);

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        binding.llDayChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                // Hides the keyboard before opening the popup, so the popup does not appear under
                // it. The other picker rows do the same.
                popChooseDay.show(getWindow().getDecorView());
            }
        });

        binding.tvGongli.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                // Only the display mode and the picker change. showYear, showMonth and showDay are
                // not converted, so the same three numbers are now shown as Gregorian.
                isShowGongli = true;
                binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli_yes);
                binding.tvGongli.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli);
                binding.tvNongli.setTextColor(getResources().getColor(R.color.color_75));

                binding.tvTime.setText(showYear + "年" + showMonth + "月" + showDay + "日");
                // Re-initialises the wheels for this mode. The pending _tam fields are not reset,
                // so a later confirm without scrolling can still apply an earlier choice.
                pickerView.init();
            }
        });

        binding.tvNongli.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                isShowGongli = false;
                binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli);
                binding.tvGongli.setTextColor(getResources().getColor(R.color.color_75));
                binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli_yes);
                binding.tvNongli.setTextColor(getResources().getColor(R.color.main_black));

                binding.tvTime.setText(ChineseCalendarInfo.today(showYear, showMonth, showDay));
                // Switches the wheels to the lunar form. The stored numbers are then formatted
                // through ChineseCalendarInfo.today.
                pickerView.init(new ChineseCalendar(), false);
            }
        });

        binding.llClassify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                popChooseClassify.show(getWindow().getDecorView());
            }
        });

        binding.llTimeChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                popChooseTime.show(getWindow().getDecorView());
            }
        });

        binding.llSameChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etContent, RecordEditActivity.this);
                popChooseSame.show(getWindow().getDecorView());
            }
        });

        binding.btnToTop.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                // Turning the switch off is always accepted. Turning it on is accepted if this
                // event was already pinned, or if no event in the list is pinned.
                if (isChecked) {
                    // An event that was already pinned skips the scan, because its own list entry
                    // would otherwise count as the existing pinned event.
                    if (getBean.isShowToTop()) {
                        showToTop = isChecked;
                        return;
                    }
                    //判断是否已经有置顶事件了
                    boolean isTopNow = false;
                    // The loop does not stop early. One pinned entry anywhere in the list is
                    // enough to refuse.
                    if (remindEventBeanShowList.size() > 0) {
                        for (RemindEventBean bean : remindEventBeanShowList) {
                            if (bean.isShowToTop()) {
                                isTopNow = true;
                            }
                        }
                    }
                    if (isTopNow) {
                        ToastUtils.showToast(RecordEditActivity.this, "已存在置顶事件");
                        // Puts the switch back off after refusing. showToTop is not changed in
                        // this branch.
                        binding.btnToTop.setChecked(false);
                    } else {
                        showToTop = isChecked;
                    }
                } else {
                    showToTop = isChecked;
                }
            }
        });

        binding.tvDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogDelete.show();
            }
        });

        binding.tvSave.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Checks run in this order: empty title, duplicate title, empty reminder time,
                // empty repeat type. The first failure shows a toast and stops the save without
                // changing anything.
                if (TextUtils.isEmpty(binding.etContent.getText())) {
                    ToastUtils.showToast(RecordEditActivity.this, "请填写标题");
                    return;
                }
                //判断事件名称是否重复
                boolean isSame = false;
                if (remindEventBeanShowList.size() > 0) {
                    for (RemindEventBean bean : remindEventBeanShowList) {
                        // The event being edited still holds its original title in the list, so
                        // that entry is skipped.
                        if (bean.getTitle().equals(binding.etContent.getText().toString()) && !bean.getTitle().equals(getBean.getTitle())) {
                            isSame = true;
                        }
                    }
                }
                if (isSame) {
                    ToastUtils.showToast(RecordEditActivity.this, "已存在相同的事件名称");
                    return;
                }

                if (TextUtils.isEmpty(binding.tvCallTime.getText())) {
                    ToastUtils.showToast(RecordEditActivity.this, "请选择提醒时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvRepeat.getText())) {
                    ToastUtils.showToast(RecordEditActivity.this, "请选择重复类型");
                    return;
                }
                // A new bean is built instead of changing getBean. getBean keeps the original
                // title, which is needed to find the entry to replace below.
                RemindEventBean bean = new RemindEventBean();
                bean.setTitle(binding.etContent.getText().toString());
                bean.setShowGongli(isShowGongli);
                bean.setShowYear(showYear);
                bean.setShowMonth(showMonth);
                bean.setShowDay(showDay);
                bean.setClassifyName(classifyChooseStr);
                bean.setShowHour(showHour);
                bean.setShowMinete(showMinete);
                bean.setShowToTop(showToTop);
                bean.setSameStr(sameChooseStr);
                bean.setColorType(colorType);
                // The background is not editable on this screen, so the original value is carried
                // over.
                bean.setBgSource(getBean.getBgSource());

                //计算新的4个字段
                TimeUtils.setDealDays(bean);

                // The edited event is located by its original title. When no title matches,
                // nothing is replaced.
                int targetReplaceIndex = -1;
                // The loop does not break. If several entries share the original title, the last
                // one is replaced.
                for (int i = 0; i < remindEventBeanShowList.size(); i++) {
                    if (remindEventBeanShowList.get(i).getTitle().equals(getBean.getTitle())) {
                        targetReplaceIndex = i;
                    }
                }
                if (targetReplaceIndex != -1) {
                    remindEventBeanShowList.set(targetReplaceIndex, bean);
                }
                RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                // The whole list is written back under the same key it was loaded from, replacing
                // the earlier JSON.
                mmkv.putString("eventList", new Gson().toJson(remindEventListEntity));
                // Sends the saved bean to listeners of "editEvent". The finish that follows then
                // triggers the "reflashEvent" post in onDestroy.
                LiveEventBus.get("editEvent").post(bean);

                finish();
            }
        });

    }

    /**
     * Gets the picker and its two buttons from the popup and connects them to the date fields. It
     * must run after initview, because it reads isShowGongli.
     */
    private void popDayInit() {
        popChooseDay = new PopChooseDay(this);
        pickerView = popChooseDay.getPickerView();
        tv_cancel_day = popChooseDay.getTv_cancel_day();
        tv_ensure_day = popChooseDay.getTv_ensure_day();

        if (isShowGongli) {
            // Opens in the same mode as the event, so the wheel form matches the tab that initview
            // highlighted.
            pickerView.init();
        } else {
            pickerView.init(new ChineseCalendar(), false);
        }
        pickerView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                Calendar calendar = calendarData.getCalendar();
                showYear_tam = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based. For example, a wheel on the third month gives 2,
                // which is stored as 3 to match the 1-based showMonth.
                showMonth_tam = calendar.get(Calendar.MONTH) + 1;
                showDay_tam = calendar.get(Calendar.DAY_OF_MONTH);
            }
        });
        tv_cancel_day.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Cancel only hides the popup. Pending values are kept and can be applied by a
                // later confirm.
                popChooseDay.getPopupWindow().dismiss();
            }
        });
        tv_ensure_day.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The _tam fields are written only by onDateChanged. If the user confirms without
                // moving the wheel, they are still 0 and the event's date is kept.
                if (showYear_tam != 0) {
                    showYear = showYear_tam;
                    showMonth = showMonth_tam;
                    showDay = showDay_tam;
                }

                // Formats the confirmed date with the mode that is active now, the same way
                // initview and the mode tabs do.
                if (isShowGongli) {
                    binding.tvTime.setText(showYear + "年" + showMonth + "月" + showDay + "日");
                } else {
                    binding.tvTime.setText(ChineseCalendarInfo.today(showYear, showMonth, showDay));
                }
                popChooseDay.getPopupWindow().dismiss();

            }
        });

    }

    /**
     * Connects the time wheel's callback to the pending fields and its buttons to the committed
     * hour and minute.
     */
    private void popTimeInit() {
        popChooseTime = new PopChooseTime(this);
        time_picker = popChooseTime.getTime_picker();
        tv_cancel_time = popChooseTime.getTv_cancel_time();
        tv_ensure_time = popChooseTime.getTv_ensure_time();

        time_picker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                Log.i("Alex", "onTimeSelected: " + hour + " minute:" + minute);

                showHour_tam = hour;
                showMinete_tam = minute;
            }
        });
        tv_cancel_time.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChooseTime.getPopupWindow().dismiss();
            }
        });
        tv_ensure_time.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //未滚动选择时保留原时间
                if (showHour_tam != -1) {
                    showHour = showHour_tam;
                    showMinete = showMinete_tam;
                }
                // Recomputed on every confirm, even when the pending values were unused, so
                // tvCallTime always matches showHour and showMinete.
                timeChooseStr = TimeUtils.getHourMinShowStr(showHour, showMinete);
                binding.tvCallTime.setText(timeChooseStr);
                popChooseTime.getPopupWindow().dismiss();
            }
        });


    }

    /**
     * Fills the category wheel from the stored category list. It must run after popClassifyInit
     * has set classify_picker.
     */
    private void initFlow() {
        String classList = mmkv.getString("classify", "");
        if (!TextUtils.isEmpty(classList)) {
            // The JSON is parsed into a new list, so removing an entry below affects only this
            // screen's wheel, not what is stored.
            classifyBeanList = new Gson().fromJson(classList, ClassifyListEntity.class).getClassifyBeanList();
        }
        //去除首个分类
        classifyBeanList.remove(0);
        // The names are collected after the first category is removed, so wheel position i matches
        // classifyBeanList index i.
        List<String> mClassifyStrList = new ArrayList<>();
        for (ClassifyBean bean : classifyBeanList) {
            mClassifyStrList.add(bean.getClassStr());
        }
        classify_picker.setData(mClassifyStrList);
        // The wheel opens on the edited event's category, which confirming without turning it
        // keeps. It must follow setData, which resets it.
        classify_picker.setDefaultPosition(mClassifyStrList.indexOf(classifyChooseStr));
    }

    /**
     * Gets the category wheel and its buttons from the popup. Only the confirm button copies the
     * pending name into classifyChooseStr.
     */
    private void popClassifyInit() {
        popChooseClassify = new PopChooseClassify(this);
        classify_picker = popChooseClassify.getClassify_picker();
        tv_cancel_classify = popChooseClassify.getTv_cancel_same();
        tv_ensure_classify = popChooseClassify.getTv_ensure_same();
        classify_picker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // Stores the shown text of the selected option. Save later writes this name as the
                // event's classifyName.
                classifyChooseStr_tam = item.toString();
            }
        });
        tv_cancel_classify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChooseClassify.getPopupWindow().dismiss();
            }
        });
        tv_ensure_classify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A null pending name means the wheel never moved, so the event's original
                // category stays.
                if (!TextUtils.isEmpty(classifyChooseStr_tam)) {
                    classifyChooseStr = classifyChooseStr_tam;
                }
                binding.tvClassify.setText(classifyChooseStr);
                popChooseClassify.getPopupWindow().dismiss();
            }
        });

    }

    /**
     * Sets up the repeat wheel with five fixed labels. Save writes the chosen label itself as
     * sameStr.
     */
    private void popSameInit() {
        popChooseSame = new PopChooseSame(this);
        same_picker = popChooseSame.getSame_picker();
        tv_cancel_same = popChooseSame.getTv_cancel_same();
        tv_ensure_same = popChooseSame.getTv_ensure_same();

        List<String> sameList = new ArrayList<>();
        // The labels are stored as plain text, so this list's spelling and order must match the
        // sameStr values kept in stored events.
        sameList.add("不重复");
        sameList.add("日重复");
        sameList.add("周重复");
        sameList.add("月重复");
        sameList.add("年重复");
        same_picker.setData(sameList);
        // The wheel always opens on the first option, whatever the event's sameStr is. Confirming
        // without scrolling still keeps the stored value, because the pending string is null.
        same_picker.setDefaultPosition(0);

        same_picker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                Log.i("Alex", "onOptionSelected item: " + item.toString());
                // Only records the choice. tvRepeat and sameChooseStr change only when confirm is
                // pressed.
                sameChooseStr_tam = item.toString();
            }
        });

        tv_cancel_same.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChooseSame.getPopupWindow().dismiss();
            }
        });
        tv_ensure_same.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The same null-means-keep rule as the category picker.
                if (!TextUtils.isEmpty(sameChooseStr_tam)) {
                    sameChooseStr = sameChooseStr_tam;
                }
                binding.tvRepeat.setText(sameChooseStr);
                popChooseSame.getPopupWindow().dismiss();
            }
        });

    }

    /**
     * Builds the delete confirmation dialog once and connects its three controls. Only the agree
     * button changes stored data.
     */
    private void dialoginit() {
        dialogDeletebuilder = new DialogDelete.Builder(this);
        dialogDelete = dialogDeletebuilder.create();
        // Tapping outside closes the dialog, just like the close and refuse buttons.
        dialogDelete.setCanceledOnTouchOutside(true);

        dialog_iv_close = dialogDeletebuilder.getIv_close_dialog();
        dialog_btn_refuse = dialogDeletebuilder.getTv_cancel_dialog();
        dialog_btn_agree = dialogDeletebuilder.getTv_ensure_dialog();

        // Close and refuse both only dismiss. The event list and MMKV stay untouched.
        dialog_iv_close.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogDelete.dismiss();
            }
        });
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogDelete.dismiss();
            }
        });
        // Deletes the entry by the original title, even if the title field has been edited, and
        // saves the shortened list.
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // As in save, the entry is matched by title; when none matches nothing is removed.
                int targetDeleteIndex = -1;
                RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                // No early break here either, so with repeated titles the last match is removed.
                for (int i = 0; i < remindEventBeanShowList.size(); i++) {
                    if (remindEventBeanShowList.get(i).getTitle().equals(getBean.getTitle())) {
                        targetDeleteIndex = i;
                    }
                }
                if (targetDeleteIndex != -1) {
                    remindEventBeanShowList.remove(targetDeleteIndex);
                }
                remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                // Written even when nothing matched, which stores the list as it was loaded.
                mmkv.putString("eventList", new Gson().toJson(remindEventListEntity));

                // Posts an empty string under "deleteEvent". Listeners get no details about which
                // event was removed.
                LiveEventBus.get("deleteEvent").post("");
                dialogDelete.dismiss();

                finish();
            }
        });
    }

    /**
     * Connects each of the seven color cells. A tap sets colorType to that cell's number and shows
     * the highlight on its indicator alone.
     */
    private void initColorChoose() {
        binding.rlColor1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 1;
                binding.ivColor1.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 2;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 3;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor4.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 4;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor5.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 5;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor6.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 6;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor7.setBackgroundResource(0);
            }
        });
        binding.rlColor7.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                colorType = 7;
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(R.drawable.bg_color_choose);
            }
        });
    }

    /**
     * Draws the highlight for a color number on the first load. It matches what the rlColor
     * handlers draw for the same number.
     */
    private void switchColor(int mColorType) {
        // There is no default branch, so a value outside 1 to 7 leaves every indicator as the
        // layout drew it.
        switch (mColorType) {
            case 1:
                binding.ivColor1.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 2:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 3:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 4:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 5:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 6:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(R.drawable.bg_color_choose);
                binding.ivColor7.setBackgroundResource(0);
                break;
            case 7:
                binding.ivColor1.setBackgroundResource(0);
                binding.ivColor2.setBackgroundResource(0);
                binding.ivColor3.setBackgroundResource(0);
                binding.ivColor4.setBackgroundResource(0);
                binding.ivColor5.setBackgroundResource(0);
                binding.ivColor6.setBackgroundResource(0);
                binding.ivColor7.setBackgroundResource(R.drawable.bg_color_choose);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every exit, whether by back, save or delete, and before super.onDestroy.
        LiveEventBus.get("reflashEvent").post("");
        super.onDestroy();
        // Undoes the two registrations made in onCreate. It uses binding.rootView, which onCreate
        // set before adding it.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }
}
