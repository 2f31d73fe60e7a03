/*
 * Screen for adding one reminder event: the user types a title and picks a date, category,
 * reminder time, repeat type, color and pin flag. Saving appends the event to the JSON list kept
 * in MMKV under "eventList" and writes matching entries to the system calendar. Each picker popup
 * copies wheel moves into a _tam field, and only its confirm button moves that value into the
 * field that save reads. onCreate must build the category popup before initFlow fills its wheel.
 * The screen also refreshes app-wide ad settings from the server, and a member dialog can open the
 * member center or load a rewarded video ad.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.custom.SwitchButton;
import com.torvenex.hfjrzfdraw.custom.calendar.ChineseCalendar;
import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordAddBinding;
import com.torvenex.hfjrzfdraw.dialog.DialogShowVip;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.entity.ClassifyListEntity;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.pop.PopChooseClassify;
import com.torvenex.hfjrzfdraw.pop.PopChooseDay;
import com.torvenex.hfjrzfdraw.pop.PopChooseSame;
import com.torvenex.hfjrzfdraw.pop.PopChooseTime;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.AppTools;
import com.torvenex.hfjrzfdraw.util.CalendarUtils;
import com.torvenex.hfjrzfdraw.util.ChineseCalendarInfo;
import com.torvenex.hfjrzfdraw.util.KeyBoardUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.TimeUtils;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shares state with MyApplication: it registers itself and its root view in the app-wide lists,
 * reads and writes the ad flags and ids kept there, and changes popupTimes2.
 */
