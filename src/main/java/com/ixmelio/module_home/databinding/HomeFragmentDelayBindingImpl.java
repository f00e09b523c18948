/*
 * Fills the delay fragment's recycler view with the adapter carried by a delay bean and watches
 * that bean for whole-object change notices. setInfo registers the bean in observed slot 0, stores
 * it, sets bit 0x1 and requests a rebind. A notice for all of the bean's properties comes in
 * through onFieldChange, sets the same bit and leads to another pass. executeBindings clears the
 * bits under a lock and sets the adapter on the list, or null when there is no bean.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeFragmentDelayBindingImpl extends HomeFragmentDelayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The top item view and the loading container are found by id only, at slots 3 and 4; slot
        // 0 is the root layout and slot 1 the list.
        sViewsWithIds.put(R.id.item_top, 2);
        sViewsWithIds.put(R.id.pv_loading, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because only executeBindings in this class writes to it.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView rvItems;

    public HomeFragmentDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setInfo fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.ixmelio.library_public.view.ItemView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvItems = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvItems.setTag(null);
        setRootTag(root);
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
        if (BR.info == variableId) {
            setInfo((com.ixmelio.module_home.dataBean.DelayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.DelayBean Info) {
        // Registering before storing moves the change listener from the old bean to the new one,
        // so a replaced bean no longer causes rebinds; passing null only drops the old
        // registration.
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
                // Slot 0 is the only registered slot, so every other local field id falls through
                // and reports no change.
                return onChangeInfo((com.ixmelio.module_home.dataBean.DelayBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixmelio.module_home.dataBean.DelayBean Info, int fieldId) {
        // Only the all-properties id sets a dirty bit; a notice for any single property returns
        // false and leaves the list as it is.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags here means a change notice arriving during this pass sets bits for
            // the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapter = null;
        com.ixmelio.module_home.dataBean.DelayBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves infoAdapter null, which then detaches the list's current
                // adapter.
                if (info != null) {
                    // read info.adapter
                    infoAdapter = info.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvItems.setAdapter(infoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
