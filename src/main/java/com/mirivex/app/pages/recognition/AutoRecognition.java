/*
 * Shows the chosen photo, uploads it with its location and shooting time, and lists the three
 * names the server returns as tappable rows. Choosing a row, or asking for a recommendation, sends
 * an identify request, and success opens the item's detail page. setBindings wires the views and
 * starts the upload. The upload reply fills item, recognizedNames and autoRecResults, which
 * submitItem and the analytics methods then read. lockSubmit lets one submission run at a time.
 * The recognize-result event is created after a successful upload and cleared once tracked, so it
 * is sent at most once.
 */
package com.mirivex.app.pages.recognition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlAutoRecResultBinding;
import cn.obnotro.xingseapp.databinding.FragmentAutoRecognitionBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.app.util.sensorsdata.event.UploadFlowerEvent;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.PhotoFrom;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.utils.DeviceInfo;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment bound to the recognition layout; setBindings does nothing unless an arguments bundle
 * carrying the keys below is present.
 */
public class AutoRecognition extends BaseFragment<FragmentAutoRecognitionBinding> {

    /**
     * The picture path must parse as a URI whose path is the image file, because uploadFlower and
     * sendUploadFlowerEvent both open it with new File(uri.getPath()).
     */
    public static final String ArgPicturePath       = "ArgPicturePath";
    public static final String ArgLongitude         = "ArgLongitude";
    public static final String ArgLatitude         = "ArgLatitude";
    public static final String ArgShootDate         = "ArgShootDate";
    public static final String ArgFromPhotoTaker    = "ArgFromPhotoTaker";
    /**
     * Result code set on the host activity when the user goes back, as opposed to RESULT_OK after
     * a successful identification.
     */
    public static final int    RESULT_BACK_TO_PICKER = 1;

    /**
     * Set only by a successful upload; while it is null, submitItem releases the lock and returns
     * without sending anything.
     */
    private Item                                 item;
    private ObservableList<AutoRecResult>        autoRecResults;
    private SimpleModelInfoProvider              autoRecProvider = new SimpleModelInfoProvider();
    private String                               picturePath;
    private double                               longitude, latitude;
    private long shootDateTime;
    /**
     * True while a submission is in flight; the row click and the recommendation button both check
     * and set it, and submitItem clears it on an early return, on success or on failure.
     */
    private boolean                              lockSubmit;
    private DeviceInfo  deviceInfo;
    /**
     * The uploaded item's three names in name1, name2, name3 order; their positions decide which
     * result the recognize event records.
     */
    private List<String>   recognizedNames;
    /**
     * Non-zero only between an identify success and launchItemDetail, which resets it so the
     * detail page opens once.
     */
    private long itemId = 0;
    private UploadFlowerEvent uploadEvent;
    /**
     * Created after the upload succeeds and set to null once tracked, so back or a submission can
     * send it at most once.
     */
    private RecognizeResultEvent   recognizeEvent;

    /**
     * Model for one result row. classifyValue is not bindable and is only handed to submitItem.
     */
    public static class AutoRecResult extends BaseObservable {
        String                        name;
        String                        url;
        ObservableList<String> alias;
        double classifyValue;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String value) {
            name = value;
            notifyPropertyChanged(134);
        }

        @Bindable
        public String getUrl() {
            return url;
        }

        public void setUrl(String value) {
            url = value;
            notifyPropertyChanged(201);
        }

        @Bindable
        public ObservableList<String> getAlias() {
            return alias;
        }

        public void setAlias(ObservableList<String> value) {
            alias = value;
            notifyPropertyChanged(8);
        }

        public double getClassifyValue() {
            return classifyValue;
        }

        public void setClassifyValue(double classifyValue) {
            this.classifyValue = classifyValue;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_recognition;
    }

