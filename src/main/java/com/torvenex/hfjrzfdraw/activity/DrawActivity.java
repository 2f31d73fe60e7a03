/*
 * Runs the drawing screen: a canvas view (drawView) plus pop-up panels for lines, shapes, the
 * eraser, materials and pictures, which write brush type, size, colour or bitmaps straight into
 * the canvas. Tool choices are kept in string fields (penKind, lineMode, drawShape) and size
 * fields (brushSize, pen_size, eraser_size), and onClick reads them when a toolbar button reopens
 * a panel. The activity also drives ads: a repeating insert-ad timer, an exit ad on Back, and a
 * rewarded video that unlocks a material category. It also runs a draggable floating button that
 * leads to a store-review flow, and VIP checks over HTTP. Results from other screens come back
 * through one ActivityResultLauncher, and launcherFlag tells its callback which screen was opened.
 * Saved drawings are rendered to a PNG in the app's files directory and announced over
 * LiveEventBus.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.adapter.ColorCheckBRCAdapter;
import com.torvenex.hfjrzfdraw.adapter.MaterialAdapter;
import com.torvenex.hfjrzfdraw.bean.MaterialBean;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.custom.SwitchButton;
import com.torvenex.hfjrzfdraw.custom.draw.AnimationDrawView;
import com.torvenex.hfjrzfdraw.custom.draw.MyDrawView;
import com.torvenex.hfjrzfdraw.custom.draw.MyDrawView2;
import com.torvenex.hfjrzfdraw.databinding.AcDrawBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawEraserBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawLineBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawMaterialBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawPictureBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawShapeBinding;
import com.torvenex.hfjrzfdraw.databinding.PopPersonInfoBinding;
import com.torvenex.hfjrzfdraw.dialog.ColorPickerDialog;
import com.torvenex.hfjrzfdraw.dialog.DialogAddName;
import com.torvenex.hfjrzfdraw.dialog.DialogClear;
import com.torvenex.hfjrzfdraw.dialog.DialogShowDrawEraser;
import com.torvenex.hfjrzfdraw.dialog.DialogShowDrawLine;
import com.torvenex.hfjrzfdraw.dialog.DialogShowDrawMaterial;
import com.torvenex.hfjrzfdraw.dialog.DialogShowDrawPicture;
import com.torvenex.hfjrzfdraw.dialog.DialogShowDrawShape;
import com.torvenex.hfjrzfdraw.dialog.DialogShowVip;
import com.torvenex.hfjrzfdraw.dialog.MyDialog;
import com.torvenex.hfjrzfdraw.entity.MaterialEntity;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.VipEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.marketUtil.BaseResult;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;
import com.torvenex.hfjrzfdraw.marketUtil.IsDelayEntity;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentActivity;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentAdConfigEvent;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentEvent;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentRemoveAdEvent;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentUtils;
import com.torvenex.hfjrzfdraw.pop.PopPersonInfo;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.AdAppLooperUtils;
import com.torvenex.hfjrzfdraw.util.AdChaPingAppLooperUtils;
import com.torvenex.hfjrzfdraw.util.GsonUtils;
import com.torvenex.hfjrzfdraw.util.DrawColorUtil;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.OAIDHelper;
import com.torvenex.hfjrzfdraw.util.OnAdKaiPingExitAppListener;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the toolbar buttons registered in initview; onClick tells them
 * apart by view id.
 */
