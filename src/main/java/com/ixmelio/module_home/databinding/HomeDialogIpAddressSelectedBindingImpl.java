/*
 * Connects the dialog layout's recycler view to the adapter held by an IP address selection bean.
 * setInfo stores the bean and sets dirty bit 0x1, and the constructor sets bit 0x2 through
 * invalidateAll. executeBindings, scheduled by requestRebind, acts on either bit and hands the
 * bean's adapter, or null when there is no bean, to the recycler view. The bean is not observed,
 * so a new adapter inside it takes another setInfo call to reach the list.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;

public class HomeDialogIpAddressSelectedBindingImpl extends HomeDialogIpAddressSelectedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids mapped, mapBindings fills only the two slots it is sized for: slot 0 with the
     * root frame layout and slot 1 with the recycler view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeDialogIpAddressSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeDialogIpAddressSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit makes the first pass run through the 0x3 mask, so the list is set up
        // even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false so a caller can tell this layout does not use it; a
        // wrong value type throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.ixmelio.module_home.dataBean.IpAddressSelectedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.IpAddressSelectedBean Info) {
        this.mInfo = Info;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a bean stored mid-pass is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags lets hasPendingBindings report false once this pass
            // has started.
            mDirtyFlags = 0;
        }
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapter = null;
        com.ixmelio.module_home.dataBean.IpAddressSelectedBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.adapter
                    infoAdapter = info.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When info is null this passes null and removes any earlier adapter from the list.
            this.rvContent.setAdapter(infoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
