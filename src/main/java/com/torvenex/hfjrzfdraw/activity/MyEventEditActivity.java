/*
 * Edits one stored reminder event that arrives as JSON in the launching intent: its title, its
 * date in either of two calendar modes, category, time, repeat type and pin flag. onCreate parses
 * that bean, initView loads the "eventList" list from MMKV and fills the screen, dialoginit builds
 * the picker dialogs, and initFlow loads the categories into the category dialog's adapter. The
 * date, time and repeat dialogs stage a choice in *_tam fields, and only their OK buttons copy it
 * into the committed fields. Saving removes the old calendar reminders through deleteRili, adds
 * new ones, replaces the entry matched by the original title, stores the list and posts
 * "editEvent"; deleting posts "deleteEvent".
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.entity.ClassifyListEntity;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.databinding.AcMyEventEditBinding;
import com.torvenex.hfjrzfdraw.databinding.DlDateBinding;
import com.torvenex.hfjrzfdraw.databinding.DlFenleiBinding;
import com.torvenex.hfjrzfdraw.databinding.DlMyDelBinding;
import com.torvenex.hfjrzfdraw.databinding.DlSamedBinding;
import com.torvenex.hfjrzfdraw.databinding.DlTimeBinding;
import com.torvenex.hfjrzfdraw.myadapter.FenleiAdapter;
import com.torvenex.hfjrzfdraw.custom.SwitchButton;
import com.torvenex.hfjrzfdraw.custom.calendar.ChineseCalendar;
import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogDate;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogDel;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogFenlei;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogSameD;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogTime;
import com.torvenex.hfjrzfdraw.util.CalendarUtils;
import com.torvenex.hfjrzfdraw.util.KeyBoardUtils;
import com.torvenex.hfjrzfdraw.util.ChineseCalendarInfo;
import com.torvenex.hfjrzfdraw.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.mcxtzhang.layoutmanager.flow.FlowLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：编辑事件
 */


public class MyEventEditActivity extends BaseActivity implements View.OnClickListener {

    private AcMyEventEditBinding acMyEventEditBinding;
    /**
     * Default MMKV instance; this screen reads and writes the JSON under "eventList" and reads the
     * JSON under "classify".
     */
    private MMKV myMmkv;
    /**
     * Pin flag to be saved; it starts from the bean and afterwards changes only inside the bMyTop
     * listener, which can refuse to turn it on.
     */
    private boolean showToTop;

    /**
     * Committed date, loaded from the bean and replaced only by the date dialog's OK; it is saved
     * on the new bean and is the fallback start for the new calendar reminders.
     */
    int showYear;
    int showMonth;
    int showDay;
    /**
     * Staged date from the date picker; a year of 0 means nothing is staged, and calendar_tam is
     * assigned together with these three.
     */
    int showYear_tam;
    int showMonth_tam;
    int showDay_tam;
    /**
     * Committed time from the bean, replaced only by the time dialog's OK.
     */
    int showHour;
    int showMinete;
    /**
     * -1 marks that the time wheel has not reported a selection yet.
     */
    int showHour_tam = -1;
    int showMinete_tam = -1;

    MyDialogDate myDialogDate;
    MyDialogDate.Builder myDialogDatebuilder;
    DlDateBinding dlDateBinding;

    MyDialogFenlei myDialogFenlei;
    MyDialogFenlei.Builder myDialogFenleibuilder;
    DlFenleiBinding dlFenleiBinding;
    FenleiAdapter fenleiAdapter;
    /**
     * Category list parsed from "classify" in initFlow; it is still null while dialoginit runs.
     */
    private List<ClassifyBean> classifyBeanList;
    /**
     * Category name to be saved, starting as the bean's own and replaced as soon as a category is
     * tapped.
     */
    String classifyChooseStr;
    private ClassifyListEntity classifyListEntity;
    private List<ClassifyBean> gaiClassifyBeanList;

    MyDialogTime myDialogTime;
    MyDialogTime.Builder myDialogTimebuilder;
    DlTimeBinding dlTimeBinding;
    /**
     * Text shown in tTime; the save path refuses to continue while tTime is empty.
     */
    String timeChooseStr;

    MyDialogSameD myDialogSameD;
    MyDialogSameD.Builder myDialogSameDbuilder;
    DlSamedBinding dlSamedBinding;
    /**
     * Committed repeat label; the save switches, deleteRili and setTixingTimeWithSameType compare
     * it literally with their five case labels, and any other value writes no reminders.
     */
    String sameChooseStr;
    /**
     * Staged repeat label from the wheel, null until its listener first fires.
     */
    String sameChooseStr_tam;
    /**
     * Calendar behind the staged date, read only for its DAY_OF_WEEK when a label is built.
     */
    Calendar calendar_tam;

    MyDialogDel myDialogDel;
    MyDialogDel.Builder myDialogDelbuilder;
    DlMyDelBinding dlMyDelBinding;

    /**
     * Every stored event as loaded in initView, including the edited one under its original title;
     * save and delete both change this list and write it back whole.
     */
    private List<RemindEventBean> remindEventBeanShowList;
    /**
     * The event as it was when the screen opened; the code here only reads it, so its title finds
     * the stored entry and its schedule tells deleteRili which reminders to remove.
     */
    RemindEventBean getBean;

    /**
     * The bean travels as Gson JSON under "remindEventBean", and onCreate parses it back, so this
     * screen works on its own copy and reaches storage only through the MMKV writes.
     */
    public static void launch(Context mContext, RemindEventBean remindEventBean) {
        Intent intent = new Intent(mContext, MyEventEditActivity.class);
        intent.putExtra("remindEventBean", new Gson().toJson(remindEventBean));
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        acMyEventEditBinding = DataBindingUtil.setContentView(this, R.layout.ac_my_event_edit);
        rootView = acMyEventEditBinding.myRoot;
        super.onCreate(savedInstanceState);

        myMmkv = MMKV.defaultMMKV();
        // Parses the bean that launch put in the intent; every later step reads getBean.
        getBean = new Gson().fromJson(getIntent().getStringExtra("remindEventBean"), RemindEventBean.class);

        // Order matters: initView sets isShowGongli, which diaDayInit reads inside dialoginit, and
        // dialoginit creates fenleiAdapter before initFlow hands it the categories.
        initView();
        dialoginit();
        initFlow();
    }

