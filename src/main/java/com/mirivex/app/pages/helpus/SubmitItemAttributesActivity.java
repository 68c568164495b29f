/*
 * Lets the user attach a list of titled descriptions to a plant name and uid, then submit them to
 * the server. start() passes the uid and name as intent extras. doCreateView wraps them in a
 * SearchUploadItemViewModel and binds a view model that begins with one empty description row.
 * Tapping the name opens a search screen, and its result replaces the data model in
 * onActivityResult. The add-entry row appends rows up to MAX_DESC. The toolbar menu item validates
 * the rows, sends the valid ones, and closes the screen once the server answers.
 */
package com.mirivex.app.pages.helpus;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitItemAttributesBinding;
import cn.obnotro.xingseapp.databinding.ItemAttributeBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.detail.ChooseCategoryDialog;
import com.mirivex.app.pages.helpus.search.SearchUploadInfoActivity;
import com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.MaxLengthWatcher;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.SubmitItemAttributesMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.share.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

/**
 * The binding and viewModel fields are set in doCreateView, and every listener and callback reads
 * them later, so they must not be used before that method runs.
 */
public class SubmitItemAttributesActivity extends CommonActivity {

    private ActivitySubmitItemAttributesBinding binding;
    private DetailAttributesViewModel           viewModel;

    /**
     * State bound to the layout through binding.setVm. It holds the plant being described, the
     * description rows, and the provider that maps each FlowerDescription to a row layout.
     */
    public class DetailAttributesViewModel extends BaseObservable {

        @Bindable
        public SearchUploadItemViewModel getDataModel() {
            return dataModel;
        }

        public void setDataModel(SearchUploadItemViewModel dataModel) {
            this.dataModel = dataModel;
            // The bound plant name only refreshes because of this notification, for example when a
            // search result replaces the model.
            notifyPropertyChanged(BR.dataModel);
        }

        private SearchUploadItemViewModel dataModel;

        @Bindable
        public ObservableList<FlowerDescription> getDescriptionList() {
            return descriptionList;
        }

        public void setDescriptionList(ObservableList<FlowerDescription> descriptionList) {
            this.descriptionList = descriptionList;
            notifyPropertyChanged(BR.descriptionList);
        }

        /**
         * Because this is an ObservableArrayList, adding a row in the add-entry listener updates
         * the bound list without any setter call.
         */
        private ObservableList<FlowerDescription> descriptionList = new ObservableArrayList<>();

        @Bindable
        public SimpleModelInfoProvider getProvider() {
            return provider;
        }

        public void setProvider(SimpleModelInfoProvider provider) {
            this.provider = provider;
            this.notifyPropertyChanged(BR.provider);
        }

        private SimpleModelInfoProvider provider;

        public DetailAttributesViewModel() {
            // The first row has both key and value null, so validation silently skips it if the
            // user leaves it untouched.
            descriptionList.add(new FlowerDescription());
        }
    }

    private final static String SAA_KEY_FLOWER_NAME = "saa_key_flower_name";
    private final static String SAA_KEY_UID         = "saa_key_uid";

    /**
     * Starts the screen with startActivity, not startActivityForResult, so the caller gets no
     * result back.
     */
    public static void start(Activity target, String uid,
                             String flowerName) {
        Intent starter = new Intent(target, SubmitItemAttributesActivity.class);
        starter.putExtra(SAA_KEY_UID, uid);
        starter.putExtra(SAA_KEY_FLOWER_NAME, flowerName);
        target.startActivity(starter);
    }


    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        viewModel = new DetailAttributesViewModel();
        Intent intent = getIntent();

        FlowerNameInfo info = new FlowerNameInfo();
        String flowerName = intent.getStringExtra(SAA_KEY_FLOWER_NAME);
        // An empty extra is stored as null, so the null-name check in checkFlowerDescriptions
        // catches both an empty name and a missing one.
        info.setName(TextUtils.isEmpty(flowerName) ? null : flowerName);
        info.setUid(intent.getStringExtra(SAA_KEY_UID));
        SearchUploadItemViewModel model = SearchUploadItemViewModel.newPlantInstance(info);
        viewModel.setDataModel(model);

        // Listeners and the provider are set before the view model is handed to the binding, so
        // the layout's first binding pass already sees the provider.
        setBindings();
        viewModel.setProvider(initDescProvider());
        binding.setVm(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any OK result whose "arg_key_result_model" extra holds
        // a model replaces the current plant, and any other result keeps it.
        if (resultCode == RESULT_OK && data != null) {
            SearchUploadItemViewModel model = (SearchUploadItemViewModel) data.getSerializableExtra("arg_key_result_model");
            if (model != null) {
                viewModel.setDataModel(model);
            }
        }
    }

