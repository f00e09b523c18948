/*
 * Home tab with a start/stop test button, a frame animation and a push image that opens a link. It
 * hands its data bean from HomeFragmentViewMode to the layout and registers itself as that view
 * model's loading listener. A start runs only after the storage-write permission is granted;
 * stopping halts the animation and the view model. onDestroy releases the view model.
 */
package com.ixmelio.module_home.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.tools.ActivityResultTools;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.databinding.HomeFragmentHomeBinding;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.viewMode.HomeFragmentViewMode;

public class HomeFragment extends BaseFragment<HomeFragmentHomeBinding> implements OnLoadingListener {
    private HomeFragmentViewMode homeFragmentViewMode;
    /**
     * True while no test is running, so the next tap means start.
     */
    private boolean isStart = true;

    @Override
    protected int setContent() {
        return R.layout.home_fragment_home;
    }

    @Override
    protected void initData() {
        homeFragmentViewMode = new HomeFragmentViewMode();
        homeFragmentViewMode.setOnLoadingListener(this);
        binding.setDataInfo(homeFragmentViewMode.getDataBean());
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivImageAniman.getBackground();
        // Example: first tap sets isStart to false and the text to 停止测速, and since the animation
        // is idle, it asks for the permission; if granted, the model and the animation start, and
        // if denied, isStart and the text are reset. Second tap sets isStart to true and, since
        // the animation is running, stops both. The running state of the animation, not isStart,
        // decides between start and stop.
        binding.btnAccelerate.setOnClickListener(v -> {
            if (isStart) {
                isStart = false;
                binding.btnAccelerate.setText("停止测速");
            } else {
                isStart = true;
                binding.btnAccelerate.setText("开始测速");
            }
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                binding.btnAccelerate.setText("开始测速");
                homeFragmentViewMode.stop();
            } else {
                // 10000 is the request code passed with the permission request.
                new ActivityResultTools((AppCompatActivity) getActivity())
                        .startPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000,
                                (isGranted, permissions) -> {
                                    if (isGranted) {
                                        homeFragmentViewMode.start();
                                        animationDrawable.start();
                                        binding.btnAccelerate.setText("停止测速");
                                    } else {
                                        isStart = true;
                                        binding.btnAccelerate.setText("开始测速");
                                    }
                                });
            }
        });

        binding.ivPush.setOnClickListener(v -> {
            // The push content is opened as a URI through an ACTION_VIEW intent; null or empty
            // content makes the tap do nothing.
            String pushContent = homeFragmentViewMode.getDataBean().getPushContent();
            if (!TextUtils.isEmpty(pushContent)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW );
                Uri uri = Uri.parse(pushContent);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty, so loading callbacks from the view model change nothing on this screen.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onDismissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset mean the view model's onDestroy runs at most once, even if
        // initData never ran.
        if (homeFragmentViewMode != null) {
            homeFragmentViewMode.onDestroy();
            homeFragmentViewMode=null;
        }
    }
}
