/*
 * Compound row view that inflates its own layout through data binding and configures the icon,
 * title, optional subtitle and divider margins from XML attributes. The attributes are read only
 * by the two-argument constructor; the setters change the same bound views later.
 */
package com.ixmelio.library_public.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixmelio.library_public.R;
import com.ixmelio.library_public.databinding.LayoutItemViewBinding;

/**
 * @describe 自定义的组合布局
 */

public class ItemView extends FrameLayout {

    private LayoutItemViewBinding binding;

    /**
     * Code-only construction skips attribute reading, so the inflated layout's own defaults stay
     * in place.
     */
    public ItemView(Context context) {
        super(context);
        init();
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initData(attrs);
    }

    private void init() {
        // Attaching to this view makes the inflated layout its only child, and the binding holds
        // the child views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_item_view, this, true);
    }

    private void initData(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        //加载icon图片
        int iconResource = typedArray.getResourceId(R.styleable.ItemView_icon, R.mipmap.ic_launcher);
        // Without an icon attribute, the launcher mipmap is shown.
        binding.ivIcon.setImageResource(iconResource);
        //加载title
        binding.tvTitle.setText(typedArray.getString(R.styleable.ItemView_title));
        // The title color falls back to the app's colorPrimary.
        int colorTitle = typedArray.getColor(R.styleable.ItemView_titleColor, getContext().getResources().getColor(R.color.colorPrimary));
        binding.tvTitle.setTextColor(colorTitle);
        //加载子标题
        binding.tvSubtitle.setText(typedArray.getString(R.styleable.ItemView_subtitle));
        // The subtitle stays hidden unless visibleSubtitle is true, even if subtitle text is
        // given.
        boolean visibleSubtitle = typedArray.getBoolean(R.styleable.ItemView_visibleSubtitle, false);
        binding.tvSubtitle.setVisibility(visibleSubtitle ? VISIBLE : GONE);
        //设置线段距离
        FrameLayout.LayoutParams params = (LayoutParams) binding.vLine.getLayoutParams();
        // Both divider margins default to 20 dp converted to pixels; getDimension also returns
        // pixels, and the int casts drop any fraction.
        float lineMarginStart = typedArray.getDimension(R.styleable.ItemView_lineMarginStart, ConvertUtils.dp2px(20));
        float lineMarginEnd = typedArray.getDimension(R.styleable.ItemView_lineMarginEnd, ConvertUtils.dp2px(20));
        params.leftMargin = (int) lineMarginStart;
        params.rightMargin = (int) lineMarginEnd;
        binding.vLine.setLayoutParams(params);
        // Recycling must come after every attribute read, because the TypedArray cannot be used
        // once recycled.
        typedArray.recycle();
    }

    /**
     * The listener goes on the inner llItem view, not on this FrameLayout.
     */
    public void setOnItemClick(OnClickListener onClickListener) {
        binding.llItem.setOnClickListener(onClickListener);
    }

    /**
     * Setting text always shows the subtitle, even if the XML attribute hid it.
     */
    public void setSubTitle(String string) {
        binding.tvSubtitle.setText(string);
        binding.tvSubtitle.setVisibility(VISIBLE);
    }

    public void setTitle(String string) {
        binding.tvTitle.setText(string);
    }

    public void setIcon(int resId) {
        binding.ivIcon.setImageResource(resId);
    }
}
