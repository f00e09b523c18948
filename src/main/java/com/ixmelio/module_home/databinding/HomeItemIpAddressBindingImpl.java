/*
 * Binds one JsonBean to a row: title text, icon image and checkbox state. Three dirty bits,
 * guarded by this object's lock, decide how much executeBindings refreshes. 0x1 is set when a new
 * info is given or it reports a whole change, 0x2 when it reports only selected, and 0x4 on full
 * invalidation. A selected change therefore updates the checkbox without touching title or icon.
 */
package com.ixmelio.module_home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeItemIpAddressBindingImpl extends HomeItemIpAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container is located by id; the other views are found by their binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.ll_item, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeItemIpAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, icon 1, title 2, cbSelected 3, llItem 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemIpAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes info.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.cbSelected.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit is set, which passes both the 0x7 and 0x5 masks, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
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
            // A value of another type under BR.info throws ClassCastException; other ids return
            // false and change nothing.
            setInfo((com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean Info) {
        // Moves the listener in slot 0 to the new object, so its later property changes reach
        // onFieldChange.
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
                return onChangeInfo((com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean Info, int fieldId) {
        // Any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes during binding mark bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when info is null: no title, icon 0, unchecked.
        java.lang.String infoTitle = null;
        int infoIcon = 0;
        boolean infoSelected = false;
        com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean info = mInfo;

        // Example: a change to selected alone gives dirty 0x2. Since 0x2 & 0x7 is nonzero the
        // checkbox updates, while 0x2 & 0x5 is 0, so title and icon are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 = 0x4|0x1: title and icon are read only when info is new or on a full rebind.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (info != null) {
                            // read info.title
                            infoTitle = info.getTitle();
                            // read info.icon
                            infoIcon = info.getIcon();
                        }
                }

                // selected is read on every dirty bit, since each one can change the checkbox.
                if (info != null) {
                    // read info.selected
                    infoSelected = info.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.cbSelected.setChecked(infoSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon id goes through JsonBean's static icon method rather than a plain setter.
            com.ixmelio.module_home.dataBean.IpAddressSelectedBean.JsonBean.icon(this.mboundView1, infoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
