/*
 * Personal settings screen that shows the logged-in user's avatar, nickname and VIP label and
 * offers logout and account cancellation. Logout posts as soon as it is tapped, while cancellation
 * first asks through a MyDialogZhuxiao confirm. On success either request posts an empty event on
 * "loginout" or "cancelAccount" through LiveEventBus and closes the screen; on error it toasts the
 * message.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.databinding.ActivityPersonalSetBinding;
import com.torvenex.hfjrzfdraw.databinding.DlZhuxiaoBinding;
import com.torvenex.hfjrzfdraw.entity_internet.BaseEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogZhuxiao;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 个人设置
 */
public class PersonalSetActivity extends BaseActivity {

    ActivityPersonalSetBinding binding;
    DlZhuxiaoBinding dlZhuxiaoBinding;

    MyDialogZhuxiao myDialogZhuxiao;
    MyDialogZhuxiao.Builder myDialogZhuxiaobuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // rootView is assigned before super.onCreate, so it is set when the base class's onCreate
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_set);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Starts this screen from any Context without extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PersonalSetActivity.class);
        mContext.startActivity(intent);
    }

    private void initView() {

        //如果是vip的话就显示vip用户
        if (MyApplication.getInstance().isVip()) {
            // Only the VIP case sets the text; for other users isVipText keeps its layout text.
            binding.isVipText.setText("vip用户");
        }

        binding.tpBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // getWxLoginEntity() and getData() are used without checks, so this screen expects a
        // stored login before it opens.
        WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
        Glide.with(this).load(wxLoginEntity.getData().getHeadImgUrl()).into(binding.rivAvatar);
        binding.tvName.setText(wxLoginEntity.getData().getNickname());
        // No confirm step here: a single click sends the logout request straight away.
        binding.tvLoginout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                LoginOut();
            }
        });

        // The dialog is built once per screen and reused for every tap on tvCancel.
        myDialogZhuxiaobuilder = new MyDialogZhuxiao.Builder(this);
        myDialogZhuxiao = myDialogZhuxiaobuilder.create();
        myDialogZhuxiao.setCanceledOnTouchOutside(true);
        dlZhuxiaoBinding = myDialogZhuxiaobuilder.getDlZhuxiaoBinding();

        binding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                myDialogZhuxiao.show();
            }
        });
        dlZhuxiaoBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogZhuxiao.dismiss();
            }
        });
        // Confirm starts the request and dismisses at once, so on error the toast shows with the
        // dialog already closed, and on success the screen finishes.
        dlZhuxiaoBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                geCancelAccount();
                myDialogZhuxiao.dismiss();
            }
        });

    }

    //注销账户
    private void geCancelAccount() {
        // The request carries no body or user id, and bindLife(this) ties it to this activity.
        EasyHttp.post("/renren-api/api/logoff")
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "geCancelAccount onError: " + e.getMessage());
                        ToastUtils.showToast(PersonalSetActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Lin", "geCancelAccount onSuccess: " + new Gson().toJson(entity));
                        LiveEventBus.get("cancelAccount").post("");
                        finish();
                    }
                });
    }

    //退出登录接口
    private void LoginOut() {
        // The JSON body carries the logged-in user's id under Interface.getLoginOut.userId, the
        // same request the settings-center screen sends.
        EasyHttp.post("/renren-api/api/logout")
                .bindLife(this)
                .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "LoginOut onError: " + e.getMessage());
                        ToastUtils.showToast(PersonalSetActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Lin", "LoginOut onSuccess: " + new Gson().toJson(entity));
                        // The empty payload goes out on "loginout"; the channel name marks the
                        // event.
                        LiveEventBus.get("loginout").post("");
                        finish();
                    }
                });
    }
}
