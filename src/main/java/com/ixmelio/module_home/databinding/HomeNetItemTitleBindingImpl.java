/*
 * Binds a NetDataBean.ItemBean's typeText into the title TextView, which is also the layout's
 * root. Unlike the other row bindings, it registers no observer. Changes inside the item go
 * unseen, and only another setInfo call or invalidateAll schedules a rebind.
 */
package com.ixmelio.module_home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;

public class HomeNetItemTitleBindingImpl extends HomeNetItemTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeNetItemTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root TextView, which is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeNetItemTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: setInfo registers nothing, so no slot is needed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root and tvTitle are one view, so clearing its tag here clears the root's layout tag
        // before setRootTag ties the binding to it.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2, which the 0x3 mask in executeBindings treats like a new
                // info.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            // Another type under BR.info throws ClassCastException; unknown ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTypeText = null;
        com.ixmelio.module_home.dataBean.NetDataBean.ItemBean info = mInfo;

        // Either bit rereads typeText; a null info, e.g. after setInfo(null), sets the title to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.typeText
                    infoTypeText = info.getTypeText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
