/*
 * Callback interface with two methods, each given the same isTiYan flag.
 */
package com.user.quhua.listener;

public interface OnSelectListener {

    void selected(boolean isTiYan);

    void visibleHideEdit(boolean isTiYan);
}
