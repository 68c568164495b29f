/*
 * Supplies a wheel's item views by index, taking a view to convert and a parent, gives a view for
 * empty slots, and registers observers of data changes.
 */
package com.mirivex.share.addresspicker.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	View getItem(int mIndex,View mConvertView, ViewGroup mParent);

	int getItemsCount();

	View getEmptyItem(View mConvertView, ViewGroup mParent);

	void registerDataSetObserver(DataSetObserver mObserver);

	void unregisterDataSetObserver(DataSetObserver mObserver);

}
