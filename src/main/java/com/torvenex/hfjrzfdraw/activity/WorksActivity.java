/*
 * Lists the drawings stored under the app's internal "drawFiles" folder in a two-column grid and
 * lets the user save them to the gallery or delete them. onCreate adds this screen and its root
 * view to application-wide lists, which onDestroy removes again. It then builds the delete dialog,
 * the grid and its handlers, and loads the files. The handlers share workBeanList with each bean's
 * choose flag, plus isManagerMode, allChoose and deletePosition. The dialog's confirm button reads
 * these to decide whether to delete every chosen work or one. A save first checks storage and
 * media permissions; if they are missing, chooseCutPermissions asks for them and saves on a full
 * grant.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.adapter.WorkAdapter;
import com.torvenex.hfjrzfdraw.databinding.ActivityWorksBinding;
import com.torvenex.hfjrzfdraw.dialog.DialogworkDelete;
import com.torvenex.hfjrzfdraw.dialog.TopPermission;
import com.torvenex.hfjrzfdraw.entity.WorkBean;
import com.torvenex.hfjrzfdraw.util.FileNameUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.ScreenshotUtil;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorksActivity extends AppCompatActivity {
    ActivityWorksBinding binding;
    Activity activity;
    DialogworkDelete.Builder dialogworkDeletebuilder;
    DialogworkDelete dialogworkDelete;
    TextView dialog_btn_refuse, dialog_btn_agree;
    WorkAdapter workAdapter;
    GridLayoutManager gridLayoutManager;
    List<WorkBean>workBeanList;
    /**
     * Multi-select mode: switched on by the manage button, off again after a delete.
     */
    boolean isManagerMode ;
    /**
     * Set true by any row tap and back to false after a confirmed delete. The bottom bar's
     * download and delete buttons do nothing while it is false.
     */
    boolean allChoose ;
    /**
     * Index into workBeanList captured when a row or its delete button is tapped, consumed by the
     * dialog's confirm button in single-item mode.
     */
    int deletePosition;

    /**
     * Opens the screen with no extras; everything it shows is read from disk in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WorksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_works);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Paired with the two removals in onDestroy; an entry added here and not removed there
        // stays in the application lists.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        workBeanList = new ArrayList<>();
        activity = this;
        // initview must run before getFileData, which hands the loaded list to workAdapter.
        // dialoginit must run before any handler can call dialogworkDelete.show().
        dialoginit();
        initview();
        getFileData();

        // The interstitial is requested only when the application flag is set, with this screen's
        // root view as its host.
        if(MyApplication.getInstance().ad_boo_draw_see){
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdIdDrawSee,WorksActivity.this,binding.rootView,0);
        }

    }

    /**
     * Builds the grid and wires every row, toolbar and bottom-bar handler; nothing here loads
     * data.
     */
    private void initview() {
        workAdapter = new WorkAdapter(WorksActivity.this);
        // Two columns, scrolling vertically.
        gridLayoutManager = new GridLayoutManager(WorksActivity.this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycWorks.setAdapter(workAdapter);
        binding.recycWorks.setLayoutManager(gridLayoutManager);

        workAdapter.setMyonitemclicklistener(new WorkAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(final int position, final WorkBean dataBean) {
                // Any tap shows the bottom bar in place of the manage button. In multi-select
                // mode a tap toggles only that row's choice flag.
                allChoose = true;
                binding.llBottomLayout.setVisibility(View.VISIBLE);
                binding.tvManager.setVisibility(View.GONE);
                if (isManagerMode){                        //管理模式（多选）
                    workBeanList.get(position).setChoose(!dataBean.isChoose());
                }else {
                    // Outside multi-select mode the tapped row becomes the sole choice, and the
                    // one the bottom bar's delete removes.
                    deletePosition = position;
                  // Example: with three works and a tap on position 1, the flags become false,
                  // true, false.
                  for (int i=0;i<workBeanList.size();i++){
                      if (position == i){
                          workBeanList.get(i).setChoose(true);
                      }else {
                          workBeanList.get(i).setChoose(false);
                      }
                  }
                }
                workAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemDownloadListener(int position, WorkBean dataBean) {
                // The save goes straight through only when both permissions are already held;
                // otherwise the request runs with type "one" and this work's path.
                if (!PermissionUtil.hasPermissions(WorksActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE  ,
                    Manifest.permission.READ_MEDIA_IMAGES)) {
                    // The tip goes up first: the answer, which takes it down, may come at once.
                    TopPermission.showTopDialog(WorksActivity.this, "读写存储/相册权限说明","通过读写存储相册权限将作品下载到本地。");
                    chooseCutPermissions("one",dataBean.getWorkPath());
                } else {
                    ScreenshotUtil.saveFileToGallery(new File(dataBean.getWorkPath()),WorksActivity.this);
                }


            }

            @Override
            public void itemDeleteListener(int position, WorkBean dataBean) {
                // Which works the confirm removes depends on isManagerMode, not on this tap. In
                // multi-select mode it still deletes every chosen work.
                deletePosition = position;
                dialogworkDelete.show();
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        //管理
        binding.tvManager.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Enters multi-select, then clears every selection and hides both the manage
                // button and the bottom bar until a work is ticked.
                isManagerMode = true;
                workAdapter.setManagerMode(isManagerMode);
                if (workBeanList.size()>0){
                    for (WorkBean workBean : workBeanList){
                        workBean.setChoose(false);
                    }
                }
                workAdapter.notifyDataSetChanged();
                binding.tvManager.setVisibility(View.GONE);
                binding.llBottomLayout.setVisibility(View.GONE);
            }
        });
        //下载到相册
        binding.tvAllDownload.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (allChoose) {
                    // Unlike the per-row check, this asks only when neither permission is held.
                    // Holding either one goes straight to saving.
                    if (!PermissionUtil.hasPermissions(WorksActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)   &&
                        !PermissionUtil.hasPermissions(WorksActivity.this,
                                Manifest.permission.READ_MEDIA_IMAGES)) {
                        TopPermission.showTopDialog(WorksActivity.this, "读写存储/相册权限说明","通过读写存储相册权限将作品下载到本地。");
                        chooseCutPermissions("all","");

                    } else {
                        // Example: in multi-select mode with rows 0 and 2 ticked, two files are
                        // saved.
                        for (WorkBean workBean : workBeanList){
                            if (workBean.isChoose()){
                                ScreenshotUtil.saveFileToGallery(new File(workBean.getWorkPath()),WorksActivity.this);
                            }
                        }
                    }
                }
            }
        });
        //删除
        binding.tvAllDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The dialog's confirm button chooses between multi-select and single deletion.
                if (allChoose) {
                    dialogworkDelete.show();
                }
            }
        });



        // Bound to this activity's lifecycle, so the observer goes away with the screen. Each
        // String posted on "galleryUpdata" while the screen is active shows the success toast; the
        // payload is not used.
        LiveEventBus.get("galleryUpdata", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String uri) {
                ToastUtils.showToast(WorksActivity.this, "图片保存成功");
            }
        });

    }

    /**
     * Builds one unchosen WorkBean per file, taking its name from FileNameUtils applied to the
     * absolute path. A missing folder or one with no files shows the no-data view. The list is not
     * cleared first, so a second call would append every work again.
     */
    private void getFileData() {
        // 检查目录是否存在，不存在则显示无数据
        File drawDir = new File(getFilesDir(), "drawFiles");
        if (!drawDir.exists()) {
            binding.llNodata.setVisibility(View.VISIBLE);
        }else {
            // The folder exists here, so the recursive walk starts from it.
            List<File> fileLists = getAllFiles(new File(getFilesDir(),"drawFiles"));
            for (File file : fileLists){
                WorkBean workBean = new WorkBean(FileNameUtils.getFileNameWithoutExtension(file.getAbsolutePath()),file.getAbsolutePath(),false);
                workBeanList.add(workBean);
            }

            if (workBeanList.isEmpty()){
                binding.llNodata.setVisibility(View.VISIBLE);
            }else {
                binding.llNodata.setVisibility(View.GONE);
                // The adapter is given data only when at least one work exists.
                workAdapter.setDatas(workBeanList);
            }

        }



    }

    //获取文件夹内所有文件
    public List<File> getAllFiles(File dir) {
        // Depth-first walk that returns files only, never directory entries. Example: drawFiles
        // holding a.png and sub/b.png yields [a.png, b.png]. The order follows listFiles, which
        // has no guaranteed sort.
        List<File> fileList = new ArrayList<>();
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                fileList.addAll(getAllFiles(file));
            } else {
                fileList.add(file);
            }
        }
        return fileList;
    }
    /**
     * Creates the single delete dialog and takes its two buttons from the builder to attach
     * handlers. The same dialog serves both single and multi-select deletes.
     */
    private void dialoginit() {
        dialogworkDeletebuilder = new DialogworkDelete.Builder(this);
        dialogworkDelete = dialogworkDeletebuilder.create();
        // Tapping outside closes the dialog without deleting anything.
        dialogworkDelete.setCanceledOnTouchOutside(true);
        dialog_btn_refuse = dialogworkDeletebuilder.getTv_cancel_dialog();
        dialog_btn_agree = dialogworkDeletebuilder.getTv_ensure_dialog();
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogworkDelete.dismiss();
            }
        });

        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (isManagerMode){   //多选删除
                    // The chosen beans are collected before any removal, because removing from
                    // workBeanList while iterating it with for-each would throw
                    // ConcurrentModificationException.
                    List<WorkBean> list = new ArrayList<>();
                    for (WorkBean workBean : workBeanList){
                       if (workBean.isChoose()){
                           list.add(workBean);
                       }
                    }
                    if (list.size()>0){
                        for (WorkBean workBean : list){
                            File file = new File(workBean.getWorkPath());
                            // The bean leaves the list whether or not File.delete reports success.
                            file.delete();
                            workBeanList.remove(workBean);
                        }
                    }
                }else {
                    // Single-item path uses the index saved from the row's tap or its delete tap;
                    // it must still be valid for the current list.
                    File file = new File(workBeanList.get(deletePosition).getWorkPath());
                    file.delete();
                    // deletePosition is an int, so this is List.remove(int index), not
                    // remove(Object).
                    workBeanList.remove(deletePosition);

                }
                // Back to the plain list: nothing chosen, the manage button in place of the bar.
                allChoose = false;
                isManagerMode = false;
                workAdapter.setManagerMode(isManagerMode);
                binding.llBottomLayout.setVisibility(View.GONE);
                binding.tvManager.setVisibility(View.VISIBLE);
                // Shows the empty-state view once the last work has been removed.
                binding.llNodata.setVisibility(workBeanList.isEmpty() ? View.VISIBLE : View.GONE);
                workAdapter.notifyDataSetChanged();

                dialogworkDelete.dismiss();
            }
        });
    }

    /**
     * type "all" saves every chosen work and ignores path; any other type saves the single file at
     * path. The permission tip is taken down on both grant and denial.
     */
    public void chooseCutPermissions(String type, String path){
        XXPermissions.with(this)
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE  ,
                    Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        TopPermission.dismissTopDialog();
                        // all is true only when every requested permission was granted. A partial
                        // grant shows the failure toast and saves nothing.
                        if (all) {

                            if (type.equals("all")){
                                for (WorkBean workBean : workBeanList){
                                    if (workBean.isChoose()){
                                        ScreenshotUtil.saveFileToGallery(new File(workBean.getWorkPath()),WorksActivity.this);
                                    }
                                }
                            }else {
                                ScreenshotUtil.saveFileToGallery(new File(path),WorksActivity.this);

                            }



                        } else {
                            ToastUtil.showToast("权限申请失败",false,WorksActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        TopPermission.dismissTopDialog();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);

    }
}
