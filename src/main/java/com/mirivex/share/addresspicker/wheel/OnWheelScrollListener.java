package com.mirivex.share.addresspicker.wheel;

/*滚轮滚动监听器*/
public interface OnWheelScrollListener {
	/**
	 *在滚轮滚动开始
	 * @param wheel 滚轮
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 *在滚轮滚动完成
     * @param wheel 滚轮
	 */
	void onScrollingFinished(WheelView wheel);
}
