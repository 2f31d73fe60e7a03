package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.ActivityMessageBinding;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity {

    ActivityMessageBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        rootView = binding.getRoot();
        super.onCreate(savedInstanceState);
    }
}
