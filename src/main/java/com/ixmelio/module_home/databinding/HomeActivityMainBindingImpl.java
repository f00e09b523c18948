/*
 * Binds the main home layout, a root LinearLayout holding a content FrameLayout and a
 * BottomNavigationView, with no variables. The constructor looks the views up into a three-slot
 * array, passes two of them to the base class and keeps the root itself. invalidateAll then
 * requests a rebind, which only clears the dirty flag.
 */
package com.ixmelio.module_home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixmelio.module_home.R;

public class HomeActivityMainBindingImpl extends HomeActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fl_home_content goes to slot 1 and bottom_menu to slot 2; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_content, 1);
        sViewsWithIds.put(R.id.bottom_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set) and becomes 0x1 once invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes bottomMenu before
        // flHomeContent. Swapping them would make the casts fail.
        super(bindingComponent, root, 0
            , (android.support.design.widget.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, only invalidateAll marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
