/*
 * Loads a JSON array of provinces from the asset "address.txt" into the shared static list
 * provinces, on a background thread. Callers can wait for that load to finish. startAsyncLoading
 * starts a loader thread only while the list is empty, and waitForLoading joins the current loader
 * or starts one. After parsing, dealWithAddress edits each city's district list in place.
 * getAddressAreaText builds display text from plain name strings.
 */
package com.mirivex.share.addresspicker;

import android.content.Context;
import android.util.Log;

import com.mirivex.share.R;
import com.mirivex.share.addresspicker.address.City;
import com.mirivex.share.addresspicker.address.District;
import com.mirivex.share.addresspicker.address.Province;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressDB {

    /**
     * Replaced as a whole by the loader thread, and volatile so other threads see the new list. It
     * stays empty until a load succeeds.
     */
    public static volatile List<Province> provinces = new ArrayList<>();
    /**
     * The last thread started by startAsyncLoading, which waitForLoading joins. It is never
     * cleared after the thread ends.
     */
    public static Thread currentLoadingTask = null;

    /**
     * Builds one Province per JSON object. An entry that fails to parse is logged and skipped, but
     * a failure of the file or the array as a whole yields an empty list.
     */
    private static List<Province> getProvinceList(final Context context) {
        InputStream in = null;
        List<Province> provinces;
        try {
            provinces = new ArrayList<>();
            in = context.getResources().getAssets().open("address.txt");
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            String address = new String(bytes, "UTF-8");
            JSONArray jsonList = new JSONArray(address);

            for (int i = 0; i < jsonList.length(); i++) {
                try {
                    provinces.add(new Province(jsonList.getJSONObject(i)));
                } catch (Exception e) {
                    Log.e("读取数据失败", "");
                }
            }
            // The lists are edited in place, so the return value is not needed.
            dealWithAddress(context, provinces);
        } catch (Exception e) {
            Log.e("", context.getString(R.string.error_read_address_file_fail), e);
            // An empty result leaves provinces empty, so a later startAsyncLoading call starts a
            // new load.
            return new ArrayList<>();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("", "", e);
                }
            }
        }
        return provinces;
    }

    /**
     * Returns the started thread, or null when provinces already holds data and there is nothing
     * to wait for.
     */
    public static Thread startAsyncLoading(final Context context) {
        Thread currentLoadingTask;
        if (provinces.isEmpty()) {
            AddressDB.currentLoadingTask = new Thread(new Runnable() {
                @Override
                public void run() {
                    provinces = getProvinceList(context);
                }
            });
            AddressDB.currentLoadingTask.start();

            currentLoadingTask = AddressDB.currentLoadingTask;
        } else {
            currentLoadingTask = null;
        }
        return currentLoadingTask;
    }

    public static void waitForLoading(Context context) {
        // Read once into a local so the null check and the join use the same thread.
        Thread thread = currentLoadingTask;
        if (thread == null)
            thread = startAsyncLoading(context);
        if (thread != null) {

            try {
                // Blocks the caller until loading ends. On interruption it logs and returns,
                // possibly before the data is loaded.
                thread.join();
            } catch (InterruptedException e) {
                Log.e("", "", e);
            }
        }
    }

    /**
     * 对读取到的地址进行处理
     * 实现方法是去掉每个市的市辖区，并在每个市的区县末尾增加“其它区域”
     */
    private static List<Province> dealWithAddress(Context context, List<Province> provinces) {
        for (Province proBean : provinces) {
            List<City> cities = proBean.getCities();
            for (City ctBean : cities) {
                List<District> districts = ctBean.getCounties();
                for (District disBean : districts) {
                    if (disBean.getAreaName().equals(context.getString(R.string.text_address_shixiaqu))) {
                        // Only the first match is removed. The break is needed because the
                        // for-each iterator must not continue after the list is modified.
                        districts.remove(disBean);
                        break;

                    }
                }
                // Appended to every city, whether or not an entry was removed, so each district
                // list ends with this id "0" entry.
                districts.add(new District("0", context.getString(R.string.text_address_other_area)));
            }
        }
        return provinces;
    }

    /**
     * 根据省市区获得格式化后的地址信息
     */
    public static String getAddressAreaText(Context context, String province, String city, String district) {
        // A city equal to either string is left out. For example, province "P", city equal to
        // text_address_xian and district "D" give "PD". The district must be non-null when the
        // second test is reached.
        if (context.getString(R.string.text_address_shixiaqu).equals(city) || context.getString(R.string.text_address_xian).equals(city)) {
            return province + district;
        } else if (district.equals(context.getString(R.string.text_address_other_area))) {
            return province + city;
        } else {
            return province + city + district;
        }
    }
}
