/*
 * Shows the guide pages passed in the "guide_config" extra as a swipeable pager with one dot per
 * page, ordered by their sort value. The next button steps forward through the pages. On the last
 * page it either opens MemberCenterActivity through launcher, then fetches ad config and goes to
 * DrawActivity whatever the outcome, or goes straight to DrawActivity. selectedPosition is written
 * only by the page listener and read by the button, and the dots follow the same index.
 * guideConfigList must be parsed before initVp and initPoint run, since both size themselves from
 * it.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.GuideConfig;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    private RelativeLayout rl_root;

    private ViewPager vpGuide;
    private LinearLayout llPoint;
    private ImageView iv_next;

    /**
     * Index of the page on screen. It starts at 0 for the first page until onPageSelected changes
     * it.
     */
    private int selectedPosition;

    private List<ImageView> mImageViews; // 图片点集合

    private List<GuideConfig> guideConfigList;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide); // XML布局文件
        rl_root = findViewById(R.id.rl_root);
        // Assigned before super.onCreate, so the base class already sees this activity's root view
        // while its onCreate runs.
        rootView = rl_root; // 指定当前Activity的根视图
        super.onCreate(savedInstanceState);
        // 引导页数据
        String guide_config = getIntent().getStringExtra("guide_config");
        if (!TextUtils.isEmpty(guide_config)) {
            guideConfigList = GsonUtils.stringToListObject(guide_config, GuideConfig.class);


        }
        if (guideConfigList != null && !guideConfigList.isEmpty()) {
            // Sorts ascending by sort: pages with sort 3, 1, 2 are shown in the order 1, 2, 3.
            Collections.sort(guideConfigList, new Comparator<GuideConfig>() {
                @Override
                public int compare(GuideConfig o1, GuideConfig o2) {
                    return o1.getSort() - o2.getSort();
                }
            });
        }
        if (guideConfigList == null) {
            Log.d("guide_config", "引导页guide " + 0);
        } else {
            Log.d("guide_config", "引导页guide " + guideConfigList.size());
        }

        iv_next = findViewById(R.id.iv_next);
        Glide.with(this)
                .load(R.mipmap.img_next_step)
                .into(iv_next);

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last-page check. With 3 pages this holds when selectedPosition is 2.
                if (selectedPosition == guideConfigList.size() - 1) {
                    SPUtils.getInstance().put("isGuideShow", true);
                    // 判断引导页后是否展示内购
                    if (com.torvenex.hfjrzfdraw.util.SPUtils.getInstance().getGuidePayShow()) {
                        // The result comes back to launcher's callback, which leads on to
                        // DrawActivity.
                        Intent intent = new Intent(GuideActivity.this, MemberCenterActivity.class);
                        launcher.launch(intent);
                    } else {
                        DrawActivity.start(GuideActivity.this);
                        finish();
                    }
                }
                // This also runs on the last page, where the index equals the page count;
                // ViewPager clamps it to the last page, so nothing moves.
                vpGuide.setCurrentItem(selectedPosition + 1);
            }
        });

        vpGuide = findViewById(R.id.vp_guide);
        llPoint = findViewById(R.id.ll_point);

        // The guide is marked as shown as soon as it opens, so leaving before the last page still
        // counts as having seen it.
        SPUtils.getInstance().put("isGuideShow", true);
        initVp();
        initPoint();

        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts; it is only launched later, from a click.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Whatever the purchase screen returned, the ad config is requested. Success and
                // failure both mark the guide shown, open DrawActivity and close this screen.
                MyApplication.getInstance().getADConfigInfo(GuideActivity.this, GuideActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity aDConfigInfoEntity) {
                        SPUtils.getInstance().put("isGuideShow", true);
                        DrawActivity.start(GuideActivity.this);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        SPUtils.getInstance().put("isGuideShow", true);
                        DrawActivity.start(GuideActivity.this);
                        finish();
                    }
                });
            }
        });

    }

    ActivityResultLauncher launcher;


    /**
     * Opens the URL's stream and decodes it into a Drawable. An IOException is logged and null is
     * returned.
     */
    private Drawable loadImageFromNetwork(String urladdr) {
        Drawable drawable = null;
        try {
            URL url = new URL(urladdr);
            InputStream in = url.openStream();
            drawable = Drawable.createFromStream(in, "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }

        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable;
    }

    /**
     * Picks the start path. If privacy is agreed and the guide was shown, it goes to DrawActivity;
     * if agreed but not shown, it builds the pager; if not agreed, it calls getPrivacyPolicy,
     * whose body is empty.
     */
    private void initData() {
        // (判断是否同意隐私协议)
        boolean isAgreePrivate = SPUtils.getInstance().getBoolean("isAgreePrivate", false);
        if (isAgreePrivate) {
            // 判断是否第一次打开
            boolean isGuideShow = SPUtils.getInstance().getBoolean("isGuideShow", false);
            if (isGuideShow) {
                // 跳转到主页
                toNext();
            } else {
                // 引导页展示
                initVp();
            }
        } else {
            // 隐私协议接口
            getPrivacyPolicy();
        }
    }

    /**
     * 增加点，每页一个
     */
    private void initPoint() {
        mImageViews = new ArrayList<>();
        // One dot for each guide page. Only the first dot starts out selected.
        for (int i = 0; i < guideConfigList.size(); i++) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 15-pixel left margin between dots, given in raw pixels rather than dp.
            param.setMargins(15, 0, 0, 0);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(param);
            imageView.setImageResource(R.drawable.bg_guide_point);
            // Matches the starting value of 0 for selectedPosition.
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }

            llPoint.addView(imageView);
            mImageViews.add(imageView);
        }
    }

    private void initVp() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return guideConfigList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh view is inflated for each page. The view itself is returned as the page
                // key, which isViewFromObject checks by identity and destroyItem removes.
                View view = View.inflate(GuideActivity.this, R.layout.item_vp_guide, null);
                ImageView iv_guide = view.findViewById(R.id.iv_guide);

                // Glide loads bootPageLink straight into the page's image.
                Glide.with(GuideActivity.this)
                        .load(guideConfigList.get(position).getBootPageLink())
                        .into(iv_guide);

                iv_guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        vpGuide.setAdapter(pagerAdapter);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the button's index and the dots in step, so only the dot at the new
                // position stays selected.
                selectedPosition = position;
                for (int i = 0; i < mImageViews.size(); i++) {
                    mImageViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void toNext() {
        // Goes to DrawActivity and finishes, so pressing back does not return to the guide.
        startActivity(new Intent(this, DrawActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 隐私协议接口
    private void getPrivacyPolicy() {

    }


}
