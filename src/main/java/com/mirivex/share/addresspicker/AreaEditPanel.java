/*
 * A vertical LinearLayout that edits an address as an area field (province, city, district) plus a
 * street field, both FormEditText inflated from area_edit_panel. loadArea waits off the UI thread
 * for AddressDB to load. It then matches the given names to Province, City and District objects,
 * picks a street index, fills both fields and attaches the listeners that open the pickers.
 * Tapping or focusing the area field opens a CityPickerDialog whose pick updates the selected
 * objects and the text. The street field opens a OnePickerDialog over the chosen district's
 * streets. The @BundleData fields are saved to and restored from instance state through
 * SaveBundleUtils.
 */
package com.mirivex.share.addresspicker;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.andreabaccega.widget.FormEditText;
import com.mirivex.share.R;
import com.mirivex.share.addresspicker.address.City;
import com.mirivex.share.addresspicker.address.District;
import com.mirivex.share.addresspicker.address.Province;
import com.mirivex.share.addresspicker.address.Street;
import com.mirivex.share.addresspicker.wheel.adapter.AbstractWheelTextAdapter;
import com.mirivex.share.exclude.click.DefaultOnClickListener;
import com.mirivex.share.exclude.click.IntervalProcessHandler;
import com.mirivex.share.storage.BundleData;
import com.mirivex.share.storage.SaveBundleUtils;
import com.mirivex.share.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class AreaEditPanel extends LinearLayout {

    FormEditText txtAddressArea;
    FormEditText txtStreet;

    /**
     * Position of the chosen street in districtBean's street list. The street picker opens at this
     * position, and the field is reset to 0 whenever a new area is picked.
     */
    @BundleData
    private int streetItem = 0;
    /**
     * Selected objects, which stay null until loadArea finds a match or the user picks.
     */
    @BundleData
    private Province provinceBean;
    @BundleData
    private City cityBean;
    @BundleData
    private District districtBean;

    OnePickerDialog streetDialog;
    /**
     * Static, so all panels share a single address dialog. addressDialogOwner records which panel
     * created it, so only that panel dismisses it on detach.
     */
    private static Dialog addressDialog = null;
    private static AreaEditPanel addressDialogOwner = null;

    public AreaEditPanel(Context context) {
        super(context);
        init(context, null);
    }

    public AreaEditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AreaEditPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.area_edit_panel, null);
        addView(view);
        txtAddressArea = (FormEditText) view.findViewById(R.id.txt_address_area);
        txtStreet = (FormEditText) view.findViewById(R.id.txt_street);
    }

    public String getStreet() {
        return txtStreet.getText().toString();
    }

    /**
     * Dereferences provinceBean without a check, so call it only after loadArea matched a province
     * or the user picked one.
     */
    public String getProvince() {
        return provinceBean.getAreaName();
    }

    public String getCity() {
        return cityBean != null ? cityBean.getAreaName() : "";
    }

    public String getDistrict() {
        return districtBean != null ? districtBean.getAreaName() : "";
    }

    public boolean testValidity() {
        // Because && short-circuits, the street field is not validated when the area field fails.
        return txtAddressArea.testValidity() && txtStreet.testValidity();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested under the key "fromSuper" next to the annotated fields.
        // onRestoreInstanceState casts the state back to Bundle and unwraps that key.
        Parcelable ret = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        SaveBundleUtils.saveToBundle(this, bundle);
        bundle.putParcelable("fromSuper", ret);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((Bundle) state).getParcelable("fromSuper"));
        SaveBundleUtils.loadFromBundle(this, (Bundle) state);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the owning panel closes the shared dialog, so detaching some other panel leaves it
        // open.
        if (addressDialogOwner == this) {
            if (addressDialog != null) {
                addressDialog.dismiss();
                addressDialog = null;
            }
            addressDialogOwner = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Listeners are attached and onDone runs only if the data loaded. Otherwise a toast is shown
     * and neither field opens a picker.
     */
    public void loadArea(final String province, final String city, final String district, final String street, final Runnable onDone) {

        new AsyncTask<Integer, Integer, Boolean>() {
            Context context;
            Dialog progressDialog;

            @Override
            protected void onPreExecute() {
                // The context is captured on the UI thread for use in doInBackground.
                context = getContext();
                progressDialog = DialogHelper.createLoadingDialog(getContext(), getContext().getString(R.string.text_please_wait), true, 0);

                // The dialog is created every time but shown only while data is still missing.
                // onPostExecute dismisses it in both outcomes.
                if (AddressDB.provinces.isEmpty())
                    progressDialog.show();
            }

            @Override
            protected void onPostExecute(Boolean result) {
                progressDialog.dismiss();
                if (!result) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_read_address_file_fail), Toast.LENGTH_SHORT).show();
                } else {
                    // Must run before getDefaultStreet, which reads the districtBean set here.
                    getDefaultAddress(province, city, district);

                    streetItem = getDefaultStreet(street);
                    ShowAddressDialog showAddress = new ShowAddressDialog();
                    txtAddressArea.setOnClickListener(showAddress);
                    txtAddressArea.setOnFocusChangeListener(showAddress);
                    // The text comes from the passed names, not from the matched objects.
                    txtAddressArea.setText(AddressDB.getAddressAreaText(getContext(), province, city, district));

                    txtStreet.setText(street);
                    ShowDetailStreet showStreet = new ShowDetailStreet();
                    txtStreet.setOnFocusChangeListener(showStreet);
                    txtStreet.setOnClickListener(showStreet);

                    onDone.run();
                }
            }

            @Override
            protected Boolean doInBackground(Integer... params) {
                // waitForLoading blocks this worker thread, not the UI thread.
                if (AddressDB.provinces.isEmpty())
                    AddressDB.waitForLoading(context);

                return !AddressDB.provinces.isEmpty();
            }
        }.execute();

    }

    private void showAddressDialog(Province pro, City cit, District dis) {
        // A new dialog is built only when none is showing, so a second call while it is open does
        // nothing.
        if (addressDialog == null || !addressDialog.isShowing()) {
            if (addressDialog != null) {
                addressDialog.dismiss();
                addressDialog = null;
            }

            addressDialog = new CityPickerDialog(getContext(), AddressDB.provinces, pro, cit, dis, new CityPickerDialog.OnCityPickListener() {
                public void onPicked(Province selectProvince, City selectCity, District selectDistrict) {
                    StringBuilder addressStr = new StringBuilder();
                    provinceBean = selectProvince;
                    cityBean = selectCity;
                    districtBean = selectDistrict;

                    // The city name is dropped when null or equal to text_address_shixiaqu or
                    // text_address_xian. The district name is dropped when null or equal to
                    // text_address_shixiaqu. For example, province "P", city equal to
                    // text_address_xian and district "D" give "PD".
                    String s = selectCity != null && !selectCity.getAreaName().equals(getContext().getString(R.string.text_address_shixiaqu)) && !selectCity.getAreaName().equals(getContext().getString(R.string.text_address_xian)) ? selectCity.getAreaName() : "";
                    String s1 = selectDistrict != null && !selectDistrict.getAreaName().equals(getContext().getString(R.string.text_address_shixiaqu)) ? selectDistrict.getAreaName() : "";
                    addressStr.append(selectProvince != null ? selectProvince.getAreaName() : "").
                            append(selectCity == null ? "" : s).
                            append(selectDistrict == null ? "" : s1);
                    txtAddressArea.setText(addressStr);

                    // When the area text passes validation, streetItem resets. A real district
                    // moves focus to the street field, whose focus listener opens the street
                    // picker. The other-area entry has no streets, so the street text is cleared
                    // instead.
                    if (txtAddressArea.testValidity()) {
                        streetItem = 0;
                        if (!districtBean.getAreaName().equals(getContext().getString(R.string.text_address_other_area))) {
                            txtStreet.requestFocus();
                        } else {
                            txtStreet.setText("");
                        }
                    }
                }
            });
            addressDialogOwner = this;
            addressDialog.show();
        }
    }

    /**
     * Matches the province first, then a city inside it, then a district inside that city,
     * stopping at the first level with no match. Deeper fields then keep whatever value they
     * already had.
     */
    private void getDefaultAddress(String province, String city, String district) {
        for (Province proBean : AddressDB.provinces) {
            if (proBean.getAreaName().equals(province)) {
                provinceBean = proBean;
                List<City> cities = proBean.getCities();
                for (City ctBean : cities) {
                    if (ctBean.getAreaName().equals(city)) {
                        cityBean = ctBean;
                        List<District> districts = ctBean.getCounties();
                        for (District disBean : districts) {
                            if (disBean.getAreaName().equals(district)) {
                                districtBean = disBean;
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns the index of the first street with an equal name, or the street count when none
     * matches. For example, streets [X, Y] give 1 for "Y" and 2 for "Z". It returns 0 when there
     * is no district or it has no streets.
     */
    private int getDefaultStreet(String street) {
        if(districtBean != null && districtBean.getStreet().size() != 0) {
            int index = 0;
            for (Street streetBean : districtBean.getStreet()) {
                String str = streetBean.getAreaName();

                if (str.equals(street)) {
                    return index;
                }
                index++;
            }
            return index;
        }

        return 0;
    }

    private void hideInputManage() {
        InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Both a click, routed through doProcess behind an IntervalProcessHandler built with 500L, and
     * gaining focus call go.
     */
    class ShowDetailStreet extends DefaultOnClickListener implements OnFocusChangeListener {
        ShowDetailStreet() {
            add(new IntervalProcessHandler(500L));
        }

        private void go() {
            // The district appended by AddressDB as other area has no streets, so a toast replaces
            // the picker.
            if(districtBean != null && districtBean.getAreaName().equals(getContext().getString(R.string.text_address_other_area))) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_no_street), Toast.LENGTH_SHORT).show();
            } else {
                hideInputManage();

                final List<String> streets = new ArrayList<>();
                if(districtBean != null) {
                    for (Street street : districtBean.getStreet()) {
                        streets.add(street.getAreaName());
                    }
                }

                // The adapter reads the names copied when the picker opens, so later changes to
                // districtBean do not affect it.
                AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(getContext(), R.layout.wheel_text) {
                    @Override
                    public int getItemsCount() {
                        return streets.size();
                    }

                    @Override
                    protected CharSequence getItemText(int index) {
                        return streets.get(index);
                    }
                };

                // The previous picker is dismissed first, so this panel shows at most one street
                // picker.
                if(streetDialog != null)
                    streetDialog.dismiss();

                // The picker opens at streetItem. A selection stores its index back and copies the
                // name into the street field.
                streetDialog = new OnePickerDialog(getContext(), streetItem, adapter, new OnePickerDialog.onSelectListener() {
                    public void onSelect(AbstractWheelTextAdapter adapter, int select) {
                        streetItem = select;
                        txtStreet.setText(streets.get(select));
                    }
                });
                streetDialog.show();
            }
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus) go();
        }

        @Override
        protected void doProcess(Object params) {
            go();
        }
    }

    class ShowAddressDialog extends DefaultOnClickListener implements OnFocusChangeListener {
        ShowAddressDialog() {
            add(new IntervalProcessHandler(500L));
        }

        private void go() {
            hideInputManage();
            // The current selection is passed so the picker opens on it, and may be null before
            // any match or pick.
            showAddressDialog(provinceBean, cityBean, districtBean);
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus) go();
        }

        @Override
        protected void doProcess(Object params) {
            go();
        }
    }
}