public class RecordAddActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any init method runs, since all of them reach views through it;
     * onDestroy uses its rootView to undo the registration.
     */
    private ActivityRecordAddBinding binding;

    private MMKV mmkv;

    /**
     * Color index from 1 to 7, one per rlColor row in initColorChoose; it stays 1 if no row is
     * tapped and is saved as the event's colorType.
     */
    private int colorType = 1;
    /**
     * All saved events, read from MMKV in initview. Save uses them to reject a second pinned event
     * and a repeated title, then appends to the list and writes it back.
     */
    private List<RemindEventBean> remindEventBeanShowList;
    /**
     * Categories parsed from the MMKV key "classify"; initFlow drops index 0 and shows the rest by
     * name.
     */
    private List<ClassifyBean> classifyBeanList;

    /**
     * Starts false, matching the first date text in initview and the ChineseCalendar mode that
     * popDayInit gives the picker; the two mode buttons flip it and save stores it.
     */
    boolean isShowGongli;
    /**
     * Confirmed values that save reads. showMonth is 1-based, unlike Calendar.MONTH, and showHour
     * and showMinete are first seeded in chooseCalendarPermissions.
     */
    int showYear, showMonth, showDay,showHour,showMinete;
    /**
     * Only sameChooseStr gets a value here. classifyChooseStr gets "默认" in popClassifyInit, and
     * timeChooseStr stays null until a time is confirmed, which chooseCalendarPermissions checks.
     */
    String classifyChooseStr,timeChooseStr,sameChooseStr = "不重复";
    /**
     * Pending wheel values, written by the picker listeners and copied only on confirm. The
     * initializer covers only the last two, so the date values start at 0 and the time values at
     * -1; the confirm handlers read those as "nothing reported".
     */
    int showYear_tam, showMonth_tam, showDay_tam,showHour_tam = -1,showMinete_tam = -1;
    /**
     * Pending wheel strings, null until the matching wheel reports a choice; confirm copies them
     * only when they are non-empty.
     */
    String classifyChooseStr_tam,sameChooseStr_tam;
    /**
     * Pin flag saved with the event; it is set true only when no stored event is pinned.
     */
    private boolean showToTop;
    DialogShowVip dialogShowVip;
    DialogShowVip.Builder dialogShowVipbuilder;
    /**
     * Registered in onCreate. The member dialog uses it to open the member center, and its
     * callback refetches ad settings on return.
     */
    ActivityResultLauncher launcher;

    private TextView tv_go_to_vip,tv_unlock_use;
    private ImageView dialog_img;
    /**
     * Ad code for the rewarded video, read once in onCreate; a later getADConfigInfo that changes
     * showAdIdReward2 does not reach this field.
     */
    public String mMediaId;
    PopChooseDay popChooseDay;//选择时间日期
    PopChooseTime popChooseTime;//选择提醒时间
    PopChooseClassify popChooseClassify;//选择分类
    PopChooseSame popChooseSame;//选择重复

    OptionWheelLayout classify_picker;//选择分类
    OptionWheelLayout same_picker;//选择重复
    TimeWheelLayout time_picker;//选择提醒时间
    GregorianLunarCalendarView pickerView;//选择日期
    TextView tv_cancel_day,tv_ensure_day;
    TextView tv_cancel_time,tv_ensure_time;
    TextView tv_cancel_classify,tv_ensure_classify;
    TextView tv_cancel_same,tv_ensure_same;

    /**
     * initListeners rebuilds both listeners before every load, and mTTRewardVideoAd stays null
     * until the SDK reports a loaded or cached ad.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Starts the screen with no extras; every field begins from its default or from MMKV.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecordAddActivity.class));
    }

    /**
     * Order matters here: binding must exist before every init call, and popClassifyInit sets
     * classifyChooseStr and classify_picker, which initFlow then uses. The listeners set in
     * initview use popup fields that are assigned later in this method. This works because those
     * listeners run only on taps after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMediaId = MyApplication.getInstance().showAdIdReward2;
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_add);
        // Added to the app-wide lists here and removed in onDestroy; the same binding.rootView
        // object is passed both times.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv = MMKV.defaultMMKV();

        initview();
        initColorChoose();
        popDayInit();
        popTimeInit();
        popClassifyInit();
        popSameInit();
        initFlow();
        dialogVipInit();//会员提示弹窗

        // ad_boo4 and showAdId4 are among the values getADConfigInfo writes, for type 2 and
        // position 5. A change made there is seen the next time this screen is created.
        if (MyApplication.getInstance().ad_boo4){
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId4, this,
                    binding.rootView,
                    1);
        }

        // registerForActivityResult must be called while the activity is being created, before it
        // starts, so this stays in onCreate. The result itself is ignored: on any return from the
        // launched screen, the ad settings are fetched again through MyApplication with empty
        // callbacks.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        MyApplication.getInstance().getADConfigInfo(RecordAddActivity.this, RecordAddActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onSuccess(ADConfigInfoEntity aDConfigInfoEntity) {

                            }
                        });
                    }
                });
    }

    /**
     * Loads saved events, shows today's date and wires the top-level buttons and the save button;
     * the popups these buttons open are built later in onCreate.
     */
    private void initview(){
        String eventList = mmkv.getString("eventList", "");
        // A missing key gives "" and then an empty list, so the later loops and the append never
        // see null.
        if (!(TextUtils.isEmpty(eventList))){
            remindEventBeanShowList = new Gson().fromJson(eventList, RemindEventListEntity.class).getRemindEventBeanList();
        }else{
            remindEventBeanShowList = new ArrayList<>();
        }

        Calendar mCalendar = Calendar.getInstance();
        showYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3; the rest of
        // the code adds and subtracts this 1 the same way.
        showMonth = mCalendar.get(Calendar.MONTH) + 1;
        showDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // isShowGongli is still false here, so the first text uses the ChineseCalendarInfo form,
        // as the tvNongli button does.
        binding.tvTime.setText(ChineseCalendarInfo.today(showYear,showMonth,showDay));

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // finish leads to onDestroy, which posts "reflashEvent" even when nothing was
                // saved.
                finish();
            }
        });

        binding.llDayChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                // Opens the date wheel prepared in popDayInit; the chosen date changes only when
                // its confirm button is pressed.
                popChooseDay.show(getWindow().getDecorView());
            }
        });

        binding.tvGongli.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                // Switching mode resets the wheel and redraws the text but leaves showYear,
                // showMonth and showDay as they were; only the date confirm changes them.
                isShowGongli = true;
                binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli_yes);
                binding.tvGongli.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli);
                binding.tvNongli.setTextColor(getResources().getColor(R.color.color_75));
                // With showMonth 3 and showDay 5 the text ends in "3月5日"; the numbers are not
                // padded.
                binding.tvTime.setText(showYear+"年"+showMonth+"月"+showDay+"日");

                // The wheel is reset here in its no-argument mode; the tvNongli button resets it
                // with a ChineseCalendar, the mode popDayInit starts it in.
                pickerView.init();
            }
        });

        binding.tvNongli.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                isShowGongli = false;
                binding.tvGongli.setBackgroundResource(R.drawable.bg_time_gongli);
                binding.tvGongli.setTextColor(getResources().getColor(R.color.color_75));
                binding.tvNongli.setBackgroundResource(R.drawable.bg_time_nongli_yes);
                binding.tvNongli.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvTime.setText(ChineseCalendarInfo.today(showYear,showMonth,showDay));

                pickerView.init(new ChineseCalendar(), false);//初始化中国的农历和节气
            }
        });

        binding.llClassify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                // Opens the category wheel that initFlow filled.
                popChooseClassify.show(getWindow().getDecorView());
            }
        });

        binding.llTimeChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                // The time popup opens only after both calendar permissions are granted, since
                // save writes calendar entries at that time.
                chooseCalendarPermissions();
            }
        });

        binding.llSameChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etContent,RecordAddActivity.this);
                // Cancelling keeps the repeat type. tvRepeat is filled in only on confirm.
                popChooseSame.show(getWindow().getDecorView());
            }
        });

        binding.btnToTop.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                // Only one stored event may be pinned. If any stored event has showToTop set, the
                // switch is turned back off with a toast and showToTop is not changed.
                if (isChecked){
                    boolean isTopExist = false;
                    if (remindEventBeanShowList.size() > 0){
                        for (RemindEventBean remindEventBean: remindEventBeanShowList) {
                            if (remindEventBean.isShowToTop()){
                                isTopExist = true;
                            }
                        }
                    }
                    if (isTopExist){
                        ToastUtils.showToast(RecordAddActivity.this,"已存在置顶事件");
                        binding.btnToTop.setChecked(false);
                    }else{
                        showToTop = isChecked;
                    }
                }else{
                    showToTop = false;
                }
            }
        });

        binding.tvSave.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Checks run in a fixed order, and each failure shows one toast and returns: empty
                // title, a title a stored event already uses, no confirmed reminder time, then no
                // confirmed repeat type. Category and date need no check, since they start at "默认"
                // and today.
                if (TextUtils.isEmpty(binding.etContent.getText())){
                    ToastUtils.showToast(RecordAddActivity.this,"请填写标题");
                    return;
                }else{
                    boolean isExist = false;
                    if (remindEventBeanShowList.size() > 0){
                        for (RemindEventBean remindEventBean: remindEventBeanShowList) {
                            // This is an exact, case-sensitive match on the full text with no
                            // trimming, so "Gym" and "Gym " count as different titles.
                            if (remindEventBean.getTitle().equals(binding.etContent.getText().toString())){
                                isExist = true;
                            }
                        }
                    }
                    if (isExist){
                        ToastUtils.showToast(RecordAddActivity.this, "已存在相同的事件名称");
                        return;
                    }else{
                        // tvCallTime gets text only from the time confirm, so this asks the user
                        // to open the time popup at least once.
                        if (TextUtils.isEmpty(binding.tvCallTime.getText())){
                            ToastUtils.showToast(RecordAddActivity.this, "请选择提醒时间");
                            return;
                        }else if (TextUtils.isEmpty(binding.tvRepeat.getText())){
                            ToastUtils.showToast(RecordAddActivity.this, "请选择重复类型");
                            return;
                        }else{
                            //全部类型都被填好了，直接保存
                            RemindEventBean remindEventBean = new RemindEventBean();
                            remindEventBean.setTitle(binding.etContent.getText().toString());
                            remindEventBean.setShowGongli(isShowGongli);
                            remindEventBean.setShowYear(showYear);
                            remindEventBean.setShowMonth(showMonth);
                            remindEventBean.setShowDay(showDay);
                            // The category is stored by its name, not by its position in the
                            // wheel.
                            remindEventBean.setClassifyName(classifyChooseStr);
                            remindEventBean.setShowHour(showHour);
                            remindEventBean.setShowMinete(showMinete);
                            remindEventBean.setShowToTop(showToTop);
                            remindEventBean.setSameStr(sameChooseStr);
                            remindEventBean.setColorType(colorType);
                            // the day count and target date that the detail screen shows
                            TimeUtils.setDealDays(remindEventBean);
                            // The new event joins the in-memory list, and the whole list is
                            // written back under "eventList", replacing the previous JSON that
                            // initview reads.
                            remindEventBeanShowList.add(remindEventBean);

                            RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                            remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                            mmkv.putString("eventList",new Gson().toJson(remindEventListEntity));

                            // Calendar entries are written after the event is stored.
                            // setTixingTime only logs a failure, so the event stays saved even
                            // when an entry fails.
                            setTixingTimeWithSameType(sameChooseStr,showYear,showMonth,showDay,
                                    showHour,showMinete,binding.etContent.getText().toString());
                            // Observers of "reflashEvent" are told to reload; onDestroy posts it
                            // once more as the screen closes.
                            LiveEventBus.get("reflashEvent").post("");
                            // Each save lowers the app-wide popupTimes2 by one; onRewardArrived
                            // below raises it by one.
                            MyApplication.getInstance().popupTimes2 --;
                            finish();
                        }
                    }
                }
            }
        });
        // Bound to this activity's lifecycle, so it stops when the screen is destroyed; each
        // "reflashVip" post refetches the ad settings through getADConfigInfo.
        LiveEventBus.get("reflashVip", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                getADConfigInfo();
            }
        });
    }

    /**
     * Posts the app id, channel, device id, version and user id to the ad configuration endpoint,
     * then copies each returned entry into MyApplication's ad flags and ids.
     */
    public void getADConfigInfo(){
        // Stays empty when there is no login entity or its id is empty, so the request is still
        // sent without a user.
        String mId = "";
        if (MyApplication.getInstance().getWxLoginEntity() != null && !(TextUtils.isEmpty(MyApplication.getInstance().getWxLoginEntity().getData().getId()))){
            mId = MyApplication.getInstance().getWxLoginEntity().getData().getId();
        }
        EasyHttp.post("/renren-api/api/getAdLocationConfigurationInformation")
                .bindLife(this)
                .json(Interface.getADConfigueInfo.appId, MyApplication.AD_App_id)
                .json(Interface.getADConfigueInfo.agentId, Utils.getChannelName())
                .json(Interface.getADConfigueInfo.personnel, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getADConfigueInfo.version, AppTools.getVersionName(this))
                .json(Interface.getADConfigueInfo.userId, mId)
                .execute(new ExSimpleCallBack<ADConfigInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Kai", "getADConfigInfo onError" + ": " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ADConfigInfoEntity responseBody) {
                        Log.i("Kai", "getADConfigInfo onSuccess" + ": " + new Gson().toJson(responseBody));
                        // Each entry is matched on adSpaceType, then on position. The status
                        // string "1" turns the flag on and any other value turns it off. For
                        // example, type 2 with position 5 sets ad_boo4 and showAdId4. Pairs not
                        // listed here, and types with no case, change nothing.
                        if (responseBody.getData() != null && responseBody.getData().size() > 0){
                            for (ADConfigInfoEntity.DataBean dataBean: responseBody.getData()) {
                                switch (dataBean.getAdSpaceType()) {
                                    case 1:
                                        if (dataBean.getPosition() == 1) {
                                            MyApplication.getInstance().ad_boo1 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId1 = dataBean.getAdSpaceId();
                                        }
                                        break;

                                    case 2:
                                        if (dataBean.getPosition() == 12) {
                                            MyApplication.getInstance().ad_boo2 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId2 = dataBean.getAdSpaceId();
                                        } else if (dataBean.getPosition() == 5) {
                                            MyApplication.getInstance().ad_boo4 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId4 = dataBean.getAdSpaceId();
                                        } else if (dataBean.getPosition() == 4) {
                                            MyApplication.getInstance().ad_boo5 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId5 = dataBean.getAdSpaceId();
                                        } else if (dataBean.getPosition() == 10) {
                                            MyApplication.getInstance().ad_boo6 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId6 = dataBean.getAdSpaceId();
                                        }
                                        break;

                                    case 3:
                                        if (dataBean.getPosition() == 3) {
                                            MyApplication.getInstance().ad_boo3 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId3 = dataBean.getAdSpaceId();
                                            // Only the type 3, position 3 entry also sets
                                            // openTimeLimit, from its adOpenTimeSeconds.
                                            MyApplication.getInstance().openTimeLimit = dataBean.getAdOpenTimeSeconds();
                                        }
                                        break;

                                    case 4:
                                        if (dataBean.getPosition() == 6) {
                                            MyApplication.getInstance().ad_boo7 = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId7 = dataBean.getAdSpaceId();
                                        }
                                        break;

                                    case 7:
                                        if (dataBean.getPosition() == 8) {
                                            MyApplication.getInstance().ad_boo_reward = dataBean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdIdReward = dataBean.getAdSpaceId();
                                            // popupTimes is set only from the position 8 entry;
                                            // popupTimes2, the counter this screen changes, is not
                                            // touched here.
                                            MyApplication.getInstance().popupTimes = dataBean.getPopupTimes();
                                        }
                                        if (dataBean.getPosition() == 7) {//这个是激励视频，在这个界面展示
                                            MyApplication.getInstance().ad_boo_reward2 = dataBean.getStatus().equals("1");
                                            // showAdIdReward2 is the value onCreate copies into
                                            // mMediaId, so a change here reaches the reward ad
                                            // only in a screen created afterwards.
                                            MyApplication.getInstance().showAdIdReward2 = dataBean.getAdSpaceId();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds the date popup once; the picker and both buttons are taken from it and reused every
     * time it is shown.
     */
    private void popDayInit(){
        popChooseDay = new PopChooseDay(this);
        pickerView = popChooseDay.getPickerView();
        tv_cancel_day = popChooseDay.getTv_cancel_day();
        tv_ensure_day = popChooseDay.getTv_ensure_day();
        pickerView.init(new ChineseCalendar(), false);//初始化中国的农历和节气
        pickerView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                // The reported Calendar's 0-based month gets +1 here to match showMonth.
                Calendar calendar = calendarData.getCalendar();
                showYear_tam = calendar.get(Calendar.YEAR);
                showMonth_tam = calendar.get(Calendar.MONTH) + 1;
                showDay_tam = calendar.get(Calendar.DAY_OF_MONTH);
            }
        });
        // Cancel only hides the popup and keeps the pending values. A later confirm therefore
        // applies the last position the wheel reported, even one from a cancelled opening.
        tv_cancel_day.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChooseDay.getPopupWindow().dismiss();
            }
        });
        tv_ensure_day.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The temp values are filled only by onDateChanged. Confirming without moving the
                // wheel keeps the date already chosen.
                if (showYear_tam != 0) {
                    showYear = showYear_tam;
                    showMonth = showMonth_tam;
                    showDay = showDay_tam;
                }
                // These are the same two text forms the mode buttons use; the chosen mode, not the
                // wheel, decides which one appears.
                if (isShowGongli){
                    binding.tvTime.setText(showYear+"年"+showMonth+"月"+showDay+"日");
                }else{
                    binding.tvTime.setText(ChineseCalendarInfo.today(showYear,showMonth,showDay));
                }
                popChooseDay.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Builds the reminder time popup once. Its wheel reports hour, minute and second, and only the
     * first two are kept.
     */
    private void popTimeInit(){
        popChooseTime = new PopChooseTime(this);
        time_picker = popChooseTime.getTime_picker();
        tv_cancel_time = popChooseTime.getTv_cancel_time();
        tv_ensure_time = popChooseTime.getTv_ensure_time();

        time_picker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                Log.i("Kai", "onTimeSelected: " + hour + " minute:" + minute );
                showHour_tam = hour;
                showMinete_tam = minute;
            }
        });

        // As with the date popup, cancel keeps the pending hour and minute for the next confirm.
        tv_cancel_time.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChooseTime.getPopupWindow().dismiss();
            }
        });
        tv_ensure_time.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Both temp values start at -1. If no wheel change was reported, the hour and
                // minute set when the permission was granted are kept; 00:00 is a time like any.
                if (showHour_tam != -1){
                    showHour = showHour_tam;
                    showMinete = showMinete_tam;
                }
                // getHourMinShowStr turns the pair into the shown text. Save checks that this text
                // is non-empty, and setting timeChooseStr stops chooseCalendarPermissions from
                // reseeding the time.
                timeChooseStr = TimeUtils.getHourMinShowStr(showHour,showMinete);
                binding.tvCallTime.setText(timeChooseStr);

                popChooseTime.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Fills the category wheel from the stored categories; popClassifyInit must have run first.
     */
    private void initFlow(){
        //初始化分类的内容
        String stringClassify = mmkv.getString("classify", "");
        if (!(TextUtils.isEmpty(stringClassify))){
            classifyBeanList = new Gson().fromJson(stringClassify, ClassifyListEntity.class).getClassifyBeanList();
        }
        // Index 0 of the stored list is the "all" category, which cannot be chosen for an event.
        // MyApplication stores "classify" at the first start, so the list is always there.
        classifyBeanList.remove(0);//去掉最上面的全部分类
        //初始化分类选择的内容
        List<Object> showClassifyList = new ArrayList<>();
        // Only names go to the wheel, so onOptionSelected hands back a name string, and that name
        // is what gets saved.
        for (ClassifyBean classifyBean:classifyBeanList){
            showClassifyList.add(classifyBean.getClassStr());
        }
        classify_picker.setData(showClassifyList);
        // The wheel opens on classifyChooseStr ("默认" until the user confirms), the category that
        // confirming without turning it saves. It must follow setData, which resets it.
        classify_picker.setDefaultPosition(showClassifyList.indexOf(classifyChooseStr));//默认是第几个位置
    }

    /**
     * Builds the category popup once and sets the starting category before initFlow reads it.
     */
    private void popClassifyInit(){
        classifyChooseStr = "默认";
        popChooseClassify = new PopChooseClassify(this);
        classify_picker = popChooseClassify.getClassify_picker();
        tv_cancel_classify = popChooseClassify.getTv_cancel_same();
        tv_ensure_classify = popChooseClassify.getTv_ensure_same();

        classify_picker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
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
                // An empty or null pending name keeps the current category, so confirming an
                // unmoved wheel keeps "默认" or the last confirmed name.
                if (!TextUtils.isEmpty(classifyChooseStr_tam)){
                    classifyChooseStr = classifyChooseStr_tam;
                }
                // tvClassify is set only here; save reads classifyChooseStr, not this text.
                binding.tvClassify.setText(classifyChooseStr);

                popChooseClassify.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Builds the repeat popup with five fixed options. The option strings are also the keys
     * setTixingTimeWithSameType switches on, so a rename here needs the same change there.
     */
    private void popSameInit(){
        popChooseSame = new PopChooseSame(this);
        same_picker = popChooseSame.getSame_picker();
        tv_cancel_same = popChooseSame.getTv_cancel_same();
        tv_ensure_same = popChooseSame.getTv_ensure_same();
        List<Object> showSameList = new ArrayList<>();
        showSameList.add("不重复");
        showSameList.add("日重复");
        showSameList.add("周重复");
        showSameList.add("月重复");
        showSameList.add("年重复");
        same_picker.setData(showSameList);
        // Position 0 is "不重复", the value sameChooseStr starts with.
        same_picker.setDefaultPosition(0);//默认是第几个位置

        same_picker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                Log.i("Kai", "onOptionSelected item: " + item.toString() );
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
                // If the wheel was never moved, sameChooseStr_tam stays null and the current value
                // stays in place: "不重复" until another is confirmed.
                if (!TextUtils.isEmpty(sameChooseStr_tam)){
                    sameChooseStr = sameChooseStr_tam;
                }
                binding.tvRepeat.setText(sameChooseStr);
                popChooseSame.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Each of the seven rows sets colorType to its own number and marks only its own image with
     * bg_color_choose; passing 0 to setBackgroundResource removes the background from the other
     * six.
     */
    private void initColorChoose(){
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
     * Posts "reflashEvent" before super.onDestroy, then undoes the two registrations from
     * onCreate, whether or not an event was saved.
     */
    @Override
    protected void onDestroy() {
        LiveEventBus.get("reflashEvent").post("");
        super.onDestroy();
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }

    /**
     * Writes calendar entries for one event. "不重复" gives one entry. Each of the four repeat
     * strings gives 10 separate entries, for i from 0 to 9, at the start date plus i days, weeks,
     * months or years. Any other string writes none.
     */
    public void setTixingTimeWithSameType(String mSameType,int mYear,int mMonth,int mDay,int mHour,int mMinete,String title) {
        //设置提醒日历
        switch (mSameType){
            case "不重复":
                setTixingTime(mYear,mMonth,mDay,mHour,mMinete,title);
                break;
            case "日重复":
                for (int i = 0; i < 10; i++) {
                    Calendar mCalendar = Calendar.getInstance();
                    // The Calendar starts at the current moment, but only year, month and day are
                    // set and read, so the current time of day does not matter. Each i starts
                    // again from the chosen date, and adding months or years clamps the day: day
                    // 31 plus one month into a 30-day month gives day 30, while later 31-day
                    // months keep day 31.
                    mCalendar.set(mYear,mMonth-1,mDay);
                    mCalendar.add(Calendar.DATE,i);
                    setTixingTime(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH) + 1,
                            mCalendar.get(Calendar.DAY_OF_MONTH),mHour,mMinete,title);
                }
                break;
            case "周重复":
                for (int i = 0; i < 10; i++) {
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(mYear,mMonth-1,mDay);
                    mCalendar.add(Calendar.WEEK_OF_YEAR,i);
                    setTixingTime(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH) + 1,
                            mCalendar.get(Calendar.DAY_OF_MONTH),mHour,mMinete,title);
                }
                break;
            case "月重复":
                for (int i = 0; i < 10; i++) {
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(mYear,mMonth-1,mDay);
                    mCalendar.add(Calendar.MONTH,i);
                    setTixingTime(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH) + 1,
                            mCalendar.get(Calendar.DAY_OF_MONTH),mHour,mMinete,title);
                }
                break;
            case "年重复":
                for (int i = 0; i < 10; i++) {
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(mYear,mMonth-1,mDay);
                    mCalendar.add(Calendar.YEAR ,i);
                    setTixingTime(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH) + 1,
                            mCalendar.get(Calendar.DAY_OF_MONTH),mHour,mMinete,title);
                }
                break;
        }
    }

    /**
     * Adds one calendar entry that runs from the given minute to two minutes later. Both ends are
     * read back from Calendar and passed to CalendarUtils.remindTimeCalculator as year, 1-based
     * month, day, hour and minute.
     */
    public void setTixingTime(int mYear,int mMonth,int mDay,int mHour,int mMinete,String title) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, mYear);
        // Callers pass the 1-based month taken back out of Calendar with +1, so 1 is taken off
        // for Calendar.MONTH and added back for remindTimeCalculator.
        startCalendar.set(Calendar.MONTH, mMonth - 1);
        startCalendar.set(Calendar.DAY_OF_MONTH, mDay);
        startCalendar.set(Calendar.HOUR_OF_DAY, mHour);
        startCalendar.set(Calendar.MINUTE, mMinete);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, mYear);
        endCalendar.set(Calendar.MONTH, mMonth - 1);
        endCalendar.set(Calendar.DAY_OF_MONTH, mDay);
        endCalendar.set(Calendar.HOUR_OF_DAY, mHour);
        // Calendar is lenient by default, so minute 60 or 61 rolls into the next hour when read
        // back; a start of 23:59 gives an end of 00:01 on the next day.
        endCalendar.set(Calendar.MINUTE, mMinete+2);
        CalendarUtils.addCalendarEventRemind(this,title,
                "",CalendarUtils.remindTimeCalculator(startCalendar.get(Calendar.YEAR),
                        startCalendar.get(Calendar.MONTH) + 1,
                        startCalendar.get(Calendar.DAY_OF_MONTH),
                        startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE))
                ,CalendarUtils.remindTimeCalculator(endCalendar.get(Calendar.YEAR),
                        endCalendar.get(Calendar.MONTH) + 1,
                        endCalendar.get(Calendar.DAY_OF_MONTH),
                        endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE))
                ,0,
                new CalendarUtils.onCalendarRemindListener() {
                    // Both outcomes are only logged; the caller gets no result back.
                    @Override
                    public void onFailed(Status status) {
                        Log.i("Kai", "onFailed: "+status);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("Kai", "onSuccess: 添加日程成功！");
                    }
                });
    }

    /**
     * Asks for the read and write calendar permissions together. When onGranted reports allGranted
     * false, meaning only some were granted, the user sees a toast and no popup.
     */
    public void chooseCalendarPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // This seeds the hour and minute with the current time each time the
                        // picker opens until a time is confirmed, so a cancelled picker keeps the
                        // confirmed one. The confirm step falls back to these values when the
                        // wheel reports nothing.
                        if (allGranted){
                            if (timeChooseStr == null) {
                                Calendar mCalendar = Calendar.getInstance();
                                showHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                                showMinete = mCalendar.get(Calendar.MINUTE);
                            }

                            popChooseTime.show(getWindow().getDecorView());
                        }else{
                            ToastUtils.showToast(RecordAddActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * Builds the member dialog once and wires its two buttons; touching outside the dialog
     * dismisses it.
     */
    private void dialogVipInit(){
        dialogShowVipbuilder = new DialogShowVip.Builder(this);
        dialogShowVip = dialogShowVipbuilder.create();
        dialogShowVip.setCanceledOnTouchOutside(true);
        dialog_img = dialogShowVip.findViewById(R.id.dialog_img);
        dialog_img.setImageDrawable(getDrawable(R.mipmap.dialog_vip_show2));
        tv_go_to_vip = dialogShowVip.findViewById(R.id.tv_go_to_vip);
        tv_unlock_use = dialogShowVip.findViewById(R.id.tv_unlock_use);
        tv_go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opening the member center through launcher, not startActivity, is what makes the
                // return refetch ad settings in onCreate's callback.
                dialogShowVip.dismiss();
                Intent intent = new Intent(RecordAddActivity.this, MemberCenter2Activity.class);
                launcher.launch(intent);
            }
        });
        tv_unlock_use.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                // Loading only starts the request; the video is shown later, from
                // onRewardVideoCached(ad).
                loadRewardVideoAd();
            }
        });
    }

    /**
     * Builds an ad slot for mMediaId in portrait, with a reward name and amount set for mediation,
     * then loads it with fresh listeners; nothing is shown until a cached callback arrives.
     */
    private void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName")
                        .setRewardAmount(100)
                        .build())
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // initListeners must run before the load so mRewardVideoListener is not null when it is
        // passed; on the first load it is still unset before this call.
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        // Guards against a show before any load or cache callback has stored an ad.
        if (mTTRewardVideoAd == null){
            Log.i("ad_gromore","请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing so that onRewardArrived reaches this
        // screen.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    private void initListeners(){
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.i("ad_gromore","reward load fail: errCode: " + errorCode + ", errMsg: " + errorMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_gromore","reward load success");
                // This callback only keeps the ad; showing waits for the cached callback that
                // carries an ad.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_gromore","reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_gromore","reward cached success 2");
                mTTRewardVideoAd = ad;
                // Only this overload shows the video; the no-argument one above just logs.
                showRewardVideoAd();
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("ad_gromore","reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_gromore","reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("ad_gromore","reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_gromore","reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("ad_gromore","reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_gromore","reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_gromore","reward onRewardArrived");
                // This is the only place this screen raises popupTimes2, the counter each save
                // lowers.
                MyApplication.getInstance().popupTimes2 ++;
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ad_gromore","reward onSkippedVideo");
            }
        };
    }
}
