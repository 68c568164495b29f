/*
 * Supplies a wheel's items as strings by index, with count and maximum length.
 */
package com.mirivex.share.addresspicker.wheel;

/*滚轮适配器接口*/
public interface WheelAdapter {
	public String getItem(int index);
	public int getItemsCount();
	public int getMaximumLength();
}
