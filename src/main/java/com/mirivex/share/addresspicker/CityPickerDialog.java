/*
 * Builds the three WheelViews in code and keeps only the province list. The city and district
 * lists are derived from the current wheel positions through pick, which returns null for an index
 * outside the list. The constructor sets each wheel's adapter and position in order, province
 * first, because each lower list is read from the wheel above it. Change listeners rebuild the
 * lower adapters when a higher wheel moves, and the OK button reads all three wheels again before
 * calling the listener and dismissing.
 */
package com.mirivex.share.addresspicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mirivex.share.addresspicker.address.Area;
import com.mirivex.share.addresspicker.address.City;
import com.mirivex.share.addresspicker.address.District;
import com.mirivex.share.addresspicker.address.Province;
import com.mirivex.share.addresspicker.wheel.OnWheelChangedListener;
import com.mirivex.share.addresspicker.wheel.WheelView;
import com.mirivex.share.addresspicker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with three wheels: province, its cities and the city's districts, opened at the
 * given ones (or the first of each). Turning a wheel refills the wheels to its right. OK hands the
 * three choices to the listener (null for a level without entries) and closes.
 */
public class CityPickerDialog extends Dialog {

    public interface OnCityPickListener {
        void onPicked(Province selectProvince, City selectCity, District selectDistrict);
    }

    private final List<Province> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;

    public CityPickerDialog(Context context, List<Province> provinces, Province province, City city, District district,
                            final OnCityPickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.provinces = provinces;

        provinceWheel = new WheelView(context);
        cityWheel = new WheelView(context);
        districtWheel = new WheelView(context);

        provinceWheel.setViewAdapter(new AreaAdapter(context, provinces));
        // indexOf gives -1 for a null or absent province, and Math.max turns that into the first
        // entry; the city and district lines below do the same.
        provinceWheel.setCurrentItem(Math.max(0, provinces.indexOf(province)));
        // Must run after the province position is set, since cities() reads the province wheel;
        // likewise fillDistricts runs after the city position is set.
        fillCities();
        cityWheel.setCurrentItem(Math.max(0, cities().indexOf(city)));
        fillDistricts();
        districtWheel.setCurrentItem(Math.max(0, districts().indexOf(district)));

        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // fillDistricts runs second so that it reads the city list of the newly chosen
                // province.
                fillCities();
                fillDistricts();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillDistricts();
            }
        });

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the wheels at tap time, so an empty level or a position past its list
                // yields null for that level.
                listener.onPicked(pick(CityPickerDialog.this.provinces, provinceWheel),
                        pick(cities(), cityWheel), pick(districts(), districtWheel));
                dismiss();
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Equal weights on zero widths split the row into three equal columns.
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        OnePickerDialog.atBottom(getWindow());
    }

    /**
     * Cities of the province under the province wheel, or an empty list when no province is
     * picked, so the adapter and pick still have a list to work on.
     */
    private List<City> cities() {
        Province province = pick(provinces, provinceWheel);
        return province != null ? province.getCities() : Collections.<City>emptyList();
    }

    /**
     * Goes down from the province wheel on each call, so the result follows both upper wheels.
     */
    private List<District> districts() {
        City city = pick(cities(), cityWheel);
        return city != null ? city.getCounties() : Collections.<District>emptyList();
    }

    /**
     * A new adapter each time, so the wheel shows the cities of the province now chosen.
     */
    private void fillCities() {
        cityWheel.setViewAdapter(new AreaAdapter(getContext(), cities()));
    }

    private void fillDistricts() {
        districtWheel.setViewAdapter(new AreaAdapter(getContext(), districts()));
    }

    /**
     * The bounds check turns an empty list or a stale index into null, not an exception; e.g.
     * index 3 on a list of 2 gives null.
     */
    private static <T> T pick(List<T> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Labels each row with the area's name; all three wheels share it, since provinces, cities and
     * districts are all read as Area.
     */
    private static class AreaAdapter extends AbstractWheelTextAdapter {
        private final List<? extends Area> areas;

        AreaAdapter(Context context, List<? extends Area> areas) {
            super(context);
            this.areas = areas;
        }

        @Override
        public int getItemsCount() {
            return areas.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return areas.get(index).getAreaName();
        }
    }
}
