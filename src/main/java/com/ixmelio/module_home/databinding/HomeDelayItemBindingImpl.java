/*
 * Binds one delay list item's layout to an item bean so that two text views show the bean's title
 * and subtitle. The constructor finds the views, clears their tags and marks the binding fully
 * invalid. setInfo or setVariable store a new bean and set a dirty bit, and executeBindings later
 * reads and clears the bits under a lock and writes the bean's strings into the views. No listener
 * is registered on the bean, so its text changes only show after another setInfo call.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;

public class HomeDelayItemBindingImpl extends HomeDelayItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and the item container are found by id only, at slots 3 and 4 of the five-slot
        // bindings array; slots 0 to 2 hold the root frame layout and the two text views that
        // carry bound values.
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.ll_item, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeDelayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeDelayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags left on these views during lookup frees the tag slot on each view for
        // other uses once the binding owns them.
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which the 0x3 mask in executeBindings matches, so the first
        // pass writes the text views even if setInfo is never called.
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
        // Any other variable id returns false, so a caller setting variables by id can tell this
        // layout does not use it; a value of the wrong type throws ClassCastException in the cast.
        if (BR.info == variableId) {
            setInfo((com.ixmelio.module_home.dataBean.DelayBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixmelio.module_home.dataBean.DelayBean.ItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists to
        // dispatch and this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock as setInfo means a bean set during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSubTitle = null;
        java.lang.String infoTitle = null;
        com.ixmelio.module_home.dataBean.DelayBean.ItemBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the text views are emptied rather
                // than keeping the previous item's text.
                if (info != null) {
                    // read info.subTitle
                    infoSubTitle = info.getSubTitle();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, infoSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
