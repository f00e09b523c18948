/*
 * Base activity that wraps every screen in one shared frame and inflates each subclass's
 * data-binding layout into that frame's content container. The frame holds a toolbar with a title,
 * a subtitle, a subtitle image and a slot for custom views. onCreate styles the status bar,
 * injects router fields and registers the activity with ActivityTools. It then calls the subclass
 * hooks in a fixed order: setContent for the layout id, then intiControl, intiData, setListener
 * and getDateForService. The title text and the custom toolbar slot hide each other, so whichever
 * of setTvTitle or setAddToolarLayout runs last decides which one shows, and onDestroy unregisters
 * the activity from ActivityTools.
 */
package com.torremex.weking.baselibrary.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.weking.baselibrary.R;
import com.torremex.weking.baselibrary.tools.ActivityTools;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;

/**
 * 业务层基类。
 */

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected  final String TAG = getClass().getSimpleName();
    //业务层更新视图的通道管理器，使用数据绑定方式
    //如果出现空指针异常可能由于视图未加载完成
    public T bind;
    public Toolbar toolbar;
    private TextView tvTitle,subTitle;
    private FrameLayout flToolbarLayout;
    private ImageView ivSubImage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and up the layout draws under a transparent status bar with dark icons; older
        // versions get a translucent status bar tinted with the actionBarText color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.actionBarText));
        }
        // Injection runs before any subclass hook, so router-injected fields are already filled
        // when intiControl and intiData read them.
        ARouter.getInstance().inject(this);
        // The shared frame must be set before the findViewById calls below, because the toolbar,
        // the title views and fl_content all live in activity_base, not in the subclass layout.
        setContentView(R.layout.activity_base);
        ActivityTools.addActivity(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = findViewById(R.id.tv_title);
        subTitle = findViewById(R.id.tv_subtitle);
        flToolbarLayout = findViewById(R.id.toolbar_layout);
        ivSubImage = findViewById(R.id.iv_subtitle_image);

        FrameLayout flContent = findViewById(R.id.fl_content);
        // Inflating with attach set to true adds the subclass layout into fl_content; bind stays
        // null until this line, so the hooks that follow are the first place subclasses may use
        // it.
        bind = DataBindingUtil.inflate(LayoutInflater.from(this), setContent(), flContent, true);
        intiControl();
        intiData();
        setListener();
        getDateForService();
    }

    //设置左按钮和标题
    public void setBackAndTitle(boolean showBack, String title) {
        setTvTitle(title);
        // getSupportActionBar is non-null here because onCreate installed the toolbar as the
        // support action bar; when showBack is false the navigation button is left as it was.
        if (showBack) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener((view) -> onBackPressed());

        }
    }

        /**
         * 隐藏标题栏
         */
        public void visibleToolbar() {
            toolbar.setVisibility(View.GONE);
        }

        /**
         * A null listener is ignored, so whatever navigation handler was set before, such as the
         * back handler from setBackAndTitle, stays in place.
         */
        public void setToolbarBack(View.OnClickListener listener) {
            if (listener != null) {
                toolbar.setNavigationOnClickListener(listener);
            }
        }

        //设置标题栏
        public void setTvTitle(String title) {
            // Hiding the custom toolbar slot makes the plain title the one shown;
            // setAddToolarLayout does the reverse.
            flToolbarLayout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        public void setSubTitle(String s){
            subTitle.setText(s);
            subTitle.setVisibility(View.VISIBLE);
        }
        public void visibleSubTitle(){
            subTitle.setVisibility(View.GONE);
        }
        public void setSubTitleOnClicklistener(View.OnClickListener  listener){
            subTitle.setOnClickListener(listener);
        }
        public void setSubImage(@DrawableRes int resource, View.OnClickListener onClickListener){
            ivSubImage.setImageResource(resource);
            ivSubImage.setVisibility(View.VISIBLE);
                if (onClickListener!=null){
                    ivSubImage.setOnClickListener(onClickListener);
                }
        }
        /**
         * Empty by default; onCreate calls it after intiData, so subclasses can attach listeners
         * to views that are already bound and initialised.
         */
        public void setListener(){
        }


        /**
         * 设置布局
         *
         * @return layoutId
         */
        protected abstract int setContent();

        /**
         * 初始化控制器
         */
        protected abstract void intiControl();

        /**
         * 初始化数据
         */
        protected abstract void intiData();

        /**
         * Empty by default and called last in onCreate, after the listeners are set.
         */
        protected void getDateForService() {
        }

        @Override
        public void startActivity(Intent intent) {
            super.startActivity(intent);
        }

        /**
         * 在onActivityResult中捕获跳转值
         *
         * @param intent
         * @param requestCode
         */
        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            super.startActivityForResult(intent, requestCode);
        }

        @Override
        public void finish() {
            super.finish();
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Pairs with addActivity in onCreate, so each activity this class registers is taken
            // out of ActivityTools when it is destroyed.
            ActivityTools.removeActivity(this);
        }

    /**
     * Each call adds another view to the frame without removing earlier ones; the frame is shown
     * and the text title is hidden.
     */
    public void setAddToolarLayout(View subView) {
            flToolbarLayout.addView(subView);
            flToolbarLayout.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
    }
}
