/*
 * Shows the user's event tags as a flow of chips, lets the user add tags through a dialog and
 * delete them in edit mode, and keeps MMKV in step after each change. Tags are loaded from the
 * JSON under "classify" into classifyBeanList, and a trailing "新增+" chip is appended to that list.
 * Every save copies the list, drops its last element and writes the rest back, so the add chip is
 * never stored. Deleting a tag also rewrites the JSON under "eventList", moving that tag's events
 * to "默认". onCreate must build the adapter before initFlow hands it data, and must set up the
 * dialog views before any add chip is tapped.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.adapter.FlowAdapter;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.databinding.ActivityClassifyBinding;
import com.torvenex.hfjrzfdraw.dialog.DialogAddClassify;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.entity.ClassifyListEntity;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.mcxtzhang.layoutmanager.flow.FlowLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends AppCompatActivity {

    ActivityClassifyBinding binding;
    Activity activity;

    private FlowAdapter flowAdapter;
    /**
     * Saved tags followed by the "新增+" chip. The chip must stay the last element, since each save
     * strips index size-1 and new tags are inserted just before it.
     */
    private List<ClassifyBean> classifyBeanList;
    /**
     * Every reminder event parsed from "eventList". Here it is only used to retag events when
     * their tag is deleted, and it is then written back whole.
     */
    private List<RemindEventBean> remindEventBeanShowList;

    private MMKV mmkv;

    /**
     * Read from the saved "classify" value, which MyApplication stores at the first start.
     */
    private ClassifyListEntity classifyListEntity;
    /**
     * Toggled by ivSort. While true, taps on the add chip are ignored and the adapter is put in
     * its delete mode.
     */
    private boolean isEditMode = false;


    public static void start(Context context) {
        context.startActivity(new Intent(context, ClassifyActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify);

        StatusBarUtil.setImmersiveStatusBar(this, true); //设置沉浸式状态栏
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);//设置状态栏透明色

        // Registered in the application's activity and root-view lists; onDestroy removes both
        // entries again.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);

        activity = this;
        // Empty fallback, kept only when no "classify" JSON is stored; otherwise initFlow replaces
        // it with the parsed list.
        classifyBeanList = new ArrayList<>();

        // 初始化MMKV
        mmkv = MMKV.defaultMMKV();

        // Runs before initFlow because it creates flowAdapter, which initFlow fills.
        initview();


        // 初始化标签
        initFlow();
        dialoginit();

    }


    private void initview() {

        // 数据集合
        String eventListStr = mmkv.getString("eventList", "");
        if (!TextUtils.isEmpty(eventListStr)) {
            // An empty or absent value gives an empty list instead of being parsed.
            remindEventBeanShowList = new Gson().fromJson(eventListStr, RemindEventListEntity.class).getRemindEventBeanList();
        } else {
            remindEventBeanShowList = new ArrayList<>();
        }

        flowAdapter = new FlowAdapter(this);
        binding.flClassify.setAdapter(flowAdapter);
        binding.flClassify.setLayoutManager(new FlowLayoutManager());

        // 返回按钮
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
              finish();
            }
        });
        // 编辑按钮
        binding.ivSort.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Leaving edit mode writes the list back to MMKV under "classify" once more;
                // each deletion has already saved it.
                isEditMode = !isEditMode;
                // Entering edit mode only changes the label; nothing is saved until the user taps
                // it again.
                if (isEditMode) {
                    binding.ivSort.setText("完成");
                } else {
                    binding.ivSort.setText("编辑");
                    // 保存分类
                    List<ClassifyBean> saveList = new ArrayList<>();
                    saveList.addAll(classifyBeanList);
                    // Drops the trailing add chip. Example: [工作, 学习, 新增+] is saved as [工作, 学习].
                    saveList.remove(saveList.size() - 1);
                    classifyListEntity.setClassifyBeanList(saveList);
                    mmkv.putString("classify", new Gson().toJson(classifyListEntity));
                }
                flowAdapter.setEditMode(isEditMode);
            }
        });

        flowAdapter.setMyonitemclicklistener(new FlowAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, ClassifyBean classifyBean) {
                // Taps on ordinary tags do nothing. The add chip opens the dialog only outside
                // edit mode, with the previous input cleared.
                if (classifyBean.isAdd() && !isEditMode) {
                    // 点击了新增
                    et_classify_dialog.getText().clear();
                    dialogAddClassify.show();
                }
            }

            @Override
            public void itemDelete(int position, ClassifyBean classifyBean) {
                // position indexes classifyBeanList directly, so it must match the index the
                // adapter reports for the same list.
                classifyBeanList.remove(position);
                flowAdapter.notifyDataSetChanged();
                // 将原本对应该标签的事情设置成默认标签
                for (RemindEventBean bean : remindEventBeanShowList) {
                    // Events whose tag was just removed fall back to "默认". This change and the
                    // tag list are both saved at once, so leaving without "完成" keeps them.
                    if (bean.getClassifyName().equals(classifyBean.getClassStr())) {
                        // Names are compared exactly. When 学习 is deleted, an event tagged 学习
                        // becomes 默认 and all other events keep their tag.
                        bean.setClassifyName("默认");
                    }
                }
                RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                mmkv.putString("eventList", new Gson().toJson(remindEventListEntity));
                // Example: deleting 学习 from [工作, 学习, 新增+] leaves [工作, 新增+] in the list and saves
                // [工作].
                List<ClassifyBean> saveList = new ArrayList<>(classifyBeanList);
                saveList.remove(saveList.size() - 1);
                classifyListEntity.setClassifyBeanList(saveList);
                mmkv.putString("classify", new Gson().toJson(classifyListEntity));
            }
        });

    }

    private void initFlow() {
        // The stored JSON is a ClassifyListEntity. The same object is reused for every later save,
        // so its other fields are kept and only the tag list is swapped.
        String classifyStr = mmkv.getString("classify", "");
        if (!TextUtils.isEmpty(classifyStr)) {
            classifyListEntity = new Gson().fromJson(classifyStr, ClassifyListEntity.class);
            classifyBeanList = classifyListEntity.getClassifyBeanList();
        }

        // Appended after loading, so it sits at the end whether or not any tags were stored.
        classifyBeanList.add(new ClassifyBean("新增+", true));
        flowAdapter.setDatas(classifyBeanList);
    }


    /**
     * dialog数据
     */
    private TextView tv_cancel_dialog, tv_save_dialog;
    private ImageView iv_close_dialog;
    private EditText et_classify_dialog;
    DialogAddClassify.Builder dialogAddClassifybuilder;
    DialogAddClassify dialogAddClassify;


    private void dialoginit() {
        // The builder creates the dialog and exposes its inner views, which are wired up here
        // rather than in the dialog class.
        dialogAddClassifybuilder = new DialogAddClassify.Builder(this);
        dialogAddClassify = dialogAddClassifybuilder.create();
        dialogAddClassify.setCanceledOnTouchOutside(true); // 触摸外部消失

        iv_close_dialog = dialogAddClassifybuilder.getIv_close_dialog();
        et_classify_dialog = dialogAddClassifybuilder.getEt_classify_dialog();
        tv_cancel_dialog = dialogAddClassifybuilder.getTv_cancel_dialog();
        tv_save_dialog = dialogAddClassifybuilder.getTv_save_dialog();

        // 关闭
        iv_close_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogAddClassify.dismiss();
            }
        });
        // 取消
        tv_cancel_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogAddClassify.dismiss();
            }
        });
        // 确定
        tv_save_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // 添加标签内容
                if (TextUtils.isEmpty(et_classify_dialog.getText().toString())) {
                    // Only a zero-length entry is refused here; an entry made of spaces passes on.
                    ToastUtils.showToast(ClassifyActivity.this, "请输入分类名称");
                } else {
                    // 判断输入的名字不能和全部，新增+，默认冲突
                    if (et_classify_dialog.getText().toString().equals("全部")
                            || et_classify_dialog.getText().toString().equals("新增+")
                            || et_classify_dialog.getText().toString().equals("默认")) {
                        // Only these three fixed labels are refused. A name equal to an existing
                        // tag is added again as another chip.
                        ToastUtils.showToast(ClassifyActivity.this, "无法设置该名称");
                        return;
                    }

                    // Inserting at size-1 keeps the add chip last. Example: adding 学习 to [工作, 新增+]
                    // gives [工作, 学习, 新增+].
                    classifyBeanList.add(classifyBeanList.size() - 1, new ClassifyBean(et_classify_dialog.getText().toString(), false));
                    flowAdapter.notifyDataSetChanged();

                    // 保存分类
                    List<ClassifyBean> saveList = new ArrayList<>();
                    saveList.addAll(classifyBeanList);
                    saveList.remove(saveList.size() - 1);
                    classifyListEntity.setClassifyBeanList(saveList);
                    mmkv.putString("classify", new Gson().toJson(classifyListEntity));
                    // The dialog closes only after a successful save. When a name is refused, it
                    // stays open with the text intact.
                    dialogAddClassify.dismiss();

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Posted with an empty payload before teardown, so any observer of "reflashClassify" can
        // reload tags after this screen closes.
        LiveEventBus.get("reflashClassify").post("");
        super.onDestroy();
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }
}
