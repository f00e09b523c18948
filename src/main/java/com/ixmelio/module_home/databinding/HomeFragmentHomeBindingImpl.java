/*
 * Drives the home fragment's speed text, network text and push image from an observed data bean,
 * and starts the image animation setup once. setDataInfo registers the bean in observed slot 0,
 * stores it and sets bit 0x1. Per-property notices from the bean arrive through onFieldChange, and
 * each known property sets its own bit. executeBindings takes and clears the bits under a lock,
 * and then only the reads and view updates whose masks match run. A property change therefore
 * touches just the views that depend on it.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button and the linear layout are found by id only, at slots 5 and 6 of the
        // seven-slot array; slots 0 to 4 hold the root, ivImageAniman, the speed text, the network
        // text and the push image, in the order the constructor casts them.
        sViewsWithIds.put(R.id.btn_accelerate, 5);
        sViewsWithIds.put(R.id.home_linearlayout, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView tvNetworkInfo;

    public HomeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that setDataInfo fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageAniman.setTag(null);
        this.ivPush.setTag(null);
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvNetworkInfo = (android.widget.TextView) bindings[3];
        this.tvNetworkInfo.setTag(null);
        this.tvSpeedText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20, which every mask in executeBindings includes, so the first pass
        // runs all four view updates, among them the image call that no other bit reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.dataInfo == variableId) {
            setDataInfo((com.ixmelio.module_home.dataBean.HomeFragmentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInfo(@Nullable com.ixmelio.module_home.dataBean.HomeFragmentMode DataInfo) {
        // Moves the property listener from any earlier bean to this one, so notices from a
        // replaced bean stop reaching onChangeDataInfo.
        updateRegistration(0, DataInfo);
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; every other local field id falls through and
                // reports no change.
                return onChangeDataInfo((com.ixmelio.module_home.dataBean.HomeFragmentMode) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids not matched below return false, so changes to any other property of the bean
     * start no rebind.
     */
    private boolean onChangeDataInfo(com.ixmelio.module_home.dataBean.HomeFragmentMode DataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.netSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.networkInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pushUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.push) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Zeroing the flags here lets a notice arriving during this pass set bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataInfoPushUri = null;
        boolean dataInfoPush = false;
        java.lang.String dataInfoNetSpeed = null;
        java.lang.String dataInfoNetworkInfo = null;
        com.ixmelio.module_home.dataBean.HomeFragmentMode dataInfo = mDataInfo;

        // 0x3f is all six bits, so the bean is read whenever any bit is set; the inner masks then
        // limit which getters run.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x39 is 0x20, 0x10, 0x8 and 0x1, so both push values are reread on the first
                // pass, on a new bean, or when push or pushUri changes; a netSpeed change alone
                // (0x2) skips this read.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (dataInfo != null) {
                            // read dataInfo.pushUri
                            dataInfoPushUri = dataInfo.getPushUri();
                            // read dataInfo.push
                            dataInfoPush = dataInfo.isPush();
                        }
                }
                // 0x23 is 0x20, 0x2 and 0x1, so netSpeed is reread on the first pass, on a new
                // bean, or when netSpeed alone changes.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (dataInfo != null) {
                            // read dataInfo.netSpeed
                            dataInfoNetSpeed = dataInfo.getNetSpeed();
                        }
                }
                // 0x25 is 0x20, 0x4 and 0x1, so networkInfo is reread on the first pass, on a new
                // bean, or when networkInfo changes.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (dataInfo != null) {
                            // read dataInfo.networkInfo
                            dataInfoNetworkInfo = dataInfo.getNetworkInfo();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 leads here, and only invalidateAll sets it, so replacing the bean or
            // changing its properties never repeats this call with the fixed drawable.
            com.ixmelio.module_home.dataBean.HomeFragmentMode.imageAnimation(this.ivImageAniman, R.drawable.home_ic_zhongjian);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Both push values go to one static call, so it runs when either changes; without a
            // bean it receives null and false.
            com.ixmelio.module_home.dataBean.HomeFragmentMode.push(this.ivPush, dataInfoPushUri, dataInfoPush);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Example: a networkInfo notice sets 0x4, and among the update masks only 0x25 matches
            // it, so this text view is rewritten while the push image and speed text stay
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkInfo, dataInfoNetworkInfo);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Without a bean this receives null and empties the speed text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeedText, dataInfoNetSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): netSpeed
        flag 2 (0x4L): networkInfo
        flag 3 (0x8L): pushUri
        flag 4 (0x10L): push
        flag 5 (0x20L): null
    flag mapping end*/
}
