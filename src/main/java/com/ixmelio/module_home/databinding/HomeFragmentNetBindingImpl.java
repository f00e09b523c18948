/*
 * Binds a NetDataBean to the network screen. Setting info registers it for change notifications
 * and marks it dirty, and executeBindings then installs info's adapter on rvContent. The included
 * header binding is tied into every step: it is invalidated, checked for pending work and executed
 * together with this binding. mDirtyFlags is guarded by this object's lock and records what must
 * be rebound.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeFragmentNetBindingImpl extends HomeFragmentNetBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes home_net_item_title, whose binding takes slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"home_net_item_title"},
            new int[] {2},
            new int[] {R.layout.home_net_item_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeFragmentNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, rvContent 1, layoutTitle 2, srlRefresh 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes info.
        super(bindingComponent, root, 1
            , (com.ixmelio.module_home.databinding.HomeNetItemTitleBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings treats it like a changed info
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Without this the header would keep stale text after a full invalidation.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this screen too.
        return layoutTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.ixmelio.module_home.dataBean.NetDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.NetDataBean Info) {
        // Moves the change listener in local slot 0 from the previous object to Info; a null Info
        // leaves slot 0 unobserved.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, matching the local field count 1; any other id is ignored.
                return onChangeInfo((com.ixmelio.module_home.dataBean.NetDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixmelio.module_home.dataBean.NetDataBean Info, int fieldId) {
        // Only a whole-object notification marks info dirty; dataState changes bind nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixmelio.module_home.ui.adapter.RVNetAdapter infoAdapter = null;
        com.ixmelio.module_home.dataBean.NetDataBean info = mInfo;

        // Mask 0x3 covers both bits: e.g. dirty 0x2 after invalidateAll or 0x1 after setInfo both
        // reread the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.adapter
                    infoAdapter = info.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null info sets a null adapter, emptying the list.
            this.rvContent.setAdapter(infoAdapter);
        }
        // Runs the header's own pending bindings in the same pass, even when this binding had
        // nothing dirty.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
