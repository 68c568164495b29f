/*
 * Support request form with name, email, message and up to six image attachments, sent through the
 * feedback base class. A horizontal RecyclerView shows the images from the shared models list:
 * ImageAdapter shows one ImageHolder per model and, while fewer than six are attached, a trailing
 * AddHolder tile. AddHolder replaces models with the picker result and ImageHolder removes a
 * single model; both then call onImageCountChanged to refresh the "(n/6)" label. Send checks email
 * and message, shows progress, uploads the image URIs and then commits the text, email, name and
 * uploaded URLs as a VipSupport commit.
 */
package com.mirivex.app.googlepay;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentVipSupportBinding;
import cn.obnotro.xingseapp.databinding.ItemFeedbackAddImageBinding;
import cn.obnotro.xingseapp.databinding.ItemFeedbackImageBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ViewHolder;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.MaxLengthWatcher;
import com.mirivex.app.util.StringUtil;
import com.mirivex.generatedAPI.api.enums.CommitType;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class VipSupportFragment extends BaseFeedbackFragment<FragmentVipSupportBinding> {

    /**
     * Observable wrapper for one attached image URI; the image item layout receives it through
     * setModel.
     */
    public class ImageViewModel extends BaseObservable {
        private Uri filePath;

        ImageViewModel() {

        }

        @Bindable
        public Uri getFilePath() {
            return filePath;
        }

        /**
         * Notifies observers with a fixed property id so the bound image view reloads.
         */
        public void setFilePath(Uri filePath) {
            this.filePath = filePath;
            notifyPropertyChanged(461);
        }
    }

    /**
     * Holder for the trailing add tile; a tap opens the image picker.
     */
    private class AddHolder extends ViewHolder<ItemFeedbackAddImageBinding> {
        AddHolder(ItemFeedbackAddImageBinding binding) {
            super(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects the non-null URIs already attached and passes them to the picker
                    // together with the limit of six.
                    ArrayList<Uri> paths = new ArrayList<>();
                    for (ImageViewModel model : models) {
                        if ((model.getFilePath() != null)) {
                            paths.add(model.getFilePath());
                        }
                    }
                    ImagePicker.pickPhoto(getActivity(), true, MAX_IMAGE_COUNT, paths, new MultiImageSelector.SelectorListener() {
                        @Override
                        public void onResult(int requestCode, ArrayList<Uri> resultList) {
                            if (requestCode == Activity.RESULT_OK) {
                                // The result replaces models as a whole instead of being appended,
                                // with one new ImageViewModel per picked URI. notifyDataSetChanged
                                // is used because both the item count and the presence of the add
                                // tile can change.
                                List<ImageViewModel> subModels = new ArrayList<>(MAX_IMAGE_COUNT);
                                for (int i = 0; i < resultList.size(); i++) {
                                    ImageViewModel model = new ImageViewModel();
                                    model.setFilePath(resultList.get(i));
                                    subModels.add(model);
                                }
                                models = subModels;
                                adapter.notifyDataSetChanged();
                                onImageCountChanged();
                                //释放ImagePicker回调的静态监听引用
                                MultiImageSelectorActivity.setSelectorListener(null);
                                MultiImageSelector.create().listener(null);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Holder for one attached image; its close button removes that image.
     */
    private class ImageHolder extends ViewHolder<ItemFeedbackImageBinding> {

        ImageHolder(ItemFeedbackImageBinding binding) {
            super(binding);
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up in models from the bound model, then removed from
                    // both the list and the adapter.
                    int pos = models.indexOf(binding.getModel());
                    models.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    // With six images there is no add tile. Removing one leaves five, so
                    // getItemCount() becomes 6 and the tile reappears at position 5, which has to
                    // be announced as an insertion. Below six the tile already exists.
                    if (models.size() == MAX_IMAGE_COUNT - 1) {
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                    onImageCountChanged();
                }
            });
        }

        void bindModel(VipSupportFragment.ImageViewModel model) {
            binding.setModel(model);
        }
    }


    /**
     * Adapter over models: view type 0 is an image and type 1 is the add tile.
     */
    private class ImageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // When the list is full, every position is an image and there is no tile.
            if (models.size() == MAX_IMAGE_COUNT) {
                return 0;
            }
            if (position == getItemCount() - 1) {
                return 1;
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new AddHolder((ItemFeedbackAddImageBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_feedback_add_image, parent, false));
            } else {
                return new ImageHolder((ItemFeedbackImageBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_feedback_image, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only image holders bind data, because the add tile has nothing that depends on its
            // position.
            if (holder instanceof ImageHolder) {
                ((ImageHolder) holder).bindModel(models.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Examples: 0 images give 1 item (only the tile), 3 give 4, and 6 give 6.
            if (models.size() == MAX_IMAGE_COUNT) {
                return MAX_IMAGE_COUNT;
            } else {
                return models.size() + 1;
            }
        }
    }


    public static void open(Activity activity) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, VipSupportFragment.class).build());
    }

    /**
     * The picker result reassigns models, so the adapter and helpers read the field on every call
     * instead of keeping their own reference.
     */
    private List<ImageViewModel> models = new ArrayList<>();
    private final int MAX_IMAGE_COUNT = 6;
    private ImageAdapter adapter = new ImageAdapter();
    /**
     * Length limits passed to the watchers for the name and message fields.
     */
    private final int MAX_NAME_LENGTH = 60;
    private final int MAX_MESSAGE_LENGTH = 500;

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_support;
    }

    @Override
    protected void setBindings() {
        initToolbar();
        initListener();
        // Asks for the soft keyboard to show when the window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvImage.setAdapter(adapter);
        // Starting label for zero images, the same text onImageCountChanged would produce.
        binding.tvImageCount.setText("(0/6)");
        String strEmail = getSafeString(R.string.feedback_email);
        // The asterisk sits at index 0 and the red span covers only 0..1, marking the field as
        // required; the message tip below works the same way.
        SpannableStringBuilder ssbEmail = new SpannableStringBuilder("*");
        ssbEmail.append(strEmail);
        ssbEmail.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEmailTip.setText(ssbEmail);
        String strMessage = getSafeString(R.string.feedback_message);
        SpannableStringBuilder ssbMessage = new SpannableStringBuilder("*");
        ssbMessage.append(strMessage);
        ssbMessage.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMessageTip.setText(ssbMessage);
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.feedback_title);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the back tap and finishes the host activity; the null check covers a
                // fragment that is no longer attached.
                LogEvent.onEvent(getActivity(), "SupportEvent", "返回");
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void initListener() {
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed. Name may be empty, but email and message are required, and
                // the email format is checked only after both are present.
                final String name = binding.etName.getText().toString().trim();
                final String email = binding.etEmail.getText().toString().trim();
                final String message = binding.etMessage.getText().toString().trim();
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(message)) {
                    makeToast(R.string.email_or_message_can_not_empty);
                    return;
                }
                if (!StringUtil.isEmail(email)) {
                    makeToast(R.string.text_invalid_email_address_content);
                    return;
                }
                // The commit runs only in the upload success callback, after progress is shown.
                showProgress();
                upload(getImagePaths(), new UploadFileSuccessListener() {
                    @Override
                    public void onSuccess(List<String> urlList) {
                        //没有图像的传空
                        if (urlList == null || urlList.size() == 0) {
                            urlList = null;
                        }
                        commitAdvice(message, email, name, urlList, CommitType.VipSupport);
                    }
                });
            }
        });
        // Limits the name to 60 characters and passes the tip string shown when it is too long.
        binding.etName.addTextChangedListener(new MaxLengthWatcher(MAX_NAME_LENGTH, binding.etName, getActivity(), R.string.text_name_too_long_tip));

        // Keeps the base length handling for the message and then refreshes the send button's
        // opacity.
        binding.etMessage.addTextChangedListener(new MaxLengthWatcher(MAX_MESSAGE_LENGTH, binding.etMessage, getActivity(), R.string.text_feedback_to_long_tip) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Opacity is 1.0 only when both email and message are non-empty; for example, an
                // email with an empty message gives 0.5. This only changes the look, and the click
                // handler still checks both fields.
                boolean isEnable = TextUtils.isEmpty(binding.etEmail.getText()) || TextUtils.isEmpty(binding.etMessage.getText()) ? false : true;
                binding.tvSend.setAlpha(isEnable ? 1.0f : 0.5f);
            }
        });

        // The email field runs the same check, so editing either field updates the send button.
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEnable = TextUtils.isEmpty(binding.etEmail.getText()) || TextUtils.isEmpty(binding.etMessage.getText()) ? false : true;
                binding.tvSend.setAlpha(isEnable ? 1.0f : 0.5f);
            }
        });
    }

    /**
     * Returns the non-null URIs in display order for the upload.
     */
    private List<Uri> getImagePaths() {
        List<Uri> paths = new ArrayList<>();
        for (ImageViewModel model : models) {
            if (model.getFilePath() != null) {
                paths.add(model.getFilePath());
            }
        }
        return paths;
    }

    private void onImageCountChanged() {
        int count = models.size();
        SpannableStringBuilder builder = new SpannableStringBuilder("(" + count + "/6)");
        if (count != 0) {
            // The span covers index 1..2, the single character after "(", for example the 3 in
            // "(3/6)". It is applied only when at least one image is attached.
            builder.setSpan(new ForegroundColorSpan(getSafeResources().getColor(R.color.keywordHighlight)), 1, 2, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvImageCount.setText(builder);
        // INVISIBLE hides the divider for zero images but keeps its space in the layout.
        binding.vLine.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