    private void setBindings() {
        initToolbar();
        binding.tvPlantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0. The chosen plant comes back through onActivityResult.
                SearchUploadInfoActivity.openSearchPlant(SubmitItemAttributesActivity.this, 0);
            }
        });

        binding.llAddEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once 9 rows exist, a toast is shown and no row is added, but the list still
                // scrolls to the bottom.
                if (viewModel.getDescriptionList().size() >= MAX_DESC) {
                    makeToast(R.string.text_entry_max);
                } else {
                    FlowerDescription value = new FlowerDescription();
                    viewModel.getDescriptionList().add(value);
                }
                final ScrollView sl = binding.slEntryList;
                // The scroll is posted so it runs after the new row has been laid out. Without the
                // post, fullScroll could stop above the new row.
                sl.post(new Runnable() {
                    public void run() {
                        sl.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

            }
        });
    }


    private void initToolbar() {
        hideActionBar();
        binding.naviBar.toolbar.setTitle(R.string.text_entry_title);


        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();

            }
        });
        binding.naviBar.toolbar.inflateMenu(R.menu.single_upload_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The keyboard is hidden first, so a toast or scroll from validation is not
                // covered by it.
                DialogHelper.hideSoftInputFromWindow(getActivity());
                ObservableList<FlowerDescription> descriptions = viewModel.getDescriptionList();
                List<FlowerDescription> validDescriptions = new ArrayList<>();
                // checkFlowerDescriptions fills validDescriptions as a side effect, and only that
                // filtered list is sent.
                if (checkFlowerDescriptions(descriptions, validDescriptions)) {
                    sendAttributes(validDescriptions);
                }
                return true;
            }
        });

    }

    /**
     * Each row is sorted into one of three cases. A value without a title stops validation with a
     * toast and a scroll to that row. A row with both a title and a value is kept. A row with only
     * a title, or with neither, is dropped silently. For example, rows (k,v), (null,null) and
     * (k2,null) pass with only (k,v). After that, at least one row must be kept and the plant name
     * must be set.
     */
    private boolean checkFlowerDescriptions(List<FlowerDescription> descriptions, List<FlowerDescription> validDescriptions) {
        final ScrollView sl = binding.slEntryList;
        for (int i = 0; i < descriptions.size(); i++) {
            FlowerDescription description = descriptions.get(i);
            if (description.getKey() == null && description.getValue() != null) {
                makeToast(R.string.text_entry_empty_title_tip);
                // approximate offset of the entry that is missing its title
                final int y = i == 0 ? 0 : binding.llChooseName.getHeight() / descriptions.size() * i;
                // The offset splits llChooseName's height evenly across the rows, dividing before
                // multiplying. With a height of 400, 4 rows and i = 2, y is 400/4*2 = 200.
                sl.post(new Runnable() {
                    public void run() {
                        sl.scrollTo(0, y);
                    }
                });
                return false;
            } else if (description.getKey() != null && description.getValue() != null) {
                validDescriptions.add(descriptions.get(i));
            }
        }
        // This point is reached only when no row had a value without a title. An empty result
        // scrolls back to the top.
        if (validDescriptions.size() == 0) {
            makeToast(R.string.text_entry_empty_tip);
            sl.post(new Runnable() {
                public void run() {
                    sl.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            return false;
        }
        // This fails when the screen was started with an empty or missing name and no search
        // result has replaced it.
        if (viewModel.dataModel.getName() == null) {
            makeToast(R.string.text_submit_plant_error_hint);
            return false;
        }
        return true;
    }


    private void sendAttributes(List<FlowerDescription> descriptions) {
        // The values come from the current data model, so a plant picked in search is used in
        // place of the extras passed to start().
        String uid = viewModel.getDataModel().getParamId();
        String flowerName = viewModel.getDataModel().getName();

        // observeOn moves the callback to the main thread, so the toast and finish() run on the UI
        // thread. Only onNext is overridden, so errors are handled however DefaultSubscriber
        // handles them.
        ClientAccessPoint.sendMessage(new SubmitItemAttributesMessage(uid, flowerName, descriptions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SubmitItemAttributesMessage>() {

                    @Override
                    public void onNext(SubmitItemAttributesMessage msg) {
                        makeToast(R.string.text_upload_success);
                        finish();
                    }
                });

    }

    private SimpleModelInfoProvider initDescProvider() {
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        ChooseCategoryDialog.setChooseCategory(null);
        // Each FlowerDescription row is inflated from item_attribute and bound through BR.vm. The
        // Binder below wires that row's listeners to the same model object held in
        // descriptionList.
        provider.register(FlowerDescription.class, R.layout.item_attribute, BR.vm, new ModelBasedView.Binder<ItemAttributeBinding, FlowerDescription>() {
            @Override
            public void bind(ItemAttributeBinding binding, final FlowerDescription model) {
                final EditText inputEt = binding.etDescContent;
                binding.tvDescName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No dialog is shown once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        ChooseCategoryDialog.newInstance().setListener(new ChooseCategoryDialog.ChooseCategoryDialogListener() {
                            @Override
                            public void onResult(String result) {
                                // The chosen category becomes this row's title, which is the key
                                // that validation requires whenever a value is present.
                                model.setKey(result);
                            }
                        }).show(getSupportFragmentManager(), "choose_category_dialog");
                    }
                });
                // The limit is 500 characters, with the given string resource as the message.
                binding.etDescContent.addTextChangedListener(new MaxLengthWatcher(500, inputEt,
                        getActivity(), R.string.text_input_can_not_more_than) {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        super.onTextChanged(s, start, before, count);
                        // Over the limit, the keyboard is hidden to stop further typing.
                        if (s.length() > 500) {
                            DialogHelper.hideSoftInputFromWindow(getActivity());
                        }
                        if (s.length() == 0) {
                            // Clearing the text stores null rather than an empty string, so a
                            // cleared row counts as having no value and is dropped or allowed like
                            // an untouched row.
                            model.setValue(null);
                        } else {
                            model.setValue(inputEt.getText().toString());
                        }
                    }
                });

                // The model is bound after the listeners are attached to the row's views.
                binding.setVm(model);

            }
        });
        return provider;
    }

    /**
     * Closes the screen without setting a result or sending anything.
     */
    private void goBack() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_item_attributes;
    }

    /**
     * Maximum number of description rows, enforced only by the add-entry listener.
     */
    private static final int MAX_DESC = 9;
}