public class DrawActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the most recently created instance in onCreate and handed out by getInstance.
     */
    private static DrawActivity mainActivity;

    AcDrawBinding binding;
    Activity activity;
    /**
     * Stroke width shared by both brush sliders (through initSKBControl) and re-applied after
     * every palette click in initBRC and initBRC2.
     */
    private Integer brushSize = 5;
    /**
     * initview fills indices 1, 2, 3 and 5 with toolbar button ids; indices 0 and 4 keep the
     * default 0.
     */
    private int[] viewID = new int[6];
    private int[] viewID_select = new int[6];
    private int[] viewID_default = new int[6];
    private ImageView btnPen;
    private ImageView btnShape, btnEraser;
    private ImageView btnPicture, btnMaterial, btnZoom;
    private ImageView[] views = new ImageView[6];
    private ViewPagerAdapter vpAdapter;
    private ViewPager viewPager;
    DialogShowDrawLine dialogShowDrawLine;
    DialogShowDrawLineBinding popDrawLineBinding;
    DialogShowDrawShape dialogShowDrawShape;
    DialogShowDrawShapeBinding popDrawShapeBinding;
    DialogShowDrawEraser dialogShowDrawEraser;
    DialogShowDrawEraserBinding popDrawEraserBinding;

    private MaterialAdapter materialAdapter;
    private MaterialTypeAdapter materialTypeAdapter;

    private MaterialTypeAdapter pictureTypeAdapter;
    DialogShowDrawMaterial dialogShowDrawMaterial;
    DialogShowDrawMaterialBinding popDrawMaterialBinding;
    DialogShowDrawPicture dialogShowDrawPicture;
    DialogShowDrawPictureBinding popDrawPictureBinding;
    /**
     * Colours of the line panel's palette, filled by initBRC; slot 0 opens the colour picker and
     * is overwritten with the colour chosen there.
     */
    private List<Integer> mColors;
    /**
     * The line panel's selected swatch (its colours are mColors). The shape panel keeps its own
     * colours and selection in initBRC2.
     */
    private int lastCheckColorPosition = 0;

    /**
     * Shared by the member-centre screen and the material picker; launcherFlag must be set just
     * before launch so the result callback in onCreate can tell them apart.
     */
    ActivityResultLauncher launcher;

    /**
     * Sent as the model id in every per-category getMaterial request of popDrawMaterialInit;
     * moduleId_picture plays the same role in popDrawPictureInit.
     */
    private long moduleId_material;
    private long moduleId_picture;

    //materialBeans
    private ArrayList<MaterialBean> materialBeans_material;
    /**
     * Picture categories, one ViewPager page each; every bean's click flag drives the tab
     * indicator and its can_use flag is set by a reward unlock.
     */
    private ArrayList<MaterialBean> materialBeans_picture;
    /**
     * Not read by any shown code.
     */
    private int material_code;
    /**
     * Chooses which category list an unlock writes to: the value "material" selects
     * materialBeans_material, any other value selects materialBeans_picture. onClick sets it to
     * "picture" before opening the material picker.
     */
    private String showMaterialType;
    /**
     * Index of the current material category page, kept in step by both page swipes and tab
     * clicks, and used as the index for an unlock.
     */
    private int material_type_pos;
    /**
     * Same as material_type_pos, for the picture panel.
     */
    private int picture_type_pos;


    /**
     * Name of the screen last opened through launcher; the result callback compares it against
     * "MemberCenter3Activity".
     */
    private String launcherFlag;

    /**
     * pen_size mirrors brushSize for the sliders. eraser_size is the real eraser width; its slider
     * shows it minus 13.
     */
    private int pen_size = 5, eraser_size = 28;
    DialogAddName.Builder dialogAddNamebuilder;
    DialogAddName dialogAddName;
    private EditText et_name_dialog;
    private TextView tv_cancel_dialog, tv_save_dialog;
    /**
     * The canvas every panel writes to; assigned in initview before any panel is built, because
     * each panel's init calls into it.
     */
    MyDrawView2 drawView;

    DialogClear dialogClear;
    DialogClear.Builder dialogClearBuilder;

    PopPersonInfo popPersonInfo;
    PopPersonInfoBinding popPersonInfoBinding;

    /**
     * Read once from MMKV key "agreement" in onCreate, defaulting to false.
     */
    private boolean isAgree;

    /**
     * Set when the floating button is tapped; marketCommentCallback clears it, so the review
     * reward is handled once per visit to the store.
     */
    public boolean isJumpMarketComment;
    private OAIDHelper oaidHelper;
    private IWXAPI api;
    private String lib = "msaoaidsec";

    /**
     * Offset from the finger's raw position to the floating button's position, taken on
     * ACTION_DOWN so the button keeps the point where it was grabbed.
     */
    private float dX;
    private float dY;

    DialogShowVip dialogShowVip;
    DialogShowVip.Builder dialogShowVipbuilder;
    private TextView tv_go_to_vip;
    private ImageView dialog_img_close;
    private TextView tv_unlock_use;
    Dialog myDialog;
    /**
     * Layout names of the last chosen pen kind, stroke mode and shape; onClick maps them back to
     * canvas settings when a toolbar button reopens its panel.
     */
    private String penKind = "pencilLayout", lineMode = "freeLineLayout", drawShape = "rectLayout";

    private MMKV mmkv;

    /**
     * Runs the repeating insert-ad check started in onCreate on its own background thread;
     * cancelled in onDestroy.
     */
    Timer timer = new Timer();

    /**
     * Starts this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the instance stored by onCreate, or null before the first onCreate.
     */
    public static DrawActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initview, which reads views from it and calls
        // findViewById on the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.ac_draw);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        activity = this;
        mainActivity = this;

        mmkv = MMKV.defaultMMKV();
        // The activity and its root view are added to app-wide lists here and removed again in
        // onDestroy.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        // mmkv must be initialised before this read.
        isAgree = mmkv.getBoolean("agreement", false);

        // Builds listeners, dialogs and panels; it must run before the launcher callback or any
        // click can reach drawView or the dialogs.
        initview();
        //友盟
        UMConfigure.init(MyApplication.getContext(), MyApplication.umeng_App_Key, Utils.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        // One insert ad is shown at start-up when ad_boo2 is on, independent of the timer below.
        if (MyApplication.getInstance().ad_boo2) {
            //启动插屏广告
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2, this, binding.rootView, 0);
        }
        //控制插屏广告
        if (MyApplication.getInstance().ad_boo_draw) {
            // popupTimes_draw is in seconds, so 30 gives a 30000 ms period; it must be positive,
            // because Timer.schedule rejects a period of zero or less.
            int periodTime = MyApplication.getInstance().popupTimes_draw * 1000;
            // First run is 500 ms after start; each run executes on the Timer thread, not the main
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // getRunningTasks(1) returns at most the top task, whose topActivity is
                    // compared below.
                    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
                    ActivityManager.RunningTaskInfo info = runningTaskInfos.get(0);

                    ComponentName cn = info.topActivity;
                    Log.e("current", "pkg:" + cn.getPackageName());
                    Log.e("currentclass", "cls:" + cn.getClassName());

                    // The ad is shown only while this screen is in front; the comparison uses the
                    // fully qualified class name, so a rename or package move must update this
                    // string.
                    if (cn.getClassName().equals("com.torvenex.hfjrzfdraw.activity.DrawActivity")) {
                        // ad_boo_draw is checked again on each tick, so turning it off later stops
                        // further ads without cancelling the timer.
                        if (MyApplication.getInstance().ad_boo_draw) {
                            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdIdDraw, DrawActivity.this, binding.rootView, 0);
                        }
                    }
                }
            }, 500, periodTime);
        }

        //插屏广告启动器
        AdAppLooperUtils.getInstance(this).showInsertAd();

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs in onCreate.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A return from the member centre ignores the result and only reloads the ad
                    // configuration, since the user's VIP state may have changed.
                    if (launcherFlag.equals("MemberCenter3Activity")) {
                        MyApplication.getInstance().getADConfigInfo(DrawActivity.this, DrawActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                            }

                            @Override
                            public void onError(Throwable ex) {

                            }
                        });

                    } else {
                        // For the material picker both the "url" and "modelName" extras must be
                        // present; a cancel or missing extra leaves the canvas untouched.
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                String url = result.getData().getStringExtra("url");
                                String modelName = result.getData().getStringExtra("modelName");
                                if (url != null && modelName != null) {
                                    // A modelName equal to the literal compared here loads the URL
                                    // as the canvas background through Glide; any other modelName
                                    // places it on the canvas with setBitmap.
                                    if (modelName.equals("背景")) {
                                        // CustomTarget takes the decoded Bitmap itself rather than
                                        // binding it to an ImageView, so it can be wrapped in a
                                        // BitmapDrawable for the background.
                                        Glide.with(DrawActivity.this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                drawView.setBackground(new BitmapDrawable(getResources(), resource));
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                                    } else {
                                        // invalidate forces a redraw so the new bitmap shows at
                                        // once.
                                        drawView.setBitmap(url);
                                        drawView.invalidate();
                                    }
                                }
                            }
                        }
                    }
                });

        // Needed for the two @Subscribe methods below; matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        MarketCommentUtils.getInstance().marketCommentLooperTask(this);
    }

    //控制按返回键弹窗广告
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the activity is not finished; other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitAppAd();
            return true;
        }
        return false;
    }

    /**
     * With the exit ad enabled, the user goes to the home screen only after the ad closes; without
     * it they go there at once. The activity itself stays alive either way.
     */
    private void exitAppAd() {
        Log.e("exit_app_ad", "ad_show " + MyApplication.getInstance().ad_boo_exit + " , ad_id " + MyApplication.getInstance().showAdIdExit);
        if (MyApplication.getInstance().ad_boo_exit) {
            MyApplication.getInstance().initOpenADExit(MyApplication.getInstance().showAdIdExit, this, binding.rootView, new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            });
        } else {
            backToDesktop();
        }
    }

    /**
     * Sends the user to the launcher with an ACTION_MAIN / CATEGORY_HOME intent; NEW_TASK starts
     * it as its own task.
     */
    public void backToDesktop() {
        Intent home = new Intent();
        home.setAction(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Clears the app's running flag; onResume sets it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MyApplication app = (MyApplication) getApplication();
        app.setAPPRunning(false);
    }

    /**
     * Registers every listener and builds all dialogs and panels; the order matters because the
     * panels call drawView.
     */
    private void initview() {
        //市场评论
        MyApplication.getInstance().getIsDelay(DrawActivity.this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0 || MyApplication.getInstance().isVip()) {
                    binding.layoutMarket.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });

        // Rewarded-video code id used later by loadRewardVideoAd.
        mMediaId = MyApplication.getInstance().showAdIdReward;
        binding.ibtnRevoke.setOnClickListener(this);
        // This click listener replaces the one the activity would provide, so onClick's ic_my case
        // is not reached through this view.
        binding.icMy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(DrawActivity.this, MeActivity.class);
                startActivity(intent);
            }
        });
        binding.ibtnDelete.setOnClickListener(this);

        // drawView is taken from the binding here, before popDrawLineInit applies the default
        // pencil settings to it.
        drawView = binding.drawView;
        // The pen button is found by id directly; its id is not stored in viewID.
        btnPen = findViewById(R.id.btn_draw_line);
        btnPen.setOnClickListener(this);

        viewID[1] = R.id.btn_draw_shape;
        btnShape = findViewById(viewID[1]);
        btnShape.setOnClickListener(this);

        viewID[2] = R.id.btn_eraser;
        btnEraser = findViewById(viewID[2]);
        btnEraser.setOnClickListener(this);

        viewID[3] = R.id.btn_picture;
        btnPicture = findViewById(viewID[3]);
        btnPicture.setOnClickListener(this);

        viewID[5] = R.id.btn_zoom;
        btnZoom = findViewById(viewID[5]);
        btnZoom.setOnClickListener(this);

        // Drags the floating review button inside the display and treats a quick press and release
        // as a tap.
        binding.layoutMarket.setOnTouchListener(new View.OnTouchListener() {
            private long startTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        // Example: view x 100 and finger raw x 150 give dX = -50; moving the
                        // finger to raw x 300 then gives newX = 250.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;
                        // Each axis is checked on its own and a move out of range is skipped
                        // rather than clamped. With a 1080 px display and a 200 px button, x may
                        // go from 0 to 880.
                        if (newX >= 0 && newX <= getWindowManager().getDefaultDisplay().getWidth() - v.getWidth()) {
                            v.setX(newX);
                        }
                        if (newY >= 0 && newY <= getWindowManager().getDefaultDisplay().getHeight() - v.getHeight()) {
                            v.setY(newY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // Only the press duration is checked: a release within 200 ms of the press
                        // counts as a tap even if the button moved.
                        if (System.currentTimeMillis() - startTime < 200) {
                            // When a praise text is stored it goes to the clipboard first, so the
                            // user can paste it into the store review.
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), DrawActivity.this);
                                Toast.makeText(DrawActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                            }
                            // The flag makes the next onResume or the next result for request 1001
                            // or 1002 run marketCommentCallback.
                            isJumpMarketComment = true;
                            // The float's scene id becomes the current scene, which sceneSave
                            // later reports to the server.
                            SPUtils.getInstance().setAdSceneId(SPUtils.getInstance().getAdSceneFloatId());
                            MarketCommentUtils.getInstance().marketComment(DrawActivity.this);
                        }
                        return true;
                }
                return false;
            }
        });

        // saveDraw posts this event after writing the file; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("savePic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                ToastUtils.showToast(DrawActivity.this, "保存成功");
            }
        });

        // Another screen posts this to make this one re-read the VIP state.
        LiveEventBus.get("reflashVip", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                getVipTime();
            }
        });

        // The field is cleared before every showing, so an old name never carries over into a new
        // save.
        binding.ibSave.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                et_name_dialog.getText().clear();
                dialogAddName.show();
            }
        });

        // The name dialog must be built before the save button can be pressed, because the
        // button's listener uses its EditText.
        dialoginit();
        // The panel builders assume drawView is already set; popDrawLineInit also applies the
        // starting pencil settings.
        popDrawLineInit();
        popDrawShapeInit();
        popDrawEraserInit();
        dialogVipInit();

        initClearDialog();
    }

    private void crashInJava() {
        String s = null;
        s.equals("");
    }

    /**
     * Reads VIP status; if the token is rejected with code 10020 or 10021 it refreshes the token,
     * installs it as a common header and calls itself again. No retry limit exists, so each
     * rejection starts another refresh round.
     */
    private void getVipTime() {
        EasyHttp.post("/renren-api/api/vipInfo")
                .bindLife(DrawActivity.this)
                .execute(new ExSimpleCallBack<VipEntity>(DrawActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("李", "getVipTime onError: " + e.getMessage());
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            //重新请求token

                            EasyHttp.post("/renren-api/api/refreshToken")
                                    .json(Interface.reflashToken.packageName, getPackageName())
                                    .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.i("李", "reflashToken onError: " + e.getMessage());

                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            Log.i("李", "reflashToken onSuccess: " + new Gson().toJson(response));
                                            // An empty refresh response ends the chain without
                                            // retrying.
                                            if (!TextUtils.isEmpty(response)) {
                                                WXLoginEntity wxLoginEntity = new Gson().fromJson(response, WXLoginEntity.class);
                                                String token = wxLoginEntity.getData().getToken();
                                                HttpHeaders headers = new HttpHeaders();
                                                headers.put("Content-Type", "application/json");
                                                headers.put("token", token);
                                                // Common headers go on every later EasyHttp request,
                                                // so the retried vipInfo call and all later calls
                                                // carry the new token.
                                                EasyHttp.getInstance().addCommonHeaders(headers);
                                                getVipTime();
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSuccess(VipEntity response) {
                        Log.i("李", "getVipTime onSuccess: " + new Gson().toJson(response));
                        // The VIP flag is stored before the ad configuration is reloaded, which
                        // may then depend on it.
                        MyApplication.getInstance().setVip(response.getData().isIsMember());
                        MyApplication.getInstance().getADConfigInfo(DrawActivity.this, DrawActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                            }

                            @Override
                            public void onError(Throwable ex) {

                            }
                        });
                    }
                });
    }

    /**
     * Keeps references to the name dialog's EditText and buttons so the save button handler in
     * initview can reach them.
     */
    private void dialoginit() {
        dialogAddNamebuilder = new DialogAddName.Builder(this);
        dialogAddName = dialogAddNamebuilder.create();
        dialogAddName.setCanceledOnTouchOutside(true);
        et_name_dialog = dialogAddNamebuilder.getEt_name_dialog();
        tv_cancel_dialog = dialogAddNamebuilder.getTv_cancel_dialog();
        tv_save_dialog = dialogAddNamebuilder.getTv_save_dialog();
        tv_cancel_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogAddName.dismiss();
            }
        });

        tv_save_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A name of only spaces and dots passes this check, but saveDraw strips those
                // characters, which leaves the file name ".png".
                if (TextUtils.isEmpty(et_name_dialog.getText().toString())) {
                    ToastUtils.showToast(DrawActivity.this, "请输入作品名称");
                } else {
                    dialogAddName.dismiss();
                    saveDraw(et_name_dialog.getText().toString());
                }
            }
        });
    }

    /**
     * Builds the line panel and applies its defaults to the canvas: pencil kind, free-line mode,
     * the line palette and the brush slider.
     */
    private void popDrawLineInit() {
        //popupWindow填充视图
        dialogShowDrawLine = new DialogShowDrawLine(this);
        popDrawLineBinding = dialogShowDrawLine.getShowDrawLineBinding();

        //初始图样式
        popDrawLineBinding.pencilImg.setImageResource(R.mipmap.img_draw_pencil_ch);
        popDrawLineBinding.brushType.setText("铅笔");
        // The default tool is the pencil: a gray stroke at brushSize, drawn as a free line.
        drawView.setBrushSize(brushSize);
        drawView.setBrushColor(Color.GRAY);

        //初始化画笔类型
        popDrawLineBinding.brushLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // penKind remembers the pen kind, so reopening the line panel restores its size
                // and color in onClick.
                penKind = "brushLayout";
                drawView.setBrushSize(brushSize);
                drawView.setBrushColor(Color.BLACK);
                // Only one of the three pen icons carries the selected (_ch) image at a time.
                popDrawLineBinding.brushImg.setImageResource(R.mipmap.img_draw_brush_ch);
                popDrawLineBinding.pencilImg.setImageResource(R.mipmap.img_draw_pencil);
                popDrawLineBinding.markImg.setImageResource(R.mipmap.img_draw_mark_pen);
                popDrawLineBinding.brushType.setText("钢笔");
            }
        });
        popDrawLineBinding.markPenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a kind here keeps the current brushSize; the fixed widths 5 and 30 apply
                // only when the toolbar button reopens the panel.
                penKind = "markPenLayout";
                drawView.setBrushSize(brushSize);
                drawView.setBrushColor(Color.BLACK);
                popDrawLineBinding.brushImg.setImageResource(R.mipmap.img_draw_brush);
                popDrawLineBinding.pencilImg.setImageResource(R.mipmap.img_draw_pencil);
                popDrawLineBinding.markImg.setImageResource(R.mipmap.img_draw_mark_pen_ch);
                popDrawLineBinding.brushType.setText("马克笔");
            }
        });
        popDrawLineBinding.pencilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                penKind = "pencilLayout";
                drawView.setBrushSize(brushSize);
                drawView.setBrushColor(Color.GRAY);
                popDrawLineBinding.brushImg.setImageResource(R.mipmap.img_draw_brush);
                popDrawLineBinding.pencilImg.setImageResource(R.mipmap.img_draw_pencil_ch);
                popDrawLineBinding.markImg.setImageResource(R.mipmap.img_draw_mark_pen);
                popDrawLineBinding.brushType.setText("铅笔");
            }
        });

        //初始化绘制类型
        popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.draw_click));
        popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.white));
        popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.white));
        // The canvas starts in free-line mode, matching lineMode's default.
        drawView.setDrawType(MyDrawView.TypeEnum.LINE);

        popDrawLineBinding.freeLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lineMode remembers the stroke mode, so reopening the panel restores it.
                lineMode = "freeLineLayout";
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.white));
                drawView.setDrawType(MyDrawView.TypeEnum.LINE);
            }
        });

        popDrawLineBinding.straightLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lineMode = "straightLineLayout";
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.white));
                drawView.setDrawType(MyDrawView.TypeEnum.STRAIT);
            }
        });

        popDrawLineBinding.arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lineMode = "arrowLayout";
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.draw_click));
                drawView.setDrawType(MyDrawView.TypeEnum.ARROW);
            }
        });

        // initBRC builds the palette. initSKB gets a non-eraser kind, so its slider starts at
        // pen_size and, once moved, changes the brush width.
        initBRC();
        initSKB(AnimationDrawView.WATERCOLORPEN);

        //初始化关闭弹窗
        popDrawLineBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is only hidden, so it can be reopened later with its state intact.
                dialogShowDrawLine.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Builds the shape panel: six shape cells, a fill switch, its own palette and its own brush
     * slider.
     */
    private void popDrawShapeInit() {

        dialogShowDrawShape = new DialogShowDrawShape(this);
        popDrawShapeBinding = dialogShowDrawShape.getShowDrawShapeBinding();

        //初始图样式
        popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect_ch);
        popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect_ch);
        // The switch sets fill on its own, without changing the shape; a later click on a shape
        // cell sets fill again.
        popDrawShapeBinding.switchBtnFill.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean is_open) {
                drawView.setIs_fill_shape(is_open);
            }
        });

        //初始换图形类型
        popDrawShapeBinding.rectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "rectLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
                drawView.setIs_fill_shape(false);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect_ch);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle);
            }
        });
        //实心方块点
        popDrawShapeBinding.fillSquareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "rectLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
                drawView.setIs_fill_shape(true);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square_ch);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle);
            }
        });

        popDrawShapeBinding.ovaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "ovaLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.CIRCLE);
                drawView.setIs_fill_shape(false);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova_ch);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle);
            }
        });
        //实心的圆点
        popDrawShapeBinding.fillCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "ovaLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.CIRCLE);
                drawView.setIs_fill_shape(true);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle_ch);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle);
            }
        });

        popDrawShapeBinding.triangleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "triangleLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
                drawView.setIs_fill_shape(false);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle_ch);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle);
            }
        });
        //实心的三角形点
        popDrawShapeBinding.fillTriangleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawShape = "triangleLayout";
                drawView.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
                drawView.setIs_fill_shape(true);
                popDrawShapeBinding.rectImg.setImageResource(R.mipmap.img_rect);
                popDrawShapeBinding.ovaImg.setImageResource(R.mipmap.img_ova);
                popDrawShapeBinding.triangleImg.setImageResource(R.mipmap.img_triangle);
                popDrawShapeBinding.fillSquareImg.setImageResource(R.mipmap.fill_the_square);
                popDrawShapeBinding.fillCircleImg.setImageResource(R.mipmap.fill_the_circle);
                popDrawShapeBinding.fillTriangleImg.setImageResource(R.mipmap.fill_the_triangle_ch);
            }
        });

        //颜色的初始化
        initBRC2();

        //画笔大小初始化
        initSKB2(AnimationDrawView.WATERCOLORPEN);
        //初始化关闭弹窗
        popDrawShapeBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowDrawShape.getPopupWindow().dismiss();
            }
        });

    }

    /**
     * Builds the eraser panel; its slider is the only one that sends the ERASER kind to
     * initSKBControl.
     */
    private void popDrawEraserInit() {

        dialogShowDrawEraser = new DialogShowDrawEraser(this);
        popDrawEraserBinding = dialogShowDrawEraser.getShowDrawEraserBinding();

        //初始化关闭弹窗
        popDrawEraserBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowDrawEraser.getPopupWindow().dismiss();
            }
        });
        popDrawEraserBinding.skbPen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener reads the slider again rather than using progress; initSKBControl
                // adds the offset of 13.
                initSKBControl(AnimationDrawView.ERASER, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Through the listener this also gives the canvas the eraser width.
        popDrawEraserBinding.skbPen.setProgress(eraser_size - 13);
    }

    /**
     * The progress is set before the listener is attached, so this starting value is not sent to
     * the canvas; only later slider moves change it.
     */
    private void initSKB2(int kind) {
        SeekBar skb_pen = popDrawShapeBinding.skbPen;
        if (kind == AnimationDrawView.ERASER) {
            skb_pen.setProgress(eraser_size - 13);
        } else {
            skb_pen.setProgress(pen_size);
        }
        skb_pen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                initSKBControl(kind, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same palette logic as initBRC, but over a fresh colour list and a selection index kept
     * inside the listener.
     */
    private void initBRC2() {
        //初始化画笔颜色
        List<Integer> shapeColors = DrawColorUtil.getDrawViewColorsData();
        // The adapter gets a reference to shapeColors, so writing a new colour into slot 0 shows
        // after notifyItemChanged.
        ColorCheckBRCAdapter colorCheckBRCAdapter = new ColorCheckBRCAdapter(R.layout.item_edit_typeface_brc_color, shapeColors, 1);
        colorCheckBRCAdapter.setHasStableIds(true);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        popDrawShapeBinding.brc.setLayoutManager(flexboxLayoutManager);
        popDrawShapeBinding.brc.setAdapter(colorCheckBRCAdapter);
        popDrawShapeBinding.brc.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            // Shadows the activity field of the same name, so the shape palette keeps its own
            // selection and the reset in onClick does not touch it.
            private int lastCheckColorPosition = 0;

            @Override
            public void onClick(View v, int position) {
                // Slot 0 opens the colour picker instead of selecting a stored colour; the chosen
                // colour then replaces slot 0 and becomes the brush colour.
                if (position == 0) {
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(DrawActivity.this);
                    colorPickerDialog.showDialog();
                    colorPickerDialog.setOnColorSelectedListener(new ColorPickerDialog.onColorSelectedListener() {
                        @Override
                        public void onColorSelected(int paintColor) {
                            shapeColors.set(position, paintColor);
                            drawView.setBrushColor(paintColor);
                            //每次颜色改变都要紧接着改变标识
                            colorCheckBRCAdapter.notifyItemChanged(position, 2);
                            if (lastCheckColorPosition != position) {
                                colorCheckBRCAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                                lastCheckColorPosition = position;
                            }
                        }
                    });
                } else {
                    // Clicking the swatch that is already selected changes nothing but the width
                    // re-applied below.
                    if (position != lastCheckColorPosition) {
                        drawView.setBrushColor(shapeColors.get(position));
                        colorCheckBRCAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                        colorCheckBRCAdapter.notifyItemChanged(position, 2);
                        lastCheckColorPosition = position;
                    }
                }
                // Runs on every click, including before a picker choice arrives, so the canvas
                // width always matches brushSize after a palette tap.
                drawView.setBrushSize(brushSize);
            }
        });
    }

    /**
     * Same as initSKB2 but for the line panel's slider; again the starting progress does not reach
     * the canvas.
     */
    private void initSKB(int kind) {
        SeekBar skb_pen = popDrawLineBinding.skbPen;
        if (kind == AnimationDrawView.ERASER) {
            skb_pen.setProgress(eraser_size - 13);
        } else {
            skb_pen.setProgress(pen_size);
        }
        skb_pen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                initSKBControl(kind, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Routes a slider value either to the eraser or to the brush.
     */
    private void initSKBControl(int kind, SeekBar seekBar) {
        if (kind == AnimationDrawView.ERASER) {
            // The eraser slider is offset by 13, so progress 0 gives size 13. The default
            // eraser_size of 28 maps back to progress 15, as set in popDrawEraserInit.
            eraser_size = seekBar.getProgress() + 13;
            drawView.setEraserSize(eraser_size);
        } else {
            // Without the eraser offset, the progress is used as the width itself: progress 7 sets
            // brushSize and pen_size to 7.
            brushSize = seekBar.getProgress();
            pen_size = seekBar.getProgress();
            drawView.setBrushSize(brushSize);
        }
    }

    /**
     * Line palette: fills mColors, lays the swatches out in wrapping rows, and keeps the selection
     * in the activity field so onClick can reset it.
     */
    private void initBRC() {
        //初始化画笔颜色
        mColors = DrawColorUtil.getDrawViewColorsData();
        ColorCheckBRCAdapter colorCheckBRCAdapter = new ColorCheckBRCAdapter(R.layout.item_edit_typeface_brc_color, mColors, 1);
        colorCheckBRCAdapter.setHasStableIds(true);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        popDrawLineBinding.brc.setLayoutManager(flexboxLayoutManager);
        popDrawLineBinding.brc.setAdapter(colorCheckBRCAdapter);
        // Payload 2 goes to the newly chosen swatch and payload 3 to the previous one, so
        // ColorCheckBRCAdapter redraws just those two items.
        popDrawLineBinding.brc.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // As in initBRC2, slot 0 is a custom colour: the picker result is written into
                // mColors and made the brush colour.
                if (position == 0) {
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(DrawActivity.this);
                    colorPickerDialog.showDialog();
                    colorPickerDialog.setOnColorSelectedListener(new ColorPickerDialog.onColorSelectedListener() {
                        @Override
                        public void onColorSelected(int paintColor) {
                            mColors.set(position, paintColor);
                            drawView.setBrushColor(paintColor);
                            //每次颜色改变都要紧接着改变标识
                            colorCheckBRCAdapter.notifyItemChanged(position, 2);
                            // Picking a custom colour also moves the selection to slot 0 if it was
                            // elsewhere.
                            if (lastCheckColorPosition != position) {
                                colorCheckBRCAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                                lastCheckColorPosition = position;
                            }
                        }
                    });
                } else {
                    // Choosing the already selected swatch does nothing here.
                    if (position != lastCheckColorPosition) {
                        drawView.setBrushColor(mColors.get(position));
                        colorCheckBRCAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                        colorCheckBRCAdapter.notifyItemChanged(position, 2);
                        lastCheckColorPosition = position;
                    }
                }
                drawView.setBrushSize(brushSize);
            }
        });
    }

    /**
     * Builds the confirmation dialog for wiping the canvas; only the confirm button clears it.
     */
    public void initClearDialog() {
        dialogClearBuilder = new DialogClear.Builder(this);
        dialogClear = dialogClearBuilder.create();
        dialogClear.setCanceledOnTouchOutside(true);

        dialogClearBuilder.getTv_cancel_dialog().setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogClear.dismiss();
            }
        });

        dialogClearBuilder.getTv_ensure_dialog().setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                drawView.clear();
                dialogClear.dismiss();
            }
        });
    }

    /**
     * Builds the material panel: a tab strip of categories above a ViewPager with one five-column
     * grid per category. materialBeans_material must be set before this runs.
     */
    private void popDrawMaterialInit() {
        //popupWindow填充视图
        dialogShowDrawMaterial = new DialogShowDrawMaterial(this);
        popDrawMaterialBinding = dialogShowDrawMaterial.getShowDrawMaterialBinding();


        popDrawMaterialBinding.materialTypeRecycler.setLayoutManager(new LinearLayoutManager(DrawActivity.this, LinearLayoutManager.HORIZONTAL, false));
        materialTypeAdapter = new MaterialTypeAdapter(DrawActivity.this, materialBeans_material);
        popDrawMaterialBinding.materialTypeRecycler.setAdapter(materialTypeAdapter);
        popDrawMaterialBinding.materialTypeRecycler.setItemAnimator(new DefaultItemAnimator());


        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < materialBeans_material.size(); i++) {
            View layout = inflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView material_recycler = layout.findViewById(R.id.material_recycler);
            material_recycler.setLayoutManager(new GridLayoutManager(DrawActivity.this, 5, GridLayoutManager.VERTICAL, false));
            // A one-element array lets the anonymous callbacks replace the list later while still
            // capturing a final variable.
            ArrayList[] materialBeans_material_list = new ArrayList[]{new ArrayList<>()};
            MaterialAdapter materialAdapter = new MaterialAdapter(DrawActivity.this, materialBeans_material_list[0]);
            material_recycler.setAdapter(materialAdapter);
            material_recycler.setItemAnimator(new DefaultItemAnimator());
            // pos keeps this loop index for the click listener; i itself cannot be captured.
            int pos = i;
            materialAdapter.setOnItemClickListener(new MaterialAdapter.OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    MyApplication.getInstance().isVip();
                    ((MaterialBean) materialBeans_material_list[0].get(position)).getIsVip();
                    boolean isReward = MyApplication.getInstance().ad_boo_reward;
                    materialBeans_material.get(pos).isCan_use();

                    // The tapped item's URL goes onto the canvas as a bitmap and the panel closes.
                    String url = ((MaterialBean) materialBeans_material_list[0].get(position)).getUrl();
                    drawView.setBitmap(url);
                    dialogShowDrawMaterial.getPopupWindow().dismiss();
                }
            });

            // One request per category; answers can arrive in any order, and each fills only the
            // grid built in the same loop pass.
            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(DrawActivity.this)
                    .json(Interface.getMaterial.modelId, moduleId_material)
                    .json(Interface.getMaterial.classificationId, materialBeans_material.get(i).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(DrawActivity.this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("李", "getADConfigInfo onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity response) {
                            Log.i("李", "getADConfigInfo onSuccess: " + new Gson().toJson(response));
                            // A null or empty answer leaves that category's grid empty.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                // The holder is replaced as well as the adapter's list, so the
                                // click listener reads the same items the grid shows.
                                materialBeans_material_list[0] = response.getData();
                                materialAdapter.setList(materialBeans_material_list[0]);
                            }
                        }
                    });


            list.add(layout);
        }
        // vpAdapter is shared with popDrawPictureInit, which overwrites it.
        vpAdapter = new ViewPagerAdapter(list, materialBeans_material, DrawActivity.this);
        popDrawMaterialBinding.viewPager.setAdapter(vpAdapter);
        popDrawMaterialBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both keep material_type_pos and the click flags in step.
                material_type_pos = position;
                // Clears every flag and sets only the selected one; with three categories and
                // position 1, the flags become false, true, false.
                for (int i = 0; i < materialBeans_material.size(); i++) {
                    materialBeans_material.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                // setList is given the same list; it is called for its notifyDataSetChanged, which
                // redraws the tab indicators.
                materialTypeAdapter.setList(materialBeans_material);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        materialTypeAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                material_type_pos = position;
                for (int i = 0; i < materialBeans_material.size(); i++) {
                    materialBeans_material.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                materialTypeAdapter.setList(materialBeans_material);
                // If the page changes, ViewPager also fires onPageSelected, which repeats the flag
                // update above.
                popDrawMaterialBinding.viewPager.setCurrentItem(position);
            }
        });


    }

    /**
     * Same layout as popDrawMaterialInit over materialBeans_picture, but a tapped picture becomes
     * the canvas background and the panel stays open.
     */
    private void popDrawPictureInit() {
        dialogShowDrawPicture = new DialogShowDrawPicture(this);
        popDrawPictureBinding = dialogShowDrawPicture.getShowDrawPictureBinding();

        popDrawPictureBinding.materialTypeRecycler.setLayoutManager(new LinearLayoutManager(DrawActivity.this, LinearLayoutManager.HORIZONTAL, false));
        pictureTypeAdapter = new MaterialTypeAdapter(DrawActivity.this, materialBeans_picture);
        popDrawPictureBinding.materialTypeRecycler.setAdapter(pictureTypeAdapter);
        popDrawPictureBinding.materialTypeRecycler.setItemAnimator(new DefaultItemAnimator());

        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < materialBeans_picture.size(); i++) {
            View layout = inflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView material_recycler = layout.findViewById(R.id.material_recycler);
            material_recycler.setLayoutManager(new GridLayoutManager(DrawActivity.this, 5, GridLayoutManager.VERTICAL, false));
            ArrayList[] materialBeans_picture_list = new ArrayList[]{new ArrayList<>()};
            MaterialAdapter materialAdapter = new MaterialAdapter(DrawActivity.this, materialBeans_picture_list[0]);
            material_recycler.setAdapter(materialAdapter);
            material_recycler.setItemAnimator(new DefaultItemAnimator());
            int pos = i;

            materialAdapter.setOnItemClickListener(new MaterialAdapter.OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    MyApplication.getInstance().isVip();
                    ((MaterialBean) materialBeans_picture_list[0].get(position)).getIsVip();
                    boolean isReward = MyApplication.getInstance().ad_boo_reward;
                    materialBeans_picture.get(pos).isCan_use();

                    String url = ((MaterialBean) materialBeans_picture_list[0].get(position)).getUrl();
                    // Glide decodes the picture off the main thread and hands over the Bitmap; it
                    // is wrapped as the canvas background when ready.
                    Glide.with(DrawActivity.this).asBitmap().load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    drawView.setBackground(new BitmapDrawable(getResources(), resource));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            });

            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(DrawActivity.this)
                    .json(Interface.getMaterial.modelId, moduleId_picture)
                    .json(Interface.getMaterial.classificationId, materialBeans_picture.get(i).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(DrawActivity.this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("李", "getADConfigInfo onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity response) {
                            Log.i("李", "getADConfigInfo onSuccess: " + new Gson().toJson(response));
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                materialBeans_picture_list[0] = response.getData();
                                materialAdapter.setList(materialBeans_picture_list[0]);
                            }
                        }
                    });

            list.add(layout);
        }
        // Replaces the adapter stored by popDrawMaterialInit.
        vpAdapter = new ViewPagerAdapter(list, materialBeans_picture, DrawActivity.this);
        popDrawPictureBinding.viewPager.setAdapter(vpAdapter);
        popDrawPictureBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps picture_type_pos and the click flags in step, as in the material panel.
                picture_type_pos = position;
                for (int i = 0; i < materialBeans_picture.size(); i++) {
                    materialBeans_picture.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //点击图片分类切换页面
        pictureTypeAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                picture_type_pos = position;
                for (int i = 0; i < materialBeans_picture.size(); i++) {
                    materialBeans_picture.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
                popDrawPictureBinding.viewPager.setCurrentItem(position);
            }
        });


    }

    /**
     * Builds the VIP prompt, which cannot be dismissed by tapping outside it; one button opens the
     * member centre, the other unlocks through a rewarded video or directly.
     */
    private void dialogVipInit() {
        dialogShowVipbuilder = new DialogShowVip.Builder(this);
        dialogShowVip = dialogShowVipbuilder.create();
        dialogShowVip.setCanceledOnTouchOutside(false);

        tv_go_to_vip = dialogShowVipbuilder.getTv_go_to_vip();
        tv_unlock_use = dialogShowVipbuilder.getTv_unlock_use();
        dialog_img_close = dialogShowVipbuilder.getDialog_img_close();
        dialog_img_close.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
            }
        });
        tv_go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                Intent intent = new Intent(DrawActivity.this, MemberCenter3Activity.class);
                // launcherFlag is set just before launch so the result callback refreshes the ad
                // configuration.
                launcherFlag = "MemberCenter3Activity";
                launcher.launch(intent);
            }
        });
        tv_unlock_use.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //去使用 或 看激励视频
                dialogShowVip.dismiss();
                // With rewards on, the unlock waits for the ad's reward callback; otherwise the
                // current category is unlocked at once.
                if (MyApplication.getInstance().ad_boo_reward) {
                    showLoadingDialog();
                    loadRewardVideoAd();
                } else {
                    // showMaterialType must be non-null here; the unlock covers the whole category
                    // at the stored index, not a single item.
                    if (showMaterialType.equals("material")) {
                        materialBeans_material.get(material_type_pos).setCan_use(true);
                    } else {
                        materialBeans_picture.get(picture_type_pos).setCan_use(true);
                    }
                }
            }
        });
    }

    //初始化弹窗
    private void popupinit() {
        //popupWindow填充视图
        popPersonInfo = new PopPersonInfo(this);
        // The popup's binding supplies the two menu entries; each one opens its screen and then
        // closes the popup.
        popPersonInfoBinding = popPersonInfo.getPopPersonInfoBinding();

        popPersonInfoBinding.tvMeCenter.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MeActivity.launch(DrawActivity.this);
                popPersonInfo.getPopupWindow().dismiss();
            }
        });

        popPersonInfoBinding.tvAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AboutActivity.start(DrawActivity.this);
                popPersonInfo.getPopupWindow().dismiss();
            }
        });

    }

    //控件变位图
    public static Bitmap saveViewAsBitmap(View view) {
        // 获取控件的宽度和高度
        int width = view.getWidth();
        // Size of the view as last laid out; zero before the first layout.
        int height = view.getHeight();

        // An unlaid view is measured with UNSPECIFIED specs, so it takes its own wanted size.
        if (width <= 0 || height <= 0) {
            // 手动测量和布局控件
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }

        // A view that still has no size gives null, so callers must check before using the result.
        if (width > 0 && height > 0) {
            // 创建一个空的Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 创建一个Canvas对象，将控件的内容绘制到Bitmap上
            Canvas canvas = new Canvas(bitmap);
            // A view with a position on screen is laid out again in place; one without is laid out
            // at the origin with the measured size.
            if (view.getRight() > 0 && view.getBottom() > 0) {
                // 如果控件已经显示在界面上，可以通过调用view.layout()方法重新布局控件
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            } else {
                // 如果控件没有显示在界面上，直接绘制到Canvas上
                view.layout(0, 0, width, height);
                view.draw(canvas);
            }

            return bitmap;
        }

        return null;
    }

    /**
     * Renders drawView to PNG in the app's private files directory, named after the user's input,
     * and posts "savePic" on success.
     */
    private void saveDraw(String name) {
        // 目标文件夹路径
        File targetFolder = new File(getFilesDir(), "drawFiles");

        // 检查文件夹是否存在
        if (!targetFolder.exists()) {
            // 文件夹不存在，创建文件夹
            Log.i("李", targetFolder.getPath() + "不存在");
            // The result of mkdirs is only logged; if the folder could not be made, opening the
            // file fails with an IOException and the failure toast is shown.
            boolean success = targetFolder.mkdirs();
            if (success) {
                Log.i("李", targetFolder.getPath() + "创建成功！");
            }
        }
        Log.i("李", targetFolder.getPath() + "存在");

        // Spaces and dots are removed, so "my draw.v1" becomes "mydrawv1.png"; saving the same
        // name again replaces the earlier file.
        String fileName = name.replace(" ", "").replace(".", "");

        Bitmap bitmap = saveViewAsBitmap(drawView);

        File file = new File(targetFolder, fileName + ".png");

        OutputStream output_png = null;

        try {
            // Files.newOutputStream requires API 26; older devices use FileOutputStream, and both
            // open the file for writing from the start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                output_png = Files.newOutputStream(file.toPath());
            } else {
                output_png = new FileOutputStream(file);
            }

            // PNG is lossless, so Bitmap.compress ignores the quality argument of 0.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, output_png);

            if (output_png != null) {
                // The stream is closed before the success event is posted.
                output_png.close();
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("file", file.getPath());
            bundle.putString("name", fileName);
            intent.putExtra("save", bundle);
            // The observer set in initview turns this event into the success toast.
            LiveEventBus.get("savePic").post("");
        } catch (IOException e) {
            ToastUtils.showToast(DrawActivity.this, "保存失败");
        }


    }


    private void chooseFun(int kind) {
    }

    /**
     * Toolbar clicks: each tool button restores its saved settings on the canvas and opens its
     * panel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_draw_line:
                chooseFun(0);
                // The fixed widths replace brushSize: brush and pencil get 5, marker gets 30.
                if (penKind.equals("brushLayout")) {
                    drawView.setBrushSize(5);
                    drawView.setBrushColor(Color.BLACK);
                } else if (penKind.equals("markPenLayout")) {
                    drawView.setBrushSize(30);
                    drawView.setBrushColor(Color.BLACK);
                } else {
                    drawView.setBrushSize(5);
                    drawView.setBrushColor(Color.GRAY);
                }
                // The palette's highlight goes too, so every swatch can be picked again.
                popDrawLineBinding.brc.getAdapter().notifyItemChanged(lastCheckColorPosition, 3);
                // The line palette is also reset to slot 0, so a colour chosen earlier is no
                // longer marked.
                lastCheckColorPosition = 0;
                // The saved stroke mode is re-applied, so a visit to another tool does not lose
                // it.
                if (lineMode.equals("freeLineLayout")) {
                    drawView.setDrawType(MyDrawView.TypeEnum.LINE);
                } else if (lineMode.equals("straightLineLayout")) {
                    drawView.setDrawType(MyDrawView.TypeEnum.STRAIT);
                } else {
                    drawView.setDrawType(MyDrawView.TypeEnum.ARROW);
                }
                // Each panel is shown against the window's decor view.
                dialogShowDrawLine.show(getWindow().getDecorView());
                break;
            case R.id.btn_draw_shape:
                chooseFun(1);
                if (drawShape.equals("rectLayout")) {
                    drawView.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
                } else if (drawShape.equals("ovaLayout")) {
                    drawView.setDrawType(MyDrawView.TypeEnum.CIRCLE);
                } else {
                    drawView.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
                }
                // Shapes are drawn 5 wide after this click, whatever either slider shows.
                drawView.setBrushSize(5);
                dialogShowDrawShape.show(getWindow().getDecorView());
                break;
            case R.id.btn_eraser:
                chooseFun(2);
                dialogShowDrawEraser.show(getWindow().getDecorView());
                // The eraser mode is set on the canvas when the panel opens; its width comes from
                // eraser_size through the panel's slider.
                drawView.setDrawType(MyDrawView.TypeEnum.ERASER);
                break;
            case R.id.btn_picture:
                showMaterialType = "picture";
                chooseFun(3);
                Intent intent = new Intent(DrawActivity.this, MaterialActivity.class);
                // The picked item comes back to the launcher callback in onCreate, which puts it
                // on the canvas or makes it the background.
                launcherFlag = "MaterialActivity";
                launcher.launch(intent);
                break;
            case R.id.btn_zoom:
                // No zoom exists: the zoom button only sets its own background image.
                binding.btnZoom.setBackground(getDrawable(R.mipmap.img_zoom));
                break;
            case R.id.ibtn_delete:
                dialogClear.show();
                break;
            // ibtn_revoke and ic_my share the undo case.
            case R.id.ibtn_revoke:
            case R.id.ic_my:
                drawView.undo();
                break;
            default:
                break;
        }
    }

    //广告
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Both listeners are rebuilt by initListeners on every ad load.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Set in initview from showAdIdReward and used as the ad slot's code id.
     */
    public String mMediaId;

    //加载广告
    private void loadRewardVideoAd() {
        // Portrait slot; the reward name and amount are passed through the mediation slot to the
        // ad platform.
        AdSlot slot = new AdSlot.Builder().setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName")  //透传平台设置的奖励名称 （可不填）
                        .setRewardAmount(100)        //透传平台设置的奖励数量 （可不填）
                        .build())
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        // The listeners must exist before the load, because the load is given
        // mRewardVideoListener.
        initListeners();

        // Loading is asynchronous; the ad is shown from the cached callback, not from this call.
        adNative.loadRewardVideoAd(slot, mRewardVideoListener);

    }

    //激励广告播放展示
    private void showRewardVideoAd() {
        // Returns quietly if no ad has been loaded yet.
        if (mTTRewardVideoAd == null) {
            Log.i("ad_gromore", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener must be attached before showing so every event can close the
        // loading dialog.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    //监听广告
    private void initListeners() {
        // Load callbacks: a loaded ad is stored, and the cached callback that carries the ad
        // stores it again and shows it.
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("ad_gromore", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("ad_gromore", "reward load success");
                mTTRewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_gromore", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("ad_gromore", "reward cached success 2");
                mTTRewardVideoAd = ttRewardVideoAd;
                showRewardVideoAd();
            }
        };

        // Every playback event closes the loading dialog; only onRewardArrived unlocks content.
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("ad_gromore", "reward show");
                dismissLoadingDialog();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_gromore", "reward click");
                dismissLoadingDialog();
            }

            @Override
            public void onAdClose() {
                Log.i("ad_gromore", "reward close");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_gromore", "reward onVideoComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoError() {
                Log.i("ad_gromore", "reward onVideoError");
                dismissLoadingDialog();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_gromore", "reward onRewardVerify");
                dismissLoadingDialog();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_gromore", "reward onRewardArrived");
                dismissLoadingDialog();
                // Unlocks the category at the stored index in whichever list showMaterialType
                // selects, the same way the no-reward path in dialogVipInit does.
                if (showMaterialType.equals("material")) {
                    materialBeans_material.get(material_type_pos).setCan_use(true);
                } else {
                    materialBeans_picture.get(picture_type_pos).setCan_use(true);
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ad_gromore", "reward onSkippedVideo");
                dismissLoadingDialog();
            }
        };
    }

    /**
     * The dialog is created on the first call and shown again on later calls.
     */
    public void showLoadingDialog() {
        if (myDialog == null) {
            myDialog = MyDialog.showLoadingDialog(this);
        } else {
            myDialog.show();
        }
    }

    /**
     * Does nothing if the loading dialog was never created.
     */
    public void dismissLoadingDialog() {
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * Each resume marks the app running, re-reads the review status (posting "closeAD" if done),
     * hides the floating button for VIP users, and finishes a pending review return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication app = (MyApplication) getApplication();
        app.setAPPRunning(true);
        //控制评论状态
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented()) {
                    LiveEventBus.get("closeAD").post("");
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });
        // The VIP check runs only when a login entity exists; its failures are ignored.
        if (MyApplication.getInstance().getWxLoginEntity() != null) {
            EasyHttp.post("/renren-api/api/vipInfo")
                    .bindLife(DrawActivity.this)
                    .execute(new ExSimpleCallBack<VipEntity>(DrawActivity.this) {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(VipEntity response) {
                            Log.i("李", "getVipTime onSuccess: " + new Gson().toJson(response));
                            if (response.getData().isIsMember()) {
                                binding.layoutMarket.setVisibility(View.GONE);
                            }
                        }
                    });
        }
        // Runs after the user comes back from the store; isJumpMarketComment makes it act only
        // once.
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1001 and 1002 lead to the same callback as onResume; the flag inside stops
        // the reward being handled twice.
        if (requestCode == 1001 || requestCode == 1002) {
            marketCommentCallback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent event) {
        // dialogType is set before MarketCommentActivity starts.
        MyApplication.getInstance().dialogType = "dialog";
        startActivity(new Intent(DrawActivity.this, MarketCommentActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        // Comes after sceneSave's ad-configuration reload, whether that reload worked or not.
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        binding.layoutMarket.setVisibility(View.GONE);
    }

    /**
     * Brands in the four-name list must pass a stored review-time check before the scene is saved;
     * any other brand saves it at once.
     */
    public void marketCommentCallback() {
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // Locale.ROOT keeps lowercasing the same on every device locale, so the brand strings
            // compare reliably.
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") ||
                    lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    // The toast shows the benefit length in hours from SPUtils.
                    Toast.makeText(DrawActivity.this, "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~", Toast.LENGTH_LONG).show();
                    sceneSave();
                } else {
                    Toast.makeText(DrawActivity.this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                sceneSave();
            }
        }
    }

    //保存场景
    private void sceneSave() {
        // Reports the current scene id. A result code of 0 marks the review done and reloads the
        // ad configuration; anything else goes to the handler as an error text.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance().getAdSceneId(), new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String response) {
                // A response that does not parse gives null and is shown as a fixed server-error
                // text.
                BaseResult baseResult = GsonUtils.stringToObject(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        SPUtils.getInstance().setMarketCommented(true);
                        //更新广告配置
                        MyApplication.getInstance().getADConfigInfo(DrawActivity.this, DrawActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }

                            @Override
                            public void onError(Throwable ex) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }
                        });

                        // Message 1 means success, 0 means an error with the text in obj;
                        // MyHandler handles both on the main thread.
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        String errorMessage = baseResult.getMsg();
                        Message message = myHandler.obtainMessage(0);
                        message.obj = errorMessage;
                        message.sendToTarget();
                    }
                } else {
                    String errorMessage = "服务器错误";
                    Message message = myHandler.obtainMessage(0);
                    message.obj = errorMessage;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable ex) {
                String errorMessage = ex.toString();
                Message message = myHandler.obtainMessage(0);
                message.obj = errorMessage;
                message.sendToTarget();
            }
        });
    }

    /**
     * Created with the activity on the main thread, so its messages run on the main looper.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static with a weak reference, so pending messages do not keep the activity from being
     * collected.
     */
    private static class MyHandler extends Handler {
        WeakReference<DrawActivity> weakReference;

        public MyHandler(DrawActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DrawActivity activity = weakReference.get();
            // 0 shows an error toast with the message text; 1 stops the looping insert ads.
            switch (msg.what) {
                case 0:
                    activity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    activity.sceneSaveSuccess();
                    break;
            }
        }
    }

    /**
     * Stops the looping insert ads once the review has been accepted; the listener passed here
     * does nothing.
     */
    private void sceneSaveSuccess() {
        //关闭广告页面
        AdChaPingAppLooperUtils.getInstance(() -> {

        }).destroyAD();
    }

    /**
     * On failure the error is shown and the floating button is hidden.
     */
    private void sceneSaveError(String msg) {
        Toast.makeText(DrawActivity.this, msg, Toast.LENGTH_LONG).show();
        binding.layoutMarket.setVisibility(View.GONE);
    }

    /**
     * Unregistering and cancelling the timer before super stops events and timer ticks from
     * reaching an activity being destroyed.
     */
    @Override
    protected void onDestroy() {
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
        timer.cancel();
        super.onDestroy();
        // Removes the entries added in onCreate.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }

    /**
     * Pager over a fixed list of pre-inflated views; each page object is the View itself.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private List<View> views; // 每个页面要显示的View组件
        private ArrayList<MaterialBean> materialBeans;
        private Activity activity;
        private static final String SHAREDPREFERENCES_NAME = "first_pref";

        public ViewPagerAdapter(List<View> views, ArrayList<MaterialBean> materialBeans, Activity activity) {
            this.views = views;
            this.materialBeans = materialBeans;
            this.activity = activity;
        }

        // 获得当前界面数
        @Override
        public int getCount() {
            // A null view list gives an empty pager.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so an identity check is enough.
            return (view == object);
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // ViewPager removes a page in destroyItem before it can be added again, so the same
            // View can be reused without already having a parent.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState has nothing to restore.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }

    //recycler适配
    private static class MaterialTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * One category tab; the click callback is fixed when the holder is created.
         */
        private LinearLayout material_tag_image;
        private TextView material_tag_txt;
        private OnItemClick onItemClick;

        public MaterialTypeViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
            itemView.setOnClickListener(this);

            material_tag_image = itemView.findViewById(R.id.material_tag_image);
            material_tag_txt = itemView.findViewById(R.id.material_tag_txt);
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                // Reports the tab's layout position, which ViewPager.setCurrentItem in the tab
                // listeners uses as the page index.
                onItemClick.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Click callback shared by the category tabs of both panels.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * Tab strip for the material and picture categories; the tab with its click flag set shows the
     * indicator.
     */
    private class MaterialTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private ArrayList<MaterialBean> mList;

        private OnItemClick onItemClickListener;

        /**
         * Replaces the list and redraws every tab.
         */
        public void setList(ArrayList<MaterialBean> list) {
            mList = list;
            notifyDataSetChanged();
        }

        public MaterialTypeAdapter(Context mContext, ArrayList<MaterialBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets the item's layout params apply.
            View viewLayout = LayoutInflater.from(mContext).inflate(R.layout.list_item_material_type, parent, false);
            return new MaterialTypeViewHolder(viewLayout, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MaterialTypeViewHolder) {
                // Any other holder type is left unbound.
                initView((MaterialTypeViewHolder) holder, mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // The list must not be null, or this count fails.
            return mList.size();
        }

        /**
         * Holders copy the listener when they are created, so it must be set before the
         * RecyclerView lays out its first tabs.
         */
        private void setOnItemClickListener(OnItemClick listener) {
            onItemClickListener = listener;
        }

        /**
         * Null items are skipped; otherwise the indicator is reset to INVISIBLE on every bind,
         * because holders are recycled between categories.
         */
        private void initView(MaterialTypeViewHolder holder, MaterialBean item) {
            if (item == null) {
                return;
            }
            holder.material_tag_txt.setText(item.getClassificationName());
            holder.material_tag_image.setVisibility(View.INVISIBLE);
            if (item.isClick()) {
                holder.material_tag_image.setVisibility(View.VISIBLE);
            }
        }
    }
}
