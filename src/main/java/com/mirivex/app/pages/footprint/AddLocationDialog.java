/*
 * Builds a centred dialog where the user types a place name, turns the text into up to ten
 * geocoded matches and picks one of them. Each non-blank edit is pushed into a subject. A
 * throttled Rx chain runs the Geocoder lookup off the main thread and hands the addresses to
 * searchGeo, which fills the observable list bound to the RecyclerView. Row taps keep at most one
 * item selected and mirror it in mSelectInfo. The confirm and OK buttons store that item in
 * content under RESULT_MAP_INFO with ResultOk, while the other exits set ResultCancel.
 */
package com.mirivex.app.pages.footprint;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogAddLocationBinding;
import cn.obnotro.xingseapp.databinding.ItemLocationBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.util.LogUtils;
import com.mirivex.share.utils.DialogHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import com.mirivex.generatedAPI.BR;

public class AddLocationDialog extends XSPopupDialog<DialogAddLocationBinding> {

    /**
     * Holds the rows shown in locationList, and the layout binds to this same instance. searchGeo
     * and clearList change it in place, so the view follows without being bound again.
     */
    private ObservableList<LocationInfo> mLocationList;
    private ItemModel mModel;
    public final static String RESULT_MAP_INFO = "location_info";
    /**
     * Receives the raw text of every non-blank edit. The subscription built in initView samples
     * it, so a search is started only by a value arriving here.
     */
    private BehaviorSubject<String> mSearchSub = BehaviorSubject.create();
    private Subscription mSearchSubscription;
    /**
     * The single selected row, or null when nothing is selected. Both confirm buttons return
     * whatever it holds at the moment of the click.
     */
    private LocationInfo mSelectInfo;
    /**
     * Copied into the layout once, in initView, so it must be set before the bindings are built.
     * newInstance does this before the dialog is shown.
     */
    private boolean mIsFirst;

    /**
     * Row model for one geocoded address: key is the first address line, des is "locality-feature"
     * and latLng is the point. Each setter notifies its BR id so the bound row refreshes at once.
     */
    public class LocationInfo extends BaseObservable {
        String key;
        String des;
        Boolean isSelect;
        LatLng latLng;

        @Bindable
        public String getKey() {
            return key;
        }

        @Bindable
        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(BR.key);
        }

        @Bindable
        public String getDes() {
            return des;
        }

        @Bindable
        public void setDes(String des) {
            this.des = des;
            notifyPropertyChanged(BR.des);
        }

        @Bindable
        public Boolean getSelect() {
            return isSelect;
        }

        /**
         * searchGeo sets every new item to false. The row click handler relies on this when it
         * unboxes getSelect() and isSelect.
         */
        @Bindable
        public void setSelect(Boolean select) {
            isSelect = select;
            notifyPropertyChanged(BR.select);
        }

        @Bindable
        public LatLng getLatLng() {
            return latLng;
        }

        @Bindable
        public void setLatLng(LatLng latlng) {
            this.latLng = latlng;
            notifyPropertyChanged(BR.latLng);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Centres the window and gives it full width and content height before the base class
        // inflates the view.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void setBindings() {
        // Creates the list before initView hands it to the binding, so the layout and this dialog
        // share one instance.
        mLocationList = new ObservableArrayList<>();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_location;
    }

    @Override
    public void onDestroyView() {
        // Stops the search's sampling timer, which would otherwise hold the dialog after it closes.
        mSearchSubscription.unsubscribe();
        super.onDestroyView();
    }

