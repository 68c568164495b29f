package com.mirivex.share.addresspicker.wheel;

/**
 * 滚轮修改监听器
 */
public interface OnWheelChangedListener {
	/**
	 * 当滚轮改变
	 * @param wheel the wheel view whose state has changed
	 * @param oldValue the old value of current item
	 * @param newValue the new value of current item
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
