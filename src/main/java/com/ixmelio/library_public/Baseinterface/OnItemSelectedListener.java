/*
 * Callback that receives a selected list item and its position.
 */
package com.ixmelio.library_public.Baseinterface;

/**
 * 列表选中监听
 */
public interface OnItemSelectedListener<T> {
    void onItem(T object, int position);
}