    private void initView() {
        // An empty string means no event list is stored yet; the fresh list keeps the later loops
        // and saves working on an empty collection.
        String gaiJsonstr = myMmkv.getString("eventList", "");
        if (!TextUtils.isEmpty(gaiJsonstr)) {
            //无需做任何处理，操作remindEventBeanShowList
            remindEventBeanShowList = new Gson().fromJson(gaiJsonstr, RemindEventListEntity.class).getRemindEventBeanList();
        } else {
            //一个事件也没有，但是需要new个容器
            remindEventBeanShowList = new ArrayList<>();
        }

        // Copies every editable field from the bean into the committed state and the screen before
        // any dialog is built.
        acMyEventEditBinding.eName.setText(getBean.getTitle());
        isShowGongli = getBean.isShowGongli();
        showYear = getBean.getShowYear();
        showMonth = getBean.getShowMonth();
        showDay = getBean.getShowDay();
        if (getBean.isShowGongli()) {
            // With showMonth 7 and showDay 12 this shows the year, "年7月12日"; the other mode passes
            // the same three numbers to ChineseCalendarInfo.today.
            acMyEventEditBinding.tDate.setText(showYear + "年" + showMonth + "月" + showDay + "日");
        } else {
            acMyEventEditBinding.tDate.setText(ChineseCalendarInfo.today(showYear, showMonth, showDay));
        }
        classifyChooseStr = getBean.getClassifyName();
        acMyEventEditBinding.tFenlei.setText(classifyChooseStr);
        showHour = getBean.getShowHour();
        showMinete = getBean.getShowMinete();
        // tTime shows the text TimeUtils builds from the hour and minute, and the save check tests
        // that text for emptiness.
        timeChooseStr = TimeUtils.getHourMinShowStr(showHour, showMinete);
        acMyEventEditBinding.tTime.setText(timeChooseStr);
        showToTop = getBean.isShowToTop();
        acMyEventEditBinding.bMyTop.setChecked(showToTop);
        sameChooseStr = getBean.getSameStr();
        acMyEventEditBinding.tSame.setText(sameChooseStr);
        acMyEventEditBinding.pcBack.setOnClickListener(this);
        acMyEventEditBinding.lDate.setOnClickListener(this);
        acMyEventEditBinding.lFenlei.setOnClickListener(this);
        acMyEventEditBinding.lTime.setOnClickListener(this);
        acMyEventEditBinding.lSame.setOnClickListener(this);
        // Only one event may be pinned: turning the switch on is accepted at once if the event was
        // pinned when opened, and otherwise only if no stored event is pinned.
        acMyEventEditBinding.bMyTop.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    if (getBean.isShowToTop()) {
                        showToTop = isChecked;
                    } else {
                        boolean findExist = false;
                        // The scan does not stop at the first pinned event; the result is the
                        // same, findExist is true if any stored event is pinned.
                        if (remindEventBeanShowList.size() > 0) {
                            for (RemindEventBean remindEventBean : remindEventBeanShowList) {
                                if (remindEventBean.isShowToTop()) {
                                    findExist = true;
                                }
                            }
                        }
                        // When another event is pinned, a toast is shown and the switch is turned
                        // back off, and showToTop is not set to true.
                        if (findExist) {
                            ToastUtils.showToast(MyEventEditActivity.this, "已存在置顶事件");
                            acMyEventEditBinding.bMyTop.setChecked(false);
                        } else {
                            showToTop = isChecked;
                        }
                    }
                } else {
                    // Turning the pin off is accepted without any check.
                    showToTop = isChecked;
                }
            }
        });
        // Delete and confirm share the activity's onClick with the row listeners above.
        acMyEventEditBinding.tDel.setOnClickListener(this);
        acMyEventEditBinding.tOk.setOnClickListener(this);

    }

    /**
     * Refills the category adapter from the "classify" key, which MyApplication stores at the
     * first start.
     */
    private void initFlow() {
        //分类
        String fenleiJsonstr = myMmkv.getString("classify", "");
        // With no "classify" string stored, classifyBeanList keeps its earlier value, which is
        // null on the first call.
        if (!TextUtils.isEmpty(fenleiJsonstr)) {
            //操作classifyBeanList
            classifyBeanList = new Gson().fromJson(fenleiJsonstr, ClassifyListEntity.class).getClassifyBeanList();
        }
        //将classifyBeanList里面的classStr保存到list中
        List<String> classStringList = new ArrayList<>();
        for (ClassifyBean classifyBean : classifyBeanList) {
            classStringList.add(classifyBean.getClassStr());
        }

        // Replaces the adapter data set in dialoginit, which was given classifyBeanList before it
        // had been loaded.
        fenleiAdapter.setDatas(classifyBeanList);
    }

    private void dialoginit() {
        //日期
        myDialogDate = (myDialogDatebuilder = new MyDialogDate.Builder(this)).create();
        myDialogDate.setCanceledOnTouchOutside(true);
        dlDateBinding = myDialogDatebuilder.getDlDateBinding();
        diaDayInit();

        //分类
        myDialogFenlei = (myDialogFenleibuilder = new MyDialogFenlei.Builder(this)).create();
        myDialogFenlei.setCanceledOnTouchOutside(true);
        dlFenleiBinding = myDialogFenleibuilder.getDlFenleiBinding();
        // The category dialog has no cancel or OK buttons because tapping an item commits the
        // choice and closes the dialog.
        dlFenleiBinding.tvCel.setVisibility(View.GONE);
        dlFenleiBinding.tvOk.setVisibility(View.GONE);
        fenleiAdapter = new FenleiAdapter(MyEventEditActivity.this);
        dlFenleiBinding.rcFenlei.setAdapter(fenleiAdapter);
        // FlowLayoutManager wraps the category chips into rows.
        dlFenleiBinding.rcFenlei.setLayoutManager(new FlowLayoutManager());
        // classifyBeanList is still null here when called from onCreate; initFlow supplies the
        // loaded list afterwards.
        fenleiAdapter.setDatas(classifyBeanList);
        fenleiAdapter.setMyonitemclicklistener(new FenleiAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int myposition, ClassifyBean classifyBean) {
                // Records the tapped position in the adapter and refreshes every row before the
                // name is committed.
                fenleiAdapter.setClickPosition(myposition);
                fenleiAdapter.notifyDataSetChanged();
                classifyChooseStr = classifyBean.getClassStr();
                acMyEventEditBinding.tFenlei.setText(classifyChooseStr);
                myDialogFenlei.dismiss();
            }
        });

        //时间
        myDialogTime = (myDialogTimebuilder = new MyDialogTime.Builder(this)).create();
        myDialogTime.setCanceledOnTouchOutside(true);
        dlTimeBinding = myDialogTimebuilder.getDlTimeBinding();
        diaTimeInit();

        //重复方式
        myDialogSameD = (myDialogSameDbuilder = new MyDialogSameD.Builder(this)).create();
        myDialogSameD.setCanceledOnTouchOutside(true);
        dlSamedBinding = myDialogSameDbuilder.getDlSamedBinding();
        diaSameInit();
        //删除
        myDialogDel = (myDialogDelbuilder = new MyDialogDel.Builder(this)).create();
        myDialogDel.setCanceledOnTouchOutside(true);
        dlMyDelBinding = myDialogDelbuilder.getDlMyDelBinding();
        diaDeleteInit();

    }

    /**
     * Date mode shared by the dialog and the save; initView overwrites this default from the bean
     * before diaDayInit first reads it.
     */
    boolean isShowGongli = true;

    /**
     * 功能：日期dialog
     */
    private void diaDayInit() {

        // The highlighted mode and the picker's setup follow the bean's stored mode when the
        // dialog is built.
        if (isShowGongli) {
            dlDateBinding.tGongli.setBackgroundResource(R.drawable.back_kuang_date);
            dlDateBinding.tNongli.setBackgroundResource(0);
            // In this mode the staged date is not seeded, so showYear_tam stays 0 until the wheel
            // moves or a mode button is pressed.
            dlDateBinding.picker.init();
        } else {
            dlDateBinding.tGongli.setBackgroundResource(0);
            dlDateBinding.tNongli.setBackgroundResource(R.drawable.back_kuang_date);
            // In the ChineseCalendar mode the staged date starts as today, so confirming without
            // moving the wheel commits today's date.
            Calendar myCalendar = Calendar.getInstance();
            showYear_tam = myCalendar.get(Calendar.YEAR);
            showMonth_tam = myCalendar.get(Calendar.MONTH) + 1;//Calendar的月份从0开始，这里加一
            showDay_tam = myCalendar.get(Calendar.DAY_OF_MONTH);
            calendar_tam = myCalendar;
            // The week label is the weekday, DAY_OF_WEEK, here and in the listeners below.
            dlDateBinding.tSetDate.setText(showYear_tam + "年" + showMonth_tam + "月" + showDay_tam + "日 " + ChineseCalendarInfo.toWeek(calendar_tam.get(Calendar.DAY_OF_WEEK)));

            // The picker is set up with a new ChineseCalendar and false, unlike the no-argument
            // init of the other mode.
            dlDateBinding.picker.init(new ChineseCalendar(), false);
        }

        // Every wheel change restages the date and rewrites the dialog label in the format of the
        // current mode.
        dlDateBinding.picker.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                Calendar calendar = calendarData.getCalendar();
                // Calendar months start at 0, so a MONTH value of 6 is staged as showMonth_tam 7.
                showYear_tam = calendar.get(Calendar.YEAR);
                showMonth_tam = calendar.get(Calendar.MONTH) + 1;//Calendar的月份从0开始，这里加一
                showDay_tam = calendar.get(Calendar.DAY_OF_MONTH);
                calendar_tam = calendar;
                if (isShowGongli) {
                    dlDateBinding.tSetDate.setText(showYear_tam + "年" + showMonth_tam + "月" + showDay_tam + "日 " + ChineseCalendarInfo.toWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                } else {
                    dlDateBinding.tSetDate.setText(ChineseCalendarInfo.today(showYear_tam, showMonth_tam, showDay_tam));
                }
            }
        });
        // Switches the dialog to the no-argument picker mode and relabels the staged date with its
        // weekday.
        dlDateBinding.tGongli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowGongli = true;
                dlDateBinding.tGongli.setBackgroundResource(R.drawable.back_kuang_date);
                dlDateBinding.tNongli.setBackgroundResource(0);

                // Seeds today only when nothing is staged, so switching modes keeps a date the
                // user already picked.
                if (showYear_tam == 0) {
                    Calendar myCalendar = Calendar.getInstance();
                    showYear_tam = myCalendar.get(Calendar.YEAR);
                    showMonth_tam = myCalendar.get(Calendar.MONTH) + 1;//Calendar的月份从0开始，这里加一
                    showDay_tam = myCalendar.get(Calendar.DAY_OF_MONTH);
                    calendar_tam = myCalendar;
                }
                // calendar_tam is set in every place showYear_tam becomes nonzero, so it is not
                // null here.
                dlDateBinding.tSetDate.setText(showYear_tam + "年" + showMonth_tam + "月" + showDay_tam + "日 " + ChineseCalendarInfo.toWeek(calendar_tam.get(Calendar.DAY_OF_WEEK)));

                // Re-initialises the picker for this mode; the staged date stays in the _tam
                // fields whatever the picker then shows.
                dlDateBinding.picker.init();

            }
        });
        // Switches to the ChineseCalendar mode; it mirrors the other button except for the label,
        // which comes from ChineseCalendarInfo.today.
        dlDateBinding.tNongli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowGongli = false;
                dlDateBinding.tGongli.setBackgroundResource(0);
                dlDateBinding.tNongli.setBackgroundResource(R.drawable.back_kuang_date);

                if (showYear_tam == 0) {
                    Calendar myCalendar = Calendar.getInstance();
                    showYear_tam = myCalendar.get(Calendar.YEAR);
                    showMonth_tam = myCalendar.get(Calendar.MONTH) + 1;//Calendar的月份从0开始，这里加一
                    showDay_tam = myCalendar.get(Calendar.DAY_OF_MONTH);
                    calendar_tam = myCalendar;
                }
                dlDateBinding.tSetDate.setText(ChineseCalendarInfo.today(showYear_tam, showMonth_tam, showDay_tam));

                dlDateBinding.picker.init(new ChineseCalendar(), false);

            }
        });
        // Cancel only dismisses; the staged date is kept, so a later OK still commits it.
        dlDateBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogDate.dismiss();
            }
        });
        dlDateBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed date is always the last _tam values, whichever calendar mode is
                // showing. A year of 0 means nothing was picked, and the event's date is kept.
                if (showYear_tam != 0) {
                    showYear = showYear_tam;
                    showMonth = showMonth_tam;
                    showDay = showDay_tam;
                }

                // The screen label uses the mode active at OK, without the weekday the dialog
                // label carries.
                if (isShowGongli) {
                    acMyEventEditBinding.tDate.setText(showYear + "年" + showMonth + "月" + showDay + "日");
                } else {
                    acMyEventEditBinding.tDate.setText(ChineseCalendarInfo.today(showYear, showMonth, showDay));
                }
                myDialogDate.dismiss();
            }
        });

    }

    /**
     * 功能：时间dialog
     */
    private void diaTimeInit() {
        // Stages the wheel's hour and minute; the seconds value is not used.
        dlTimeBinding.timePicker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                Log.i("EventLog", "onTimeSelected: " + hour + " minute:" + minute);
                showHour_tam = hour;
                showMinete_tam = minute;
            }
        });
        // Cancel keeps the staged hour and minute, so a later OK still commits them.
        dlTimeBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogTime.dismiss();
            }
        });
        dlTimeBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means "no wheel selection", and the event's showHour and showMinete are
                // kept; 00:00 is a time like any.
                if (showHour_tam != -1) {
                    showHour = showHour_tam;
                    showMinete = showMinete_tam;
                }
                // The label is rebuilt even when nothing was staged, from the unchanged committed
                // time.
                timeChooseStr = TimeUtils.getHourMinShowStr(showHour, showMinete);
                acMyEventEditBinding.tTime.setText(timeChooseStr);

                myDialogTime.dismiss();
            }
        });

    }

    /**
     * 功能：重复dialog
     */
    private void diaSameInit() {
        // The five labels double as stored values: the save switches and deleteRili branch on
        // these exact strings.
        List<String> mUnitList = new ArrayList<>();
        mUnitList.add("不重复");
        mUnitList.add("日重复");
        mUnitList.add("周重复");
        mUnitList.add("月重复");
        mUnitList.add("年重复");
        dlSamedBinding.samePicker.setData(mUnitList);
        // The wheel starts on the first option whatever the event's repeat type is.
        dlSamedBinding.samePicker.setDefaultPosition(0);
        dlSamedBinding.samePicker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // item.toString() is the label chosen from mUnitList.
                Log.i("EventLog", "onOptionSelected item: " + item.toString());
                sameChooseStr_tam = item.toString();
            }
        });
        dlSamedBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogSameD.dismiss();
            }
        });
        dlSamedBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null staged value keeps the current choice, the event's own until
                // the wheel is turned.
                if (!TextUtils.isEmpty(sameChooseStr_tam)) {
                    sameChooseStr = sameChooseStr_tam;
                }
                acMyEventEditBinding.tSame.setText(sameChooseStr);

                myDialogSameD.dismiss();
            }
        });
    }

    /**
     * 功能：删除dialog
     */
    private void diaDeleteInit() {
        // Cancel closes the confirmation without touching storage or the calendar.
        dlMyDelBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogDel.dismiss();
            }
        });
        // Deletion keys on title. If several stored events share a title, the last match wins;
        // if none matches, nothing is removed from the list.
        // Calendar reminders are removed through deleteRili before the list is broadcast and the
        // screen closes.
        dlMyDelBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new wrapper is filled with the possibly shortened list so the whole list is
                // written back under "eventList".
                RemindEventListEntity myremindEventListEntity = new RemindEventListEntity();
                int deleteIndex = -1;
                // The loop keeps going after a match, so deleteIndex ends on the last index whose
                // title equals the original.
                for (int i = 0; i < remindEventBeanShowList.size(); i++) {
                    if (remindEventBeanShowList.get(i).getTitle().equals(getBean.getTitle())) {
                        deleteIndex = i;
                    }
                }
                if (deleteIndex != -1) {
                    remindEventBeanShowList.remove(deleteIndex);
                }
                // The list is written back even when no title matched, leaving the stored events
                // unchanged.
                myremindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                myMmkv.putString("eventList", new Gson().toJson(myremindEventListEntity));

                // deleteRili reads getBean, so it removes the reminders that belong to the
                // schedule stored before this edit.
                deleteRili();
                // The empty payload only signals that a deletion happened.
                LiveEventBus.get("deleteEvent").post("");
                myDialogDel.dismiss();
                finish();
            }
        });
    }

    /**
     * 功能：根据提醒参数删除日历中的提醒
     */
    private void deleteTixing(int setYear_tam, int setMon_tam, int setDay_tam,
                              int setHour_tam, int setMinute_tam,
                              String name) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, setYear_tam);
        myCalendar.set(Calendar.MONTH, setMon_tam - 1);
        myCalendar.set(Calendar.DAY_OF_MONTH, setDay_tam);
        myCalendar.set(Calendar.HOUR_OF_DAY, setHour_tam);
        myCalendar.set(Calendar.MINUTE, setMinute_tam);
        // Asks CalendarUtils to remove the reminder with this name, an empty second argument and
        // the time remindTimeCalculator gives for these five numbers; a failure is only logged, so
        // callers go on with their next date.
        CalendarUtils.deleteCalendarEventRemind(this, name, "", CalendarUtils.remindTimeCalculator(setYear_tam, setMon_tam, setDay_tam, setHour_tam, setMinute_tam), new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status status) {
                Log.i("EventLog", "删除日程onFailed: " + status);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the back, row, delete and confirm views registered in
        // initView.
        if (v.getId() == R.id.pc_back) {
            finish();
        } else if (v.getId() == R.id.l_date) {
            // The keyboard of the title field is closed before each picker dialog opens.
            KeyBoardUtils.closeKeybord(acMyEventEditBinding.eName, MyEventEditActivity.this);
            myDialogDate.show();
        } else if (v.getId() == R.id.l_fenlei) {
            KeyBoardUtils.closeKeybord(acMyEventEditBinding.eName, MyEventEditActivity.this);
            myDialogFenlei.show();
        } else if (v.getId() == R.id.l_time) {
            KeyBoardUtils.closeKeybord(acMyEventEditBinding.eName, MyEventEditActivity.this);
            myDialogTime.show();
        } else if (v.getId() == R.id.l_same) {
            KeyBoardUtils.closeKeybord(acMyEventEditBinding.eName, MyEventEditActivity.this);
            myDialogSameD.show();
        } else if (v.getId() == R.id.t_del) {
            // Delete only opens the confirmation; the removal happens in its OK listener.
            myDialogDel.show();
        } else if (v.getId() == R.id.t_ok) {
            // Checks run in order: empty title, title used by another event, empty time text,
            // empty repeat text; the first failure shows a toast and nothing is saved.
            if (TextUtils.isEmpty(acMyEventEditBinding.eName.getText())) {
                ToastUtils.showToast(this, "请填写标题");
            } else {
                //判断是否有相同的事件名称
                boolean findExistSame = false;
                // Renaming "A" to "B" fails if a stored event is already titled "B", while saving
                // under "A" passes because the stored "A" is the event itself.
                if (remindEventBeanShowList.size() > 0) {
                    for (RemindEventBean remindEventBean : remindEventBeanShowList) {
                        // The event being edited still holds its original title, so it is skipped.
                        if (remindEventBean.getTitle().equals(acMyEventEditBinding.eName.getText().toString()) && !remindEventBean.getTitle().equals(getBean.getTitle())) {
                            findExistSame = true;
                        }
                    }
                }
                if (findExistSame) {
                    ToastUtils.showToast(this, "已存在相同的事件名称");
                } else if (TextUtils.isEmpty(acMyEventEditBinding.tTime.getText())) {
                    ToastUtils.showToast(this, "请选择提醒时间");
                } else if (TextUtils.isEmpty(acMyEventEditBinding.tSame.getText())) {
                    ToastUtils.showToast(this, "请选择重复类型");
                } else {
                    //正式编辑
                    //首先删除该事件在日历中的提醒
                    deleteRili();

                    //然后存新的提醒，包括到mmkv和系统中
                    RemindEventBean myRemindEventBean = new RemindEventBean();
                    // By this point deleteRili has removed the reminders of the old schedule; the
                    // new bean takes every field from the committed state.
                    myRemindEventBean.setTitle(acMyEventEditBinding.eName.getText().toString());
                    myRemindEventBean.setShowGongli(isShowGongli);
                    myRemindEventBean.setShowYear(showYear);
                    myRemindEventBean.setShowMonth(showMonth);
                    myRemindEventBean.setShowDay(showDay);
                    myRemindEventBean.setClassifyName(classifyChooseStr);
                    myRemindEventBean.setShowHour(showHour);
                    myRemindEventBean.setShowMinete(showMinete);
                    myRemindEventBean.setShowToTop(showToTop);
                    myRemindEventBean.setSameStr(sameChooseStr);
                    // The colour and background are not editable on this screen, so they are
                    // copied from the original bean.
                    myRemindEventBean.setColorType(getBean.getColorType());
                    myRemindEventBean.setBgSource(getBean.getBgSource());

                    //算出保存到mmkv目标事件的时间，例如：重复日期：  下次最快是7月12日，用于显示UI用
                    //求出来是否需要修改
                    Calendar nowCalendarM = Calendar.getInstance();

                    // Only the date fields are set; the time of day stays the current one.
                    Calendar setCalendarM = Calendar.getInstance();
                    setCalendarM.set(Calendar.YEAR, myRemindEventBean.getShowYear());
                    setCalendarM.set(Calendar.MONTH, myRemindEventBean.getShowMonth() - 1);
                    setCalendarM.set(Calendar.DAY_OF_MONTH, myRemindEventBean.getShowDay());

                    // A target left at 0 means no separate target date; later readers fall back to
                    // the show date.
                    int targetYear_M = 0;
                    int targetMonth_M = 0;
                    int targetDay_M = 0;
                    int dealDayNum = 0;
                    // Computes the stored dealDayNum and target date; a label outside the five
                    // cases leaves all four at 0.
                    switch (myRemindEventBean.getSameStr()) {
                        case "不重复":
                            // A single event stores only the day count to its own date.
                            dealDayNum = TimeUtils.getDaysBetween(setCalendarM, nowCalendarM);
                            break;
                        case "日重复":
                            // The positive branch targets today and leaves dealDayNum 0; otherwise
                            // only the day count to the show date is stored.
                            if (TimeUtils.getDaysBetween(setCalendarM, nowCalendarM) > 0) {
                                targetYear_M = nowCalendarM.get(Calendar.YEAR);
                                targetMonth_M = nowCalendarM.get(Calendar.MONTH) + 1;
                                targetDay_M = nowCalendarM.get(Calendar.DAY_OF_MONTH);
                            } else {
                                dealDayNum = TimeUtils.getDaysBetween(setCalendarM, nowCalendarM);
                            }
                            break;
                        case "周重复":
                            // The loop walks forward from today until the weekday matches the set
                            // date, at most six steps: if today has DAY_OF_WEEK 2 and the set date
                            // 5, it stops after three steps.
                            if (TimeUtils.getDaysBetween(setCalendarM, nowCalendarM) > 0) {
                                Calendar calendar_week = Calendar.getInstance();  //获取当前日期
                                for (int i = 0; calendar_week.get(Calendar.DAY_OF_WEEK) != setCalendarM.get(Calendar.DAY_OF_WEEK); i++) {
                                    calendar_week.add(Calendar.DATE, 1);
                                }
                                targetYear_M = calendar_week.get(Calendar.YEAR);
                                targetMonth_M = calendar_week.get(Calendar.MONTH) + 1;
                                targetDay_M = calendar_week.get(Calendar.DAY_OF_MONTH);
                                // The day count runs from the found date, not from the show date.
                                dealDayNum = TimeUtils.getDaysBetween(calendar_week, nowCalendarM);
                            } else {
                                dealDayNum = TimeUtils.getDaysBetween(setCalendarM, nowCalendarM);
                            }
                            break;
                        case "月重复":
                            if (TimeUtils.getDaysBetween(setCalendarM, nowCalendarM) > 0) {
                                Calendar calendar_month = Calendar.getInstance();  //获取当前日期
                                // This adds a day at a time from today until the day of month
                                // matches the set day; a 31st waits for a month that has one.
                                for (int i = 0; calendar_month.get(Calendar.DAY_OF_MONTH) != setCalendarM.get(Calendar.DAY_OF_MONTH); i++) {
                                    calendar_month.add(Calendar.DATE, 1);
                                }
                                targetYear_M = calendar_month.get(Calendar.YEAR);
                                targetMonth_M = calendar_month.get(Calendar.MONTH) + 1;
                                targetDay_M = calendar_month.get(Calendar.DAY_OF_MONTH);
                                dealDayNum = TimeUtils.getDaysBetween(calendar_month, nowCalendarM);
                            } else {
                                dealDayNum = TimeUtils.getDaysBetween(setCalendarM, nowCalendarM);
                            }
                            break;
                        case "年重复":
                            if (TimeUtils.getDaysBetween(setCalendarM, nowCalendarM) > 0) {
                                Calendar calendar_year = Calendar.getInstance();  //获取当前日期
                                // This adds a day at a time from today until month and day match
                                // the set date, at most a year (four for 29 February).
                                for (int i = 0; calendar_year.get(Calendar.MONTH) != setCalendarM.get(Calendar.MONTH) || calendar_year.get(Calendar.DAY_OF_MONTH) != setCalendarM.get(Calendar.DAY_OF_MONTH); i++) {
                                    calendar_year.add(Calendar.DATE, 1);
                                }
                                targetYear_M = calendar_year.get(Calendar.YEAR);
                                targetMonth_M = calendar_year.get(Calendar.MONTH) + 1;
                                targetDay_M = calendar_year.get(Calendar.DAY_OF_MONTH);
                                dealDayNum = TimeUtils.getDaysBetween(calendar_year, nowCalendarM);
                            } else {
                                dealDayNum = TimeUtils.getDaysBetween(setCalendarM, nowCalendarM);
                            }
                            break;
                    }
                    // These four values are stored on the event for display; the calendar
                    // reminders use the separate _C targets below.
                    myRemindEventBean.setDealDayNum(dealDayNum);
                    myRemindEventBean.setTargetYear(targetYear_M);
                    myRemindEventBean.setTargetMonth(targetMonth_M);
                    myRemindEventBean.setTargetDay(targetDay_M);

                    //算出日历中目标事件的时间，例如：重复日期：7月12日，  下次最快是7月20日，用于增加日历中的提醒用
                    Calendar nowCalendar = Calendar.getInstance();

                    // A second set date, built the same way as setCalendarM, feeds the reminder
                    // targets.
                    Calendar setCalendar = Calendar.getInstance();
                    setCalendar.set(Calendar.YEAR, myRemindEventBean.getShowYear());
                    setCalendar.set(Calendar.MONTH, myRemindEventBean.getShowMonth() - 1);
                    setCalendar.set(Calendar.DAY_OF_MONTH, myRemindEventBean.getShowDay());

                    int targetYear_C = 0;
                    int targetMonth_C = 0;
                    int targetDay_C = 0;

                    // Mirrors the switch above but keeps only the target dates; for the single
                    // case and the non-positive branches they stay 0.
                    switch (myRemindEventBean.getSameStr()) {
                        case "不重复":
                            int daysBetweenN = TimeUtils.getDaysBetween(setCalendar, nowCalendar);
                            break;
                        case "日重复":
                            if (TimeUtils.getDaysBetween(setCalendar, nowCalendar) > 0) {
                                Calendar calendar_day = Calendar.getInstance();  //获取当前日期
                                targetYear_C = calendar_day.get(Calendar.YEAR);
                                targetMonth_C = calendar_day.get(Calendar.MONTH) + 1;
                                targetDay_C = calendar_day.get(Calendar.DAY_OF_MONTH);
                            } else {
                                int daysBetweenY = TimeUtils.getDaysBetween(setCalendar, nowCalendar);
                            }
                            break;
                        case "周重复":
                            if (TimeUtils.getDaysBetween(setCalendar, nowCalendar) > 0) {
                                Calendar calendar_week = Calendar.getInstance();  //获取当前日期
                                for (int i = 0; calendar_week.get(Calendar.DAY_OF_WEEK) != setCalendar.get(Calendar.DAY_OF_WEEK); i++) {
                                    calendar_week.add(Calendar.DATE, 1);
                                }
                                targetYear_C = calendar_week.get(Calendar.YEAR);
                                targetMonth_C = calendar_week.get(Calendar.MONTH) + 1;
                                targetDay_C = calendar_week.get(Calendar.DAY_OF_MONTH);
                                int daysBetween = TimeUtils.getDaysBetween(calendar_week, nowCalendar);
                            } else {
                                int daysBetweenY = TimeUtils.getDaysBetween(setCalendar, nowCalendar);
                            }
                            break;
                        case "月重复":
                            if (TimeUtils.getDaysBetween(setCalendar, nowCalendar) > 0) {
                                Calendar calendar_month = Calendar.getInstance();  //获取当前日期
                                for (int i = 0; calendar_month.get(Calendar.DAY_OF_MONTH) != setCalendar.get(Calendar.DAY_OF_MONTH); i++) {
                                    calendar_month.add(Calendar.DATE, 1);
                                }
                                targetYear_C = calendar_month.get(Calendar.YEAR);
                                targetMonth_C = calendar_month.get(Calendar.MONTH) + 1;
                                targetDay_C = calendar_month.get(Calendar.DAY_OF_MONTH);
                                int daysBetween = TimeUtils.getDaysBetween(calendar_month, nowCalendar);
                            } else {
                                int daysBetweenY = TimeUtils.getDaysBetween(setCalendar, nowCalendar);
                            }
                            break;
                        case "年重复":
                            if (TimeUtils.getDaysBetween(setCalendar, nowCalendar) > 0) {
                                Calendar calendar_year = Calendar.getInstance();  //获取当前日期
                                for (int i = 0; calendar_year.get(Calendar.MONTH) != setCalendar.get(Calendar.MONTH) || calendar_year.get(Calendar.DAY_OF_MONTH) != setCalendar.get(Calendar.DAY_OF_MONTH); i++) {
                                    calendar_year.add(Calendar.DATE, 1);
                                }
                                targetYear_C = calendar_year.get(Calendar.YEAR);
                                targetMonth_C = calendar_year.get(Calendar.MONTH) + 1;
                                targetDay_C = calendar_year.get(Calendar.DAY_OF_MONTH);
                                int daysBetween = TimeUtils.getDaysBetween(calendar_year, nowCalendar);
                            } else {
                                int daysBetweenY = TimeUtils.getDaysBetween(setCalendar, nowCalendar);
                            }
                            break;
                    }
                    // A zero target falls back to the committed show date, so a single event gets
                    // one reminder on its own date and time.
                    setTixingTimeWithSameType(sameChooseStr,
                            targetYear_C == 0 ? showYear : targetYear_C,
                            targetMonth_C == 0 ? showMonth : targetMonth_C,
                            targetDay_C == 0 ? showDay : targetDay_C,
                            showHour, showMinete, acMyEventEditBinding.eName.getText().toString());

                    //将新的事件实例替换remindEventBeanShowList中原来的事件
                    int replaceIndex = -1;
                    // The edited event replaces the stored entry with the original title, where
                    // the last match wins; if none matches, nothing is replaced. The new title may
                    // differ from the one matched here.
                    for (int i = 0; i < remindEventBeanShowList.size(); i++) {
                        // Matched by the original title, so renaming the event still replaces its
                        // stored entry.
                        if (remindEventBeanShowList.get(i).getTitle().equals(getBean.getTitle())) {
                            replaceIndex = i;
                        }
                    }
                    if (replaceIndex != -1) {
                        remindEventBeanShowList.set(replaceIndex,myRemindEventBean);
                    }


                    //然后将remindEventBeanShowList集合容器进行保存到mmkv中
                    RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                    // The whole list goes back under "eventList", replacing what initView read.
                    remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                    myMmkv.putString("eventList", new Gson().toJson(remindEventListEntity));

                    // The new bean is posted so that listeners receive the edited event.
                    LiveEventBus.get("editEvent").post(myRemindEventBean);

                    // The result carries RESULT_OK and a fixed "data_return" string before the
                    // screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("data_return", "the data of returning to FirstActivity");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }

    }

    /**
     * The start date it rebuilds matches the one save used for the old reminders: the bean's
     * target fields hold the values the _C targets had, and a 0 target falls back to the show date
     * as at the save call.
     */
    private void deleteRili() {
        //然后删除该事件在日历中的提醒
        switch (getBean.getSameStr()) {
            case "不重复":
                // Each of the three date parts falls back to the show date on its own when its
                // target part is 0.
                deleteTixing(getBean.getTargetYear() == 0 ? getBean.getShowYear() : getBean.getTargetYear(), getBean.getTargetMonth() == 0 ? getBean.getShowMonth() : getBean.getTargetMonth(), getBean.getTargetDay() == 0 ? getBean.getShowDay() : getBean.getTargetDay(),
                        getBean.getShowHour(), getBean.getShowMinete(), getBean.getTitle());
                break;
            case "日重复":
                // Ten daily dates from the start, the same count and stepping that
                // setTixingTimeWithSameType uses to add them.
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    if (getBean.getTargetYear() != 0) {
                        myCalendar.set(getBean.getTargetYear(), getBean.getTargetMonth() - 1, getBean.getTargetDay());
                    } else {
                        myCalendar.set(getBean.getShowYear(), getBean.getShowMonth() - 1, getBean.getShowDay());
                    }
                    // add rolls over month ends, so a start on day 30 of a 30-day month gives day
                    // 1 of the next month at i 1.
                    myCalendar.add(Calendar.DATE, i);

                    deleteTixing(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), getBean.getShowHour(), getBean.getShowMinete(), getBean.getTitle());

                }
                break;
            case "周重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    if (getBean.getTargetYear() != 0) {
                        myCalendar.set(getBean.getTargetYear(), getBean.getTargetMonth() - 1, getBean.getTargetDay());
                    } else {
                        myCalendar.set(getBean.getShowYear(), getBean.getShowMonth() - 1, getBean.getShowDay());
                    }
                    // WEEK_OF_MONTH steps are whole weeks, so i from 0 to 9 covers the start day
                    // and the nine following weeks.
                    myCalendar.add(Calendar.WEEK_OF_MONTH, i);
                    // Logs each weekly date before it is removed.
                    Log.i("EventLog", "要删除的周重复: " + (myCalendar.get(Calendar.MONTH) + 1) + "月" + myCalendar.get(Calendar.DAY_OF_MONTH) + "日" + getBean.getShowHour() + "时");

                    deleteTixing(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), getBean.getShowHour(), getBean.getShowMinete(), getBean.getTitle());

                }
                break;
            case "月重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    if (getBean.getTargetYear() != 0) {
                        myCalendar.set(getBean.getTargetYear(), getBean.getTargetMonth() - 1, getBean.getTargetDay());
                    } else {
                        myCalendar.set(getBean.getShowYear(), getBean.getShowMonth() - 1, getBean.getShowDay());
                    }
                    // Calendar.add on MONTH clamps the day: a start on day 31 gives day 30 in a
                    // 30-day month, matching the dates the add loop produced.
                    myCalendar.add(Calendar.MONTH, i);

                    deleteTixing(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), getBean.getShowHour(), getBean.getShowMinete(), getBean.getTitle());

                }
                break;
            case "年重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    if (getBean.getTargetYear() != 0) {
                        myCalendar.set(getBean.getTargetYear(), getBean.getTargetMonth() - 1, getBean.getTargetDay());
                    } else {
                        myCalendar.set(getBean.getShowYear(), getBean.getShowMonth() - 1, getBean.getShowDay());
                    }
                    // Adding years clamps 29 February to 28 February in non-leap years, the same
                    // as in setTixingTimeWithSameType.
                    myCalendar.add(Calendar.YEAR, i);

                    deleteTixing(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), getBean.getShowHour(), getBean.getShowMinete(), getBean.getTitle());

                }
                break;
        }
    }

    /**
     * Adds a single reminder for a single event, and ten for each repeating type, stepping days,
     * weeks, months or years from the given start; any other label adds nothing.
     */
    public void setTixingTimeWithSameType(String sameType, int setYear, int setMon, int setDay, int setHour, int setMinute, String name) {
        switch (sameType) {
            case "不重复":
                setTixingTime(setYear, setMon, setDay, setHour, setMinute, name);
                break;
            case "日重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    // Only the date is set on the fresh Calendar; the hour and minute are passed
                    // to setTixingTime unchanged.
                    myCalendar.set(setYear, setMon - 1, setDay);
                    myCalendar.add(Calendar.DATE, i);
                    setTixingTime(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), setHour, setMinute, name);
                }
                break;
            case "周重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(setYear, setMon - 1, setDay);
                    // Adding to WEEK_OF_MONTH moves whole weeks, so the ten dates are seven days
                    // apart.
                    myCalendar.add(Calendar.WEEK_OF_MONTH, i);
                    setTixingTime(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), setHour, setMinute, name);
                }
                break;
            case "月重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(setYear, setMon - 1, setDay);
                    // Day clamping applies here too: each step is added to the start date, not to
                    // the previous result, so a start on day 31 returns to day 31 in months that
                    // have one.
                    myCalendar.add(Calendar.MONTH, i);
                    setTixingTime(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), setHour, setMinute, name);
                }
                break;
            case "年重复":
                for (int i = 0; i < 10; i++) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(setYear, setMon - 1, setDay);
                    // Each year is added to the original start, so a 29 February start comes back
                    // in leap years.
                    myCalendar.add(Calendar.YEAR, i);
                    setTixingTime(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), setHour, setMinute, name);
                }
                break;
        }
    }

    /**
     * Month is 1-based: Calendar.MONTH gets it less 1 and it is read back plus 1, so the month
     * reaching remindTimeCalculator matches what deleteTixing sends.
     */
    public void setTixingTime(int setYear_tam, int setMon_tam, int setDay_tam,
                              int setHour_tam, int setMinute_tam,
                              String name) {
        // The start calendar is built from the inputs and read back, so remindTimeCalculator gets
        // normalised fields.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, setYear_tam);
        myCalendar.set(Calendar.MONTH, setMon_tam - 1);
        myCalendar.set(Calendar.DAY_OF_MONTH, setDay_tam);
        myCalendar.set(Calendar.HOUR_OF_DAY, setHour_tam);
        myCalendar.set(Calendar.MINUTE, setMinute_tam);


        // The stop calendar is the same moment two minutes later.
        Calendar myStopCalendar = Calendar.getInstance();
        myStopCalendar.set(Calendar.YEAR, setYear_tam);
        myStopCalendar.set(Calendar.MONTH, setMon_tam - 1);
        myStopCalendar.set(Calendar.DAY_OF_MONTH, setDay_tam);
        myStopCalendar.set(Calendar.HOUR_OF_DAY, setHour_tam);
        // Lenient Calendar rolls the minute over: 23:59 plus 2 reads back as 00:01 on the next
        // day.
        myStopCalendar.set(Calendar.MINUTE, setMinute_tam + 2);

        // Sends the name, an empty second argument, the start and stop times and 0 to
        // CalendarUtils; failure and success are only logged.
        CalendarUtils.addCalendarEventRemind(this, name,
                "", CalendarUtils.remindTimeCalculator(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH), myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE)),
                CalendarUtils.remindTimeCalculator(myStopCalendar.get(Calendar.YEAR), myStopCalendar.get(Calendar.MONTH) + 1, myStopCalendar.get(Calendar.DAY_OF_MONTH), myStopCalendar.get(Calendar.HOUR_OF_DAY), myStopCalendar.get(Calendar.MINUTE)), 0, new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onFailed(Status status) {
                        Log.i("EventLog", "onFailed: " + status);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("EventLog", "onSuccess: 添加日程成功！");

                    }
                });
    }


}