    private void initView() {
        binding.setList(mLocationList);
        binding.setIsFirst(mIsFirst);
        binding.locationList.registerFooter(R.layout.common_refresh_footer, 447, new CommonRefreshFooterBinder());
        // Rows for LocationInfo use item_location, and the model is bound to the layout variable
        // BR.info.
        binding.locationList.register(LocationInfo.class, R.layout.item_location, BR.info, new ModelBasedView.Binder<ItemLocationBinding, LocationInfo>() {
            @Override
            public void bind(ItemLocationBinding innerBinding, LocationInfo suggestionInfo) {
                innerBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears a previously selected other row before toggling this one, which
                        // keeps at most one row selected. The loop can stop at the first match
                        // because of that rule.
                        for (LocationInfo info : mLocationList) {
                            if (!info.equals(suggestionInfo) && info.getSelect()) {
                                info.setSelect(false);
                                break;
                            }
                        }
                        // Flips this row and derives the selection from it. For example, with A
                        // selected, tapping B makes A false, B true and mSelectInfo B; tapping B
                        // again makes mSelectInfo null.
                        suggestionInfo.setSelect(!suggestionInfo.isSelect);
                        mSelectInfo = suggestionInfo.isSelect ? suggestionInfo : null;
                        binding.setSelectInfo(mSelectInfo);
                    }
                });
            }
        });
        binding.locationList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void scrollDown() {

            }

            @Override
            public void scrollUp() {

            }

            @Override
            public void pullAtTop() {

            }

            @Override
            public void touched() {
                // Any touch on the list hides the keyboard, so results under it can be seen.
                DialogHelper.hideSoftInputFromWindow(binding.editSearch);
            }
        });
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.hideSoftInputFromWindow(binding.editSearch);
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty: it hides the clear button and empties the
                // list at once instead of searching. Non-blank text is pushed untrimmed.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    binding.tvClear.setVisibility(View.VISIBLE);
                    mSearchSub.onNext(editable.toString());
                } else {
                    binding.tvClear.setVisibility(View.GONE);
                    clearList();
                }
            }
        });
        // At most one search per 500 ms window, using the last text typed in it. For example,
        // keystrokes at 100, 300 and 450 ms produce one search for the 450 ms text. The lookup
        // runs on an io thread and its results are applied on the main thread.
        mSearchSubscription = mSearchSub.throttleLast(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
                .map(new Func1<String, List<Address>>() {
                    @Override
                    public List<Address> call(String s) {
                        // Uses the device's default locale, and asks for at most 10 matches.
                        Geocoder geoCoder = new Geocoder(getActivity(), Locale.getDefault());
                        try {
                            List<Address> addrs = geoCoder.getFromLocationName(s, 10);
                            // No match may come as null; null passed on means a failed lookup.
                            return addrs != null ? addrs : new ArrayList<Address>();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Returning a value instead of throwing keeps the chain alive. An
                            // exception would reach onError, and after that this subscription
                            // would deliver no further searches.
                            return null;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Address>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // In RxJava an error ends the subscription, so once this runs later text
                        // changes are no longer looked up.
                        LogUtils.d("Search",throwable.getMessage());
                    }

                    @Override
                    public void onNext(List<Address> addrs) {
                        searchGeo(addrs);
                    }
                });
        binding.btnNotAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel paths put nothing into content.
                result = ResultCancel;
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultOk;
                // mSelectInfo is stored even when it is null, that is, when no row is selected.
                content.put(RESULT_MAP_INFO, mSelectInfo);
                dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultOk;
                content.put(RESULT_MAP_INFO, mSelectInfo);
                dismiss();
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultCancel;
                dismiss();
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged, which hides this button and clears
                // the list.
                binding.editSearch.setText("");
            }
        });
    }

    /**
     * Shows the lookup's matches, at most 10. Addresses without a locality or feature name are
     * dropped. For locality "Springfield" and feature "12", the description becomes
     * "Springfield-12".
     */
    private void searchGeo(List<Address> addrs) {
        // Cleared only after the lookup returns, so a failed lookup (null) leaves the previous
        // results showing.
        if (addrs != null) {
            clearList();
            if (addrs.size() > 0) {
                List<LocationInfo> infos = new ArrayList<>();
                for (Address address : addrs) {
                    if (address == null || TextUtils.isEmpty(address.getLocality()) || TextUtils.isEmpty(address.getFeatureName())) {
                        continue;
                    }
                    LocationInfo info = new LocationInfo();
                    info.setKey(address.getAddressLine(0));
                    info.setDes(address.getLocality() + "-" + address.getFeatureName());
                    info.setSelect(false);
                    info.setLatLng(new LatLng(address.getLatitude(), address.getLongitude()));
                    infos.add(info);
                }
                // Adds the whole batch in one call, so the bound list receives a single insert.
                mLocationList.addAll(infos);
            }
            // If the field became blank while the lookup ran, the results for the old text are
            // dropped.
            if (TextUtils.isEmpty(binding.editSearch.getText().toString().trim())) {
                clearList();
            }
        }
    }

    private void clearList() {
        // Scrolls back to the top before emptying, so the next batch of results starts at its
        // first row.
        binding.locationList.scrollToPositionWithOffset(0, 0);
        mLocationList.clear();
    }

    private void setModel(ItemModel model) {
        this.mModel = model;
    }

    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    /**
     * Both values are set before the dialog is shown. mIsFirst is only read when initView builds
     * the bindings.
     */
    public static AddLocationDialog newInstance(ItemModel model, boolean isFirst) {
        AddLocationDialog instance = new AddLocationDialog();
        instance.setModel(model);
        instance.setFirst(isFirst);
        return instance;
    }
}
