package com.mirivex.share.addresspicker.wheel;

/**
 * 滚轮点击监听器
 */
public interface OnWheelClickedListener {
    /**
     * 当项被点击
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
