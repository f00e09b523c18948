/*
 * Binds a NetDataBean.ItemBean to a list item layout, putting its title and subtitle into two text
 * views and its icon into an image view through a static icon adapter on
 * IpAddressSelectedBean.JsonBean. Calling setInfo, or setVariable with BR.info, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears those bits under the instance lock
 * and pushes the values to the views. The constructor maps five views from the root, clears their
 * tags and calls invalidateAll, so the first binding pass always runs.
 */
package com.ixmelio.module_home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeNetItemViewBindingImpl extends HomeNetItemViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_item is found by id into slot 4, so it reaches the superclass as a field, but
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.ll_item, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeNetItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root FrameLayout, slots 1 to 3 are
        // the tagged views and slot 4 is the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeNetItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped, the binding tags that were used to find them are cleared.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only bit 1 (0x2). That bit is inside the 0x3
                // mask, so the next pass rewrites every view even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by setInfo or by invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is handled; any other id returns false. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.ixmelio.module_home.dataBean.NetDataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.NetDataBean.ItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 (0x1) marks the item as changed, and OR keeps bit 1 if an invalidateAll is
            // still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so any change made after
            // this point sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        int icon = 0;
        com.ixmelio.module_home.dataBean.NetDataBean.ItemBean info = mInfo;
        java.lang.String subtitle = null;

        // Either bit starts the pass. With a null item, title and subtitle stay null and icon
        // stays 0, so the views are overwritten with those defaults rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.title
                    title = info.getTitle();
                    // read info.icon
                    icon = info.getIcon();
                    // read info.subtitle
                    subtitle = info.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean.icon(this.ivIcon, icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
