/*
 * Plain RecyclerView holder with no fields of its own; callers reach a row's binding through
 * DataBindingUtil.getBinding on itemView.
 */
package com.torremex.weking.baselibrary.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Holder extends RecyclerView.ViewHolder {
    public Holder(@NonNull View itemView) {
        super(itemView);
    }
}
