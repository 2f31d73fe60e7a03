/*
 * Sends the user to the phone maker's app store to review this app, and runs a once-per-second
 * timer that asks for that review. marketCommentLooperTask starts the timer only while no review
 * is recorded and the ad scene status in SPUtils is 1. Each tick re-reads the stored settings,
 * posts a MarketCommentEvent on EventBus when enough counted seconds have passed, and stops the
 * timer once a review is recorded, the show limit is reached or the status turns 0. marketComment
 * picks a store from the lowercased Build.BRAND and builds an intent for it. The OPPO family gets
 * an oaps deeplink only when a store with a high enough version code is installed.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.util.SPUtils;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MarketCommentUtils {

    /**
     * The OPPO family has two store packages; oppoMarketComment tries PKG_MK_HEYTAP first and
     * falls back to PKG_MK_OPPO.
     */
    private final String PKG_MK_HEYTAP = "com.heytap.market";
    private final String PKG_MK_OPPO = "com.oppo.market";
    private final String COMMENT_DEEPLINK_PREFIX = "oaps://mk/developer/comment?pkg=";
    /**
     * Minimum version code a store must report before the comment deeplink is sent to it;
     * getVersionCode returns -1 for a store that is not installed, which is always below this.
     */
    private final int SUPPORT_MK_VERSION = 84000;
    private static final String FIRST_VERSION = "1.0.0";

    private static MarketCommentUtils utils;
    /**
     * Lazily builds one shared instance; the timer state below lives on that instance, so callers
     * must use this method to start and stop the same timer.
     */
    public static MarketCommentUtils getInstance() {
        if (utils == null) {
            synchronized (MarketCommentUtils.class) {
                utils = new MarketCommentUtils();
            }
        }
        return utils;
    }

    //定时任务
    private TimerTask task;
    /**
     * cancelTimerTask sets both timer and task to null and startTask rebuilds them, so a null
     * timer means no countdown is running.
     */
    private Timer timer;
    /**
     * Counted seconds. It only grows on ticks where no review dialog is showing, and startTask
     * does not reset it, so a restarted timer continues from the old count.
     */
    private int second;
    /**
     * Number of MarketCommentEvents posted since the last startTask; it is compared with the
     * stored show limit on every tick.
     */
    private int market_comment_show_count;

    /**
     * Entry point. It does nothing when a review is already recorded or the ad scene status is
     * anything but 1, so calling it after a review has no effect.
     */
    public void marketCommentLooperTask(Context context) {
        if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneStatus() == 1) {
            startTask(context);
        }
    }

    /**
     * Synchronized together with cancelTimerTask, so a start and a cancel from different threads
     * cannot interleave on timer and task.
     */
    private synchronized void startTask(Context context) {
        market_comment_show_count = 0;
        // Cancelling first leaves timer and task null, so the checks below always build new ones;
        // a cancelled Timer, or a TimerTask that was already scheduled, cannot be scheduled again.
        cancelTimerTask();
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Time with the dialog open is not counted. With looper_second 30, if the
                    // showing flag stays set for 10 seconds after the first event, the next event
                    // comes about 40 real seconds later, not 30.
                    if (!SPUtils.getInstance().getMarketCommentShowing()) {
                        second++;
                    }
                    Log.d("market_comment_utils", "second " + second + " , marketCommented " + SPUtils.getInstance().getMarketCommented());
                    //弹出dialog引导去好评
                    int looper_second = SPUtils.getInstance().getAdSceneLooperSecond();
                    Log.e("market_comment_utils", market_comment_show_count + "===" + SPUtils.getInstance().getMarketCommentShowCount() + "===" + SPUtils.getInstance().getMarketCommentShowing());
                    // Fires every looper_second counted seconds. The zero check must come before
                    // the modulo, because "second % 0" would throw. For example, with
                    // looper_second 30 it fires at seconds 30, 60 and so on. The dialog is shown at
                    // most the stored count of times.
                    if (!SPUtils.getInstance().getMarketCommented() &&
                            (looper_second != 0) &&
                            (second % looper_second == 0) &&
                            (market_comment_show_count < SPUtils.getInstance().getMarketCommentShowCount()) &&
                            !SPUtils.getInstance().getMarketCommentShowing() &&
                            (SPUtils.getInstance().getAdSceneStatus() == 1) &&
                            !MyApplication.getInstance().isVip()) {
                        Log.e("market_comment_utils", "弹出评论去广告dialog");
                        // The counter grows before the post, so the stop check below sees the new
                        // value on the same tick. With a stored limit of 1, the timer is cancelled
                        // on the tick that posts.
                        market_comment_show_count++;
                        // Posted from the timer thread, not the main thread.
                        EventBus.getDefault().post(new MarketCommentEvent());
                    }
                    // Stops once the user has reviewed, the show limit is reached, or the scene
                    // status turns 0. The call is made on the timer thread itself.
                    if (SPUtils.getInstance().getMarketCommented() ||
                            (market_comment_show_count >= SPUtils.getInstance().getMarketCommentShowCount()) ||
                            (SPUtils.getInstance().getAdSceneStatus() == 0)) {
                        // The stop check ignores VIP status, so for a VIP user the timer keeps
                        // ticking without posting until one of these conditions holds.
                        // Timer.cancel called from inside a task lets the current run finish and
                        // prevents later runs.
                        cancelTimerTask();
                    }
                }
            };
        }
        // The first run comes after one second and then one run per second, with a fixed delay, so
        // a slow tick pushes later ticks back.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * When nothing is running, both fields are already null and only the log line runs.
     */
    public synchronized void cancelTimerTask() {
        Log.e("market_comment_utils", "-- cancelTimerTask --");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Records the start time before opening any store, whatever the brand. For an unlisted brand
     * only the timestamp is written and no store opens. The boolean from oppoMarketComment is
     * ignored.
     */
    public void marketComment(Activity activity) {
        // Locale.ROOT makes the lowercasing independent of the device language, so the brand
        // strings below compare exactly as written.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        Log.d("market_comment", "lowerCase " + brand + " , pkgName " + activity.getPackageName());
        //设置时间戳
        SPUtils.getInstance().setMarketCommentTimeStart(new Date().getTime());
        if (brand.equals("xiaomi") || brand.equals("redmi")) {
            xiaoMiMarketComment(activity);
        }
        if (brand.equals("huawei")) {
            huaWeiMarketComment(activity);
        }
        if (brand.equals("honor")) {
            rongYaoMarketComment(activity);
        }
        if (brand.equals("vivo")) {
            vivoMarketComment(activity);
        }
        if (brand.equals("oppo") || brand.equals("oneplus") || brand.equals("realme")) {
            oppoMarketComment(activity);
        }

    }

    /**
     * Returns true only when an installed store meets the version threshold and the intent starts.
     * For example, a HeyTap store at 83000 and an OPPO store at 84000 send the deeplink to the
     * OPPO store.
     */
    private boolean oppoMarketComment(Activity context) {
        String uriString = COMMENT_DEEPLINK_PREFIX + context.getPackageName();
        if (getVersionCode(context, PKG_MK_HEYTAP) >=SUPPORT_MK_VERSION ) {
            return jumpApp(context, Uri.parse(uriString), PKG_MK_HEYTAP);
        } else if (getVersionCode(context, PKG_MK_OPPO) >=SUPPORT_MK_VERSION) {
            return jumpApp(context, Uri.parse(uriString), PKG_MK_OPPO);
        }
        return false;
    }

    /**
     * Returns -1 when the package is not installed, so a missing store reads as older than any
     * real version.
     */
    private long getVersionCode(Activity context , String packageName) {
        long code = -1;
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (null != info) {
                // getLongVersionCode exists from API 28; older releases only have the int
                // versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    code = info.getLongVersionCode();
                } else {
                    //noinspection deprecation
                    code = info.versionCode;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 直接跳到指定应用的应用详情页面
     *
     * @param targetPkgName 指定的包名
     * @return 是否成功跳转到应用详情页面
     */
    private boolean jumpApp(Activity context , Uri uri, String targetPkgName) {
        // Any exception from building or starting the intent, such as no activity matching the
        // package and URI, makes the method return false instead of propagating.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(targetPkgName);
            intent.setData(uri);
            // Request code 1001 lets the activity's onActivityResult tell this return apart from
            // the vivo one, which uses 1002.
            context.startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //vivo
    private void vivoMarketComment(Activity activity) {
        // Besides the app id, the URI carries a th_name=need_comment parameter to the vivo store.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName() + "&th_name=need_comment");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.bbk.appstore");
        // Exceptions from starting the activity are not caught here and reach the caller of
        // marketComment.
        activity.startActivityForResult(intent, 1002);
    }

    //小米
    private void xiaoMiMarketComment(Activity activity) {
        //跳转到显示app的界面
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        // setPackage limits resolution to the Xiaomi store, so the system shows no chooser for the
        // market URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.xiaomi.market");
        // Uses plain startActivity, so no result comes back to the activity for this brand.
        activity.startActivity(intent);
    }

    //荣耀
    private void rongYaoMarketComment(Activity activity) {
        Log.d("market_comment_utils", "pkg_name " + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.setPackage("com.hihonor.appmarket");
        // FLAG_ACTIVITY_NEW_TASK opens the store in its own task rather than on top of this
        // activity's stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    //华为
    private void huaWeiMarketComment(Activity activity) {
        // Huawei's store is reached with its own action and the package name in the
        // APP_PACKAGENAME extra, not with a market URI.
        Intent localIntent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
        localIntent.setPackage("com.huawei.appmarket");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.putExtra("APP_PACKAGENAME", activity.getPackageName());
        activity.startActivity(localIntent);
    }

    /**
     * 直接跳转到应用市场的应用详情界面
     */
    private static void openAppMarket(Context context, String pkgName) {
        // Declared outside the try so the second try can use it; the early return covers the case
        // where it was never assigned.
        Intent intent;
        try {
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            // Brand checks run in order and each match overwrites prefix and marketPkgName. Here
            // honor shares the Huawei scheme and store, while marketComment sends honor to its own
            // store.
            String prefix = "";
            String marketPkgName = "";
            if (brand.equals("xiaomi") || brand.equals("redmi")) {//小米
                prefix = "mimarket://details?id=";
                marketPkgName = "com.xiaomi.market";
            }
            if (brand.equals("huawei") || brand.equals("honor")) {//华为
                prefix = "appmarket://details?id=";
                marketPkgName = "com.huawei.appmarket";
            }
            if (brand.equals("vivo")) {//vivo
                prefix = "vivoMarket://details?id=";
                marketPkgName = "com.bbk.appstore";
            }
            if (brand.equals("oppo") || brand.equals("oneplus") || brand.equals("realme")) {//oppo
                prefix = "oppomarket://details?packagename=";
                // From Android 10 (API 29) the OPPO family targets the HeyTap store package, and
                // below that the older OPPO store, without checking which one is installed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    marketPkgName = "com.heytap.market";
                } else {
                    marketPkgName = "com.oppo.market";
                }
            }
            if (TextUtils.isEmpty(prefix)) {//其余的按照googlePlay的走
                prefix = "market://details?id=";
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + pkgName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Unmatched brands leave marketPkgName "", and the intent then goes to any market.
            if (!TextUtils.isEmpty(marketPkgName)) {
                intent.setPackage(marketPkgName);// 是否指定应用市场
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("LuckyDogUtils", "手机无应用商店");

            return;
        }
        // A failure to start, such as no store installed, is swallowed without a log.
        try {
            context.startActivity(intent);// 跳转到应用市场，非market的App
        } catch (Exception e2) {
        }
    }

    /**
     * Unlike huaWeiMarketComment, this sets no FLAG_ACTIVITY_NEW_TASK and catches start failures.
     */
    private void toHuaWeiMarketDetails(Context context, String pkgname) {
        try {
            Intent localIntent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            localIntent.setPackage("com.huawei.appmarket");
            localIntent.putExtra("APP_PACKAGENAME", pkgname);
            //APP_PACKAGENAME是应用包名
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toXiaomiMarketDetails(Context context, String pkgname) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mimarket://comments/detailmini?id=" + pkgname));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // 限制在当前的APP内跳转、查询，不弹出系统Chooser
            intent.setPackage("com.xiaomi.market");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