    @Override
    protected void setBindings() {
        // All setup, including the upload, runs only when arguments are present.
        Bundle arg = getArguments();
        if (arg != null) {
            picturePath = arg.getString(ArgPicturePath);
            binding.setPicture(picturePath);
            longitude = arg.getDouble(ArgLongitude);
            latitude = arg.getDouble(ArgLatitude);
            shootDateTime = arg.getLong(ArgShootDate);
            boolean fromPhotoTaker = arg.getBoolean(ArgFromPhotoTaker);

            // The upload event must exist before uploadFlower runs, because its callbacks finish
            // and track it.
            startUploadFlowerEvent(fromPhotoTaker);

            // Needed later by actionResume for the screen width and density.
            deviceInfo = new DeviceInfo(getActivity());

            // Each AutoRecResult is shown with the result-row layout; the anonymous binder adds
            // selection and entrance animations on top of the alias binding from its superclass.
            autoRecProvider.register(AutoRecResult.class, R.layout.control_auto_rec_result, 167, new AutoRecognizeResultBinder() {

                private void actionSelected(final ControlAutoRecResultBinding controlAutoRecResultBinding, final AutoRecResult autoRecResult) {
                    controlAutoRecResultBinding.chooseMark.setVisibility(View.VISIBLE);
                    // Scales the mark from 1 to 1.5 around its centre; with one reverse repeat it
                    // grows for 400 ms and shrinks back for another 400 ms, 800 ms in all.
                    Animation anim = new ScaleAnimation(1, (float)1.5, 1, (float)1.5, Animation.RELATIVE_TO_SELF, (float)0.5, Animation.RELATIVE_TO_SELF, (float)0.5);
                    anim.setDuration(400);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setRepeatCount(1);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            controlAutoRecResultBinding.chooseMarkUnsel.setVisibility(View.GONE);
                            controlAutoRecResultBinding.resultImageSel.setVisibility(View.VISIBLE);
                            // The submission starts as the animation begins, not when it ends, so
                            // the identify request runs while the mark pulses.
                            submitItem(autoRecResult.getName(), autoRecResult.getClassifyValue());
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    controlAutoRecResultBinding.chooseMark.startAnimation(anim);

                }

                private void actionShow(final ControlAutoRecResultBinding controlAutoRecResultBinding) {
                    AnimatorSet animatorSet = new AnimatorSet();

                    ObjectAnimator alpha = ObjectAnimator.ofFloat(controlAutoRecResultBinding.getRoot(), View.ALPHA, 0.0f, 1.0f);
                    alpha.setDuration(100);
                    ObjectAnimator scaleX,
                            scaleY;
                    // Starting at 0.99 gives only a 1% grow, a slight settle after the 100 ms
                    // fade; the whole entrance takes about 267 ms.
                    scaleX = ObjectAnimator.ofFloat(controlAutoRecResultBinding.getRoot(), View.SCALE_X, 0.99f, 1f);
                    scaleX.setDuration(167);

                    scaleY = ObjectAnimator.ofFloat(controlAutoRecResultBinding.getRoot(), View.SCALE_Y, 0.99f, 1f);
                    scaleY.setDuration(167);

                    // fade in first, then scale up both axes
                    animatorSet.play(alpha);
                    animatorSet.play(scaleX).after(alpha);
                    animatorSet.play(scaleY).after(alpha);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                }

                @Override
                public void bind(final ControlAutoRecResultBinding controlAutoRecResultBinding, final AutoRecResult autoRecResult) {

                    // The superclass sets the model and alias provider first, but only when the
                    // result has aliases.
                    super.bind(controlAutoRecResultBinding, autoRecResult);
                    controlAutoRecResultBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first tap across all rows and the recommendation button
                            // goes through until the lock is released.
                            if (!lockSubmit) {
                                lockSubmit = true;
                                actionSelected(controlAutoRecResultBinding, autoRecResult);
                            }
                        }
                    });

                    // Each row starts its entrance 100 ms after it is bound.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            actionShow(controlAutoRecResultBinding);
                        }
                    }, 100);
                }
            });
            binding.setAutoRecProvider(autoRecProvider);

            binding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracks back as the result only while the recognize event exists, that is
                    // after an upload success and before any submission.
                    sendAutoRecognizeResultEventWithResult(RecognizeResultEvent.Result.back);
                    getActivity().setResult(RESULT_BACK_TO_PICKER);
                    getActivity().finish();
                }
            });

            binding.btnRequestRecognize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!lockSubmit) {
                        lockSubmit = true;
                        // A null name with classifyValue 0 stands for asking for a recommendation.
                        // It is tracked as ask.
                        submitItem(null, 0);
                    }
                }
            });

            // The upload starts right after wiring, so rows appear only once the server replies.
            uploadFlower();
            // Attaches the key listener only if the fragment's root view is already available at
            // this point.
            setBackKey();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the scanning sweep each time the fragment resumes, not only when it is first shown.
        actionResume();
    }

    /**
     * Slides the recognizing label up 42 px while fading it out over 600 ms; the recognized
     * label's alpha holds at 0 for the first half of its 800 ms and then fades in, so it appears
     * while the old label is still fading.
     */
    private void actionRecognized() {
        Animator moveAnimator = ObjectAnimator.ofFloat(binding.textRecognizing, View.TRANSLATION_Y, 0f, -42f);
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.setDuration(600);
        Animator hideAnim = ObjectAnimator.ofFloat(binding.textRecognizing, View.ALPHA, 1f, 0f);
        hideAnim.setDuration(600);
        Animator showAnim = ObjectAnimator.ofFloat(binding.textRecognized, View.ALPHA, 0f, 0f, 1f);
        showAnim.setDuration(800);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(moveAnimator).with(hideAnim);
        animatorSet.start();
        showAnim.start();
    }

    private void actionResume() {

        // Scaling by deviceWidth / 72 stretches the 72-unit masker across the screen, e.g. a width
        // of 1080 gives a scale of 15.
        int IMAGE_MASKER_WIDTH = 72;
        float scale = (float)deviceInfo.getDeviceWidth() / IMAGE_MASKER_WIDTH;
        ObjectAnimator scalePath = ObjectAnimator.ofFloat(binding.resultImageMasker, View.SCALE_X, 1f, scale);
        scalePath.setInterpolator(new AccelerateDecelerateInterpolator());
        scalePath.setDuration(650);

        // Three keyframes hold the masker at 0 for the first half of the 1350 ms and then move it
        // past the right edge, e.g. width 1080 and density 3 give 3290 px.
        ObjectAnimator translatePath = ObjectAnimator.ofFloat(binding.resultImageMasker, View.TRANSLATION_X, 0, 0,
                deviceInfo.getDeviceWidth() * deviceInfo.getDeviceDensity() + 50f);
        translatePath.setInterpolator(new AccelerateDecelerateInterpolator());
        translatePath.setDuration(1350);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scalePath).with(translatePath);
        animatorSet.start();
    }

    private void startUploadFlowerEvent( boolean fromPhototaker) {
        uploadEvent = new UploadFlowerEvent(fromPhototaker);
    }

    /**
     * Called once per upload with either the item on success or the error text on failure, plus
     * the image's size read from disk.
     */
    private void sendUploadFlowerEvent(Item item, URI uri, String error) {
        File file = new File(uri.getPath());
        // Divides by 1000, e.g. 2,500,000 bytes gives 2500.
        long imageKB = file.length() / 1000;
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        // Reads only the bounds into outWidth and outHeight, without decoding any pixels.
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bmpFactoryOptions);

        if (item != null) {
            uploadEvent.endSuccess(item.getItemId(), item.getName1(), item.getName2(), item.getName3(),
                    bmpFactoryOptions.outWidth, bmpFactoryOptions.outHeight, imageKB);
        }
        else {
            uploadEvent.endFail(error, bmpFactoryOptions.outWidth, bmpFactoryOptions.outHeight, imageKB);
        }
        SensorsDataManager.sharedInstance().track(uploadEvent);
    }

    private void startAutoRecognizeResultEvent(long itemId) {
        // The image source follows ArgFromPhotoTaker, and the name count is
        // recognizedNames.size(), which is three because the upload callback adds exactly three
        // names.
        recognizeEvent = new RecognizeResultEvent(itemId, getArguments().getBoolean(ArgFromPhotoTaker) ? RecognizeResultEvent.ImageSource.拍摄 : RecognizeResultEvent.ImageSource.相册, false, recognizedNames.size(), null);
    }

    private void sendAutoRecognizeResultEvent(String itemName) {
        if (recognizeEvent != null) {
            // A null name is tracked as ask.
            if (itemName == null) {

                recognizeEvent.setResult(RecognizeResultEvent.Result.ask);
            }
            else {
                // Each position is compared separately, so if two names are equal the later
                // position wins, e.g. a name equal to both name2 and name3 records name3.
                if (itemName.equals(recognizedNames.get(0))) {
                    recognizeEvent.setResult(RecognizeResultEvent.Result.name1);
                }
                if (itemName.equals(recognizedNames.get(1))) {
                    recognizeEvent.setResult(RecognizeResultEvent.Result.name2);
                }
                if(itemName.equals(recognizedNames.get(2))){
                    recognizeEvent.setResult(RecognizeResultEvent.Result.name3);
                }
            }
            SensorsDataManager.sharedInstance().track(recognizeEvent);
            // Clearing the event makes later back or submit calls skip tracking.
            recognizeEvent = null;
        }
    }

    /**
     * Used by the back button to record a fixed result instead of a chosen name.
     */
    private void sendAutoRecognizeResultEventWithResult(RecognizeResultEvent.Result result) {
        if (recognizeEvent != null) {
            recognizeEvent.setResult(result);
            SensorsDataManager.sharedInstance().track(recognizeEvent);
            recognizeEvent = null;
        }
    }


    private void uploadFlower() {
        // Start time for the upload duration reported on success.
        final long startUploadMillis = System.currentTimeMillis();

        try {
            // A path that is not a valid URI ends here: the stack trace is printed and no upload
            // or event is sent.
            final URI uri = new URI(picturePath);
            File file = new File(uri.getPath());
            UploadFlowerToSaveMessage message =
                    new UploadFlowerToSaveMessage(DeviceType.ANDROID, "2.4.1", longitude, latitude, longitude, latitude, file, shootDateTime, getArguments().getBoolean(ArgFromPhotoTaker) ? PhotoFrom.CAMERA : PhotoFrom.ALBUM, false, null, null);

            // Callbacks are delivered on the main thread because they touch views and bindings.
            ClientAccessPoint.sendMessage(message).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<UploadFlowerToSaveMessage>(getActivity()) {

                @Override
                public void onNext(UploadFlowerToSaveMessage uploadFlowerToSaveMessage) {
                    // Elapsed milliseconds since the upload started, cast to int.
                    int duration = (int)(System.currentTimeMillis() - startUploadMillis);
                    MobclickAgent.onEventValue(getActivity(), "duration_upload_flower", null, duration);
                    actionRecognized();
                    // item is set before the rows appear, because a tap calls submitItem, which
                    // returns early while item is null.
                    item = uploadFlowerToSaveMessage.getItem();
                    recognizedNames = new ArrayList<>();
                    recognizedNames.add(item.getName1());
                    recognizedNames.add(item.getName2());
                    recognizedNames.add(item.getName3());

                    autoRecResults = new ObservableArrayList<>();
                    List<FlowerNameInfo> nameInfos = uploadFlowerToSaveMessage.getFlowerNameInfos();

                    // The name infos are read by the same index as the names, so the reply needs
                    // at least three.
                    for (int i = 0; i < recognizedNames.size(); i++) {
                        AutoRecResult arr  = new AutoRecResult();
                        arr.setName(recognizedNames.get(i));
                        arr.setUrl(nameInfos.get(i).getFlowerImages().get(0).getThumbnailUrl());
                        String aliasStr = nameInfos.get(i).getNameAlias();
                        // Aliases are split on commas without trimming, e.g. "a,b" gives [a, b]; a
                        // null or empty string leaves alias null, so the row shows no aliases.
                        if (aliasStr != null && !aliasStr.isEmpty()) {
                            String[] aliasArr = aliasStr.split(",");
                            ObservableArrayList<String> aliasList = new ObservableArrayList<>();
                            aliasList.addAll(Arrays.asList(aliasArr));
                            arr.setAlias(aliasList);
                        }
                        // A missing value becomes 0; otherwise the text is parsed, e.g. "0.87"
                        // gives 0.87.
                        arr.setClassifyValue(nameInfos.get(i).getClassifyValue() != null ? Double.parseDouble(nameInfos.get(i).getClassifyValue()) : 0);
                        autoRecResults.add(arr);
                    }
                    // Setting the list on the binding is what makes the rows appear.
                    binding.setAutoRecResults(autoRecResults);

                    // The upload event is finished before the recognize event is created for the
                    // same item.
                    sendUploadFlowerEvent(item, uri, null);
                    startAutoRecognizeResultEvent(item.getItemId());
                }

                @Override
                public void onError(Throwable e) {
                    // Shows a failure toast and tracks the upload event with the error message; no
                    // rows or recognize event are created, so item stays null.
                    makeToast("上传图片失败");
                    sendUploadFlowerEvent(null, uri, e.getMessage());

                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * Routes the hardware back key through btnBack, so it does the same tracking and finish as the
     * button.
     */
    private void setBackKey() {
        View view = getView();

        if (view != null) {
            // The view must be focusable and focused to receive key events.
            view.setFocusableInTouchMode(true);
            view.requestFocus();

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Only key-down is handled, so the matching key-up is not consumed.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            binding.btnBack.callOnClick();
                            return true;
                        }
                    }

                    return false;
                }
            });
        }
    }

    /**
     * Tracks analytics for the choice, then asks the server to identify the item with the chosen
     * name, or with null for a recommendation; success opens the detail page.
     */
    private void submitItem(final String itemName, double classifyValue) {
        if (item == null) {
            lockSubmit = false;
            return;
        }
        if(itemName != null) {
            //识别或者推荐后用户进行选择
            MobclickAgent.onEvent(getContext(),"AutoRecognition", UmengEvents.RecognitionType.Recognition_Type_Result.getValue());
        }else {
            //机器没有识别出来 请求推荐
            MobclickAgent.onEvent(getContext(),"AutoRecognition", UmengEvents.RecognitionType.Recognition_Type_Require.getValue());

        }
        // The recognize event is tracked before the request, so it is recorded even if the request
        // fails.
        sendAutoRecognizeResultEvent(itemName);
        IdentifyFlowerMessage message = new IdentifyFlowerMessage(item.getItemId(), itemName, null, ResultFrom.RECOGNIZE);
        ClientAccessPoint.sendMessage(message).subscribe(
                new DefaultSubscriber<IdentifyFlowerMessage>(getActivity()) {
                    @Override
                    public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                        synchronized (this) {
                            // Copying the id tells launchItemDetail that a result is ready.
                            itemId = item.getItemId();
                            // recognized is true only for a non-empty name, so the recommendation
                            // path passes false.
                            launchItemDetail(!TextUtils.isEmpty(itemName), identifyFlowerMessage.getIntegral());
                            lockSubmit = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Releasing the lock lets the user tap again after a failure.
                        lockSubmit = false;
                    }
                });
    }

    private void launchItemDetail(boolean recognized, int score) {
        // Opens the detail page only once per identify success.
        if (itemId != 0) {
            // The current activity finishes with RESULT_OK before the detail activity is started
            // from it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            Intent mainIntent = new CommonFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class)
                    .setLong("ArgItemID", itemId)
                    .setString("ArgItemAuthKey", item.getAuthKey())
                    .setBoolean("ArgRecongized", recognized)
                    .setString("ArgFromPage", From.RECOGNIZE_RESULT.name())
                    .setInt("ArgScore", score)
                    .build();
            startActivity(mainIntent);
            itemId = 0;
        }

    }
}
