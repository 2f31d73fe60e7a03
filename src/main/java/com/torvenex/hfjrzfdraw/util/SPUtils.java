/*
 * Wraps one private SharedPreferences file, app_settings, behind a lazily created singleton with
 * getter and setter pairs per key. The market-comment keys work together: a caller records the
 * start time when the user leaves for the store and stores the required stay in seconds.
 * getMarketCommentTime later compares the elapsed time with that stay. Ad-scene and VIP-dialog
 * keys store string ids and int statuses as given. Setters use apply(), so a value is readable at
 * once in this process while the disk write happens in the background.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;

import java.util.Date;

/**
 * The app's stored settings: device ids, the market-comment scene and the ad scenes; and the guide's paywall setting.
 */
public class SPUtils {

    private static SPUtils utils;
    private final SharedPreferences sp;

    private SPUtils() {
        // MyApplication.getContext() must already return a context when the first getInstance()
        // runs.
        sp = MyApplication.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (utils == null) {
            utils = new SPUtils();
        }
        return utils;
    }

    public String getOaid() {
        // Only read here; with nothing stored under oaid, the result is an empty string.
        return sp.getString("oaid", "");
    }

    /**
     * Whether the guide opens the member centre: the setting guide_pay_show (res/values/settings.xml).
     */
    public boolean getGuidePayShow() {
        // Reads a compiled boolean resource, not the preferences file, so no setter here can
        // change it.
        return MyApplication.getContext().getResources().getBoolean(R.bool.guide_pay_show);
    }

    public void setMarketCommented(boolean commented) {
        sp.edit().putBoolean("market_commented", commented).apply();
    }

    public boolean getMarketCommented() {
        return sp.getBoolean("market_commented", false);
    }

    public void setMarketCommentShowing(boolean showing) {
        sp.edit().putBoolean("market_comment_showing", showing).apply();
    }

    public boolean getMarketCommentShowing() {
        return sp.getBoolean("market_comment_showing", false);
    }

    public void setMarketCommentPraise(String praise) {
        sp.edit().putString("market_comment_praise", praise).apply();
    }

    public String getMarketCommentPraise() {
        return sp.getString("market_comment_praise", "");
    }

    public void setMarketCommentTimeStart(long time) {
        // Expects epoch milliseconds, the same clock that new Date().getTime() reads in
        // getMarketCommentTime.
        sp.edit().putLong("market_comment_time_start", time).apply();
    }

    /**
     * True when the user stayed in the market at least the scene's remain time (seconds), which is
     * taken as a comment written.
     */
    public boolean getMarketCommentTime() {
        // Zero means no start was ever recorded, and the check returns false.
        long start = sp.getLong("market_comment_time_start", 0);
        // The 1000L keeps the seconds-to-millis product in long. For example, with a 30 second
        // stay and a start 45000 ms ago, 45000 >= 30000 gives true. A stay never set counts as 0,
        // so any recorded start passes.
        return start > 0 && new Date().getTime() - start >= sp.getInt("market_comment_dis_time", 0) * 1000L;
    }

    public void setMarketCommentBenefit(int hours) {
        sp.edit().putInt("market_comment_benefit", hours).apply();
    }

    public int getMarketCommentBenefit() {
        return sp.getInt("market_comment_benefit", 0);
    }

    public void setMarketCommentShowCount(int count) {
        sp.edit().putInt("market_comment_show_count", count).apply();
    }

    public int getMarketCommentShowCount() {
        return sp.getInt("market_comment_show_count", 0);
    }

    public void setMarketCommentDisTime(int seconds) {
        // Seconds, read back only inside getMarketCommentTime.
        sp.edit().putInt("market_comment_dis_time", seconds).apply();
    }

    public void setAdSceneLooperSecond(int seconds) {
        sp.edit().putInt("ad_scene_looper_second", seconds).apply();
    }

    public int getAdSceneLooperSecond() {
        // Until set, ids read as an empty string and ints as 0.
        return sp.getInt("ad_scene_looper_second", 0);
    }

    public void setAdSceneConfigId(String id) {
        sp.edit().putString("ad_scene_config_id", id).apply();
    }

    public String getAdSceneConfigId() {
        return sp.getString("ad_scene_config_id", "");
    }

    public void setAdSceneStatus(int status) {
        sp.edit().putInt("ad_scene_status", status).apply();
    }

    public int getAdSceneStatus() {
        return sp.getInt("ad_scene_status", 0);
    }

    public void setAdSceneFloatId(String id) {
        sp.edit().putString("ad_scene_float_id", id).apply();
    }

    public String getAdSceneFloatId() {
        return sp.getString("ad_scene_float_id", "");
    }

    public void setAdSceneFloatStatus(int status) {
        sp.edit().putInt("ad_scene_float_status", status).apply();
    }

    public int getAdSceneFloatStatus() {
        return sp.getInt("ad_scene_float_status", 0);
    }

    public void setAdSceneFixedId(String id) {
        sp.edit().putString("ad_scene_fixed_id", id).apply();
    }

    public String getAdSceneFixedId() {
        return sp.getString("ad_scene_fixed_id", "");
    }

    public void setAdSceneFixedStatus(int status) {
        sp.edit().putInt("ad_scene_fixed_status", status).apply();
    }

    public int getAdSceneFixedStatus() {
        return sp.getInt("ad_scene_fixed_status", 0);
    }

    public void setAdSceneId(String id) {
        sp.edit().putString("ad_scene_id", id).apply();
    }

    public String getAdSceneId() {
        return sp.getString("ad_scene_id", "");
    }

    public void setVipDialogId(String id) {
        sp.edit().putString("vip_dialog_id", id).apply();
    }

    public String getVipDialogId() {
        return sp.getString("vip_dialog_id", "");
    }

    public void setVipDialogStatus(int status) {
        sp.edit().putInt("vip_dialog_status", status).apply();
    }

    public int getVipDialogStatus() {
        return sp.getInt("vip_dialog_status", 0);
    }
}
