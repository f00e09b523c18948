/*
 * Observable state for the home screen (push flag, push image address, push text, network info and
 * network speed), plus two static binding adapters that load images into ImageViews with Glide.
 * Each setter except setPushContent calls notifyPropertyChanged with its BR id so bound views
 * refresh. The push adapter takes the image address and the show flag from two layout attributes
 * together.
 */
package com.ixmelio.module_home.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixmelio.module_home.BR;

/**
 * 首页fragment数据绑定
 */
public class HomeFragmentMode extends BaseObservable {
    private boolean isPush;
    private String pushUri;
    private String pushContent;

    private String networkInfo;

    private String netSpeed;

    @Bindable
    public boolean isPush() {
        return isPush;
    }

    /**
     * The BR id is push, not isPush, because data binding drops the is prefix of a boolean getter.
     */
    public HomeFragmentMode setPush(boolean push) {
        isPush = push;
        notifyPropertyChanged(BR.push);
        return this;
    }

    @Bindable
    public String getPushUri() {
        return pushUri;
    }

    public HomeFragmentMode setPushUri(String pushUri) {
        this.pushUri = pushUri;
        notifyPropertyChanged(BR.pushUri);
        return this;
    }

    public String getPushContent() {
        return pushContent;
    }

    public HomeFragmentMode setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }

    @Bindable
    public String getNetworkInfo() {
        return networkInfo;
    }

    public HomeFragmentMode setNetworkInfo(String networkInfo) {
        this.networkInfo = networkInfo;
        notifyPropertyChanged(BR.networkInfo);
        return this;
    }

    @Bindable
    public String getNetSpeed() {
        return netSpeed;
    }

    public HomeFragmentMode setNetSpeed(String netSpeed) {
        this.netSpeed = netSpeed;
        notifyPropertyChanged(BR.netSpeed);
        return this;
    }

    /**
     * Makes the view visible before loading, so an image hidden earlier shows again; src is a
     * drawable resource id.
     */
    @BindingAdapter(value = "animationImage")
    public static void imageAnimation(ImageView image, @DrawableRes int src) {
        // 如果是动画图片，也可以用gild手动加载
        image.setVisibility(View.VISIBLE);
        Glide.with(image).load(src).into(image);

    }

    /**
     * Both attributes are listed and requireAll defaults to true, so this runs only when a layout
     * sets push and showPush together.
     */
    @BindingAdapter(value = {"push", "showPush"})
    public static void push(ImageView image, String uri, boolean isPush) {
        Log.i("推送广告", "显示地址=" + uri + "  状态=" + isPush);
        //加载监听
        image.setVisibility(View.GONE);
        Glide.with(image)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // isPush is captured when the adapter runs, so a false flag keeps the view
                        // gone even though the image is still set.
                        image.setVisibility(isPush ? View.VISIBLE : View.GONE);
                        image.setImageDrawable(resource);
                    }
                });
    }
}
