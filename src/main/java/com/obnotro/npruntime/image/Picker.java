/*
 * Runs an image-picking screen as a fragment launched in its own activity for a result, and swaps
 * child fragments for taking a photo, browsing the gallery, cropping and previewing inside one
 * pick area. The static pickImage entry points pack the requested count, size and crop flag into
 * the launch intent and keep an optional listener in a static field. onCreate copies those
 * arguments into a PickerControl, which every child fragment receives. Children talk back through
 * subjects held in that control: a raw image path goes to the cropper or straight to the result
 * subject, each result path becomes a thumbnail, and completion, or the first result when one
 * image was requested, ends in returnResult. Subscriptions are made in onResume and cleared in
 * onPause.
 */
package com.obnotro.npruntime.image;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.npimagepicker.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.obnotro.npruntime.image.internal.SelectedThumbnailViewHolder;
import com.obnotro.npruntime.image.internal.SelectedThumbnailViewModel;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.obnotro.npruntime.ui.ListViewHolder;
import com.obnotro.npruntime.ui.ListViewModel;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@SuppressWarnings({"unused", "ConstantConditions"})
public class Picker extends Fragment {
    // Argument keys under which pickImage stores the request in the launch intent and onCreate
    // reads it back.
    private static final String ARG_REQUEST_PHOTO_NUMBER = "request_photo_number";
    private static final String ARG_REQUEST_PHOTO_WIDTH = "request_photo_width";
    private static final String ARG_REQUEST_PHOTO_HEIGHT = "request_photo_height";
    private static final String ARG_REQUEST_PHOTO_CROP = "request_photo_crop";

    // Boolean extra on a successful result, true when the first child fragment at return time is a
    // PhotoTaker.
    public static final String INTENT_FROM_PHOTO_TAKER = "INTENT_FROM_PHOTO_TAKER";

    // Picker states, numbered 1 to 4; child fragments are swapped only in Status_Default, and
    // setting Status_Cancelled notifies the listener's onCancel.
    public static final int Status_Default = 1;
    public static final int Status_Progressing = Status_Default + 1;
    public static final int Status_Finishing = Status_Progressing + 1;
    public static final int Status_Cancelled = Status_Finishing + 1;

    // Identifiers pushed into showSubFragment to choose the child shown in the pick area, numbered
    // 1 to 4.
    public static final int Fragment_PhotoTaker = 1;
    public static final int Fragment_GalleryBrowser = Fragment_PhotoTaker + 1;
    public static final int Fragment_Cropper = Fragment_GalleryBrowser + 1;
    public static final int Fragment_Preview = Fragment_Cropper + 1;

    // Result code sent when the result stream fails; at -2 it differs from RESULT_OK (-1) and
    // RESULT_CANCELED (0).
    public static int RESULT_ACCESS_DENIED = -2;

    // Callback for callers that want the outcome directly; onFinish receives the same code and
    // intent passed to setResult.
    public static interface OnProcessPhotoListener {
        void onFinish(int resultCode, Intent data);

        void onCancel();
    }

    private ImageView imageProgress;
    private TextView txtProgressHint1;
    private TextView txtProgressHint2;
    private View paneProgress;

    private int requestPhotoNumber;
    private int requestPhotoWidth;
    private int requestPhotoHeight;
    private boolean requestPhotoCrop = false;

    private PhotoTaker photoTaker;
    private GalleryBrowser galleryBrowser;
    private Cropper cropper;
    private Preview preview;

    // Static, so it is shared by every Picker and overwritten by each pickImage call; overloads
    // without a listener set it to null, and PickerControl.setStatus reads it too.
    static OnProcessPhotoListener onProcessPhotoListener;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    OrientationEventListener orientationEventListener;

    // As a BehaviorSubject it replays its latest path to every new subscriber, including the
    // subscriptions made again in each onResume.
    private BehaviorSubject<String> rawImageArrived = BehaviorSubject.create(); //used for two purposes: crop or not -> result
    private PublishSubject<String> resultImageArrived = PublishSubject.create(); //only for result

    ListViewModel previewModels = new ListViewModel();
    // Latest snapped device orientation in degrees (0, 90, 180 or 270), replayed to each thumbnail
    // as it binds.
    BehaviorSubject<Integer> deviceOrientation = BehaviorSubject.create();
    // Starts at Fragment_PhotoTaker and replays the last requested child to each new subscriber,
    // so the subscription in onResume reapplies it.
    BehaviorSubject<Integer> showSubFragment = BehaviorSubject.create(Fragment_PhotoTaker);

    // Handed to each child fragment; onCreate fills it with the request settings and the shared
    // subjects.
    private PickerControl pickerControl = new PickerControl();

    ListViewHolder previews;

    public Picker() {
    }

    public static void pickImage(Activity activity, int requestCode, int width, int height, OnProcessPhotoListener listener) {
        pickImage(activity, requestCode, width, height, false, 1, listener);
    }

    public static void pickImage(Activity activity, int requestCode, int width, int height) {
        pickImage(activity, requestCode, width, height, false, 1, null);
    }

    public static void pickImage(Activity activity, int requestCode, int width, int height, boolean crop) {
        pickImage(activity, requestCode, width, height, crop, 1, null);
    }

    public static void pickImage(Activity activity, int requestCode, int width, int height, int number) {
        pickImage(activity, requestCode, width, height, false, number, null);
    }

    // Shared body of the Activity overloads: those without a count request one image, those
    // without a crop flag request no crop, and those without a listener clear the static listener.
    private static void pickImage(Activity activity, int requestCode, int width, int height, boolean crop, int number, OnProcessPhotoListener listener) {
        onProcessPhotoListener = listener;

        Intent intent = new NPFragmentActivity.IntentBuilder(activity, Picker.class).
                setInt(ARG_REQUEST_PHOTO_NUMBER, number).
                setInt(ARG_REQUEST_PHOTO_WIDTH, width).
                setInt(ARG_REQUEST_PHOTO_HEIGHT, height).
                setBoolean(ARG_REQUEST_PHOTO_CROP, crop).
                build();
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pickImage(Fragment fragment, int requestCode, int width, int height, OnProcessPhotoListener listener) {
        pickImage(fragment, requestCode, width, height, false, 1, listener);
    }

    public static void pickImage(Fragment fragment, int requestCode, int width, int height) {
        pickImage(fragment, requestCode, width, height, false, 1, null);
    }

    public static void pickImage(Fragment fragment, int requestCode, int width, int height, boolean crop) {
        pickImage(fragment, requestCode, width, height, crop, 1, null);
    }

    public static void pickImage(Fragment fragment, int requestCode, int width, int height, int number) {
        pickImage(fragment, requestCode, width, height, false, number, null);
    }

    // Same as the Activity variant, but the activity is started from the fragment, so the result
    // comes back to that fragment's onActivityResult.
    private static void pickImage(Fragment fragment, int requestCode, int width, int height, boolean crop, int number, OnProcessPhotoListener listener) {
        onProcessPhotoListener = listener;

        Intent intent = new NPFragmentActivity.IntentBuilder(fragment.getActivity(), Picker.class).
                setInt(ARG_REQUEST_PHOTO_NUMBER, number).
                setInt(ARG_REQUEST_PHOTO_WIDTH, width).
                setInt(ARG_REQUEST_PHOTO_HEIGHT, height).
                setBoolean(ARG_REQUEST_PHOTO_CROP, crop).
                build();
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the request fields stay zero and PickerControl keeps its subjects
        // unset, apart from previewedImage.
        if (getArguments() != null) {
            requestPhotoNumber = getArguments().getInt(ARG_REQUEST_PHOTO_NUMBER);
            requestPhotoWidth = getArguments().getInt(ARG_REQUEST_PHOTO_WIDTH);
            requestPhotoHeight = getArguments().getInt(ARG_REQUEST_PHOTO_HEIGHT);
            requestPhotoCrop = getArguments().getBoolean(ARG_REQUEST_PHOTO_CROP);

            pickerControl.requestWidth = requestPhotoWidth;
            pickerControl.requestHeight = requestPhotoHeight;
            pickerControl.requestCrop = requestPhotoCrop;
            pickerControl.requestNumber = requestPhotoNumber;
            pickerControl.deviceOrientation = deviceOrientation;
            pickerControl.rawImage = rawImageArrived;
            pickerControl.resultImage = resultImageArrived;
            pickerControl.subFragmentSwitch = showSubFragment;
            pickerControl.previewModels = previewModels;

            // Enters the state in which child fragments may be swapped; only Status_Cancelled
            // would call the listener.
            pickerControl.setStatus(Status_Default);
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so it is configured only when no earlier code
        // has done so, and an existing configuration is kept.
        if (!imageLoader.isInited()) {
            // RGB_565 uses two bytes per pixel instead of four, and considerExifParams lets the
            // loader honour the EXIF orientation of camera photos.
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoaderConfiguration cfg = new ImageLoaderConfiguration.Builder(getActivity())
                    .threadPriority(Thread.NORM_PRIORITY - 1)
                    .threadPoolSize(5)
                    .defaultDisplayImageOptions(displayOptions)
                    .build();
            imageLoader.init(cfg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locks the host activity to portrait; device rotation is tracked separately by the
        // orientation listener and applied by turning individual views.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View v = inflater.inflate(R.layout.np_image_picker, container, false);
        imageProgress = (ImageView) v.findViewById(R.id.image_progress);
        paneProgress = v.findViewById(R.id.pane_progress);
        txtProgressHint1 = (TextView) v.findViewById(R.id.txt_progress_hint1);
        txtProgressHint2 = (TextView) v.findViewById(R.id.txt_progress_hint2);
        return v;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceStatus) {
        super.onViewCreated(view, savedInstanceStatus);

        previews = new ListViewHolder(getActivity(), view.findViewById(R.id.np_image_picker_selected_list), 1, false);
        previews.registerViewAndModel(
                0,
                R.layout.np_image_picker_thumbnail,
                SelectedThumbnailViewHolder.class,
                SelectedThumbnailViewModel.class);

        // Each bound thumbnail follows the device orientation; distinctUntilChanged drops repeated
        // readings, so the view is turned only when the snapped angle changes.
        previews.registerAdditionalSubscription(SelectedThumbnailViewHolder.class,
                new ListViewHolder.ItemSubscriber<SelectedThumbnailViewHolder, SelectedThumbnailViewModel>() {
                    @Override
                    public Subscription onBinding(final SelectedThumbnailViewHolder viewHolder, SelectedThumbnailViewModel model) {
                        return deviceOrientation.distinctUntilChanged().subscribe(new DefaultSubscriber<Integer>() {
                            @Override
                            public void onNext(Integer degree) {
                                rotateView(viewHolder.getImage(), degree);
                            }
                        });
                    }
                });

        // A tap stores the thumbnail's path in the previewed-image subject before switching to
        // Preview, so Preview, which subscribes to that BehaviorSubject on resume, gets the path
        // at once.
        previews.registerAdditionalSubscription(SelectedThumbnailViewHolder.class,
                new ListViewHolder.ItemSubscriber<SelectedThumbnailViewHolder, SelectedThumbnailViewModel>() {
                    @Override
                    public Subscription onBinding(final SelectedThumbnailViewHolder viewHolder, final SelectedThumbnailViewModel model) {
                        return RxView.clicks(viewHolder.getRootView()).subscribe(new DefaultSubscriber<Void>() {
                            @Override
                            public void onNext(Void aVoid) {
                                pickerControl.getPreviewedImage().onNext(model.getImage().getValue());
                                showSubFragment.onNext(Fragment_Preview);
                            }
                        });
                    }
                });


        // Creates the PhotoTaker and attaches it directly as the first child of the pick area.
        getPhotoTaker();
        getChildFragmentManager().beginTransaction().replace(R.id.np_image_image_picker_pick_area, photoTaker).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        previews.bindViewModel(previewModels);

        // Swaps the pick area's child for each request, but only in Status_Default, so requests
        // made while a result is being processed or after cancelling are ignored; an unknown id
        // leaves the transaction uncommitted.
        subscriptions.add(showSubFragment.subscribe(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                if (pickerControl.getStatus() == Status_Default) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    switch (integer) {
                        case Fragment_PhotoTaker:
                            transaction.replace(R.id.np_image_image_picker_pick_area, getPhotoTaker()).commit();
                            break;

                        case Fragment_GalleryBrowser:
                            transaction.replace(R.id.np_image_image_picker_pick_area, getGalleryBrowser()).commit();
                            break;

                        case Fragment_Cropper:
                            transaction.replace(R.id.np_image_image_picker_pick_area, getCropper()).commit();
                            break;

                        case Fragment_Preview:
                            transaction.replace(R.id.np_image_image_picker_pick_area, getPreview()).commit();
                            break;
                    }
                }
            }
        }));

        // With crop, each raw path only ensures a Cropper exists and shows it, and nothing here
        // forwards the path to the result subject. Without crop, the result subject itself is
        // subscribed as the observer, so raw paths, an error or completion pass straight into it.
        if (requestPhotoCrop) {
            subscriptions.add(rawImageArrived.subscribe(new DefaultSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    cropper = getCropper();
                    showSubFragment.onNext(Fragment_Cropper);
                }
            }));
        }
        else {
            // Completing the raw subject, as Preview's done button does, therefore also completes
            // resultImageArrived and triggers its onCompleted below.
            subscriptions.add(rawImageArrived.subscribe(resultImageArrived));
        }

        // Each result path is appended to the selection as a thumbnail; a single-image request
        // returns at once on its first result, and other counts wait for completion.
        subscriptions.add(resultImageArrived.subscribe(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The current list is extended in place and set back, so the bound list view picks
                // up the change.
                List<Object> current = previewModels.getCurrentList();
                SelectedThumbnailViewModel thumbnailViewModel = new SelectedThumbnailViewModel();
                thumbnailViewModel.setImage(s);
                current.add(thumbnailViewModel);

                previewModels.setList(current);

                if (requestPhotoNumber == 1) {
                    returnResult(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed result stream is reported as access denied.
                returnResult(true);
            }

            @Override
            public void onCompleted() {
                // Completion returns whatever has been selected, or RESULT_CANCELED if nothing
                // was.
                returnResult(false);
            }
        }));

        orientationEventListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_GAME) {
            @Override
            public void onOrientationChanged(int orientation) {
                // snap to the nearest multiple of 90 degrees
                int rotation = ((orientation + 45) / 90) % 4;
                // Example: a reading of 100 gives (145 / 90) % 4 = 1, so 90; 350 gives 395 / 90 =
                // 4, wrapping to 0; the unknown reading -1 gives 44 / 90 = 0.
                rotation *= 90;
                deviceOrientation.onNext(rotation);
            }
        };
        orientationEventListener.enable();
        Log.d("NPImagePicker", "Orientation Listen start");
    }

    @Override
    public void onPause() {
        super.onPause();
        previews.unbindViewModel();
        // clear unsubscribes everything but keeps the composite usable, so the next onResume can
        // add fresh subscriptions.
        subscriptions.clear();
        orientationEventListener.disable();
        Log.d("NPImagePicker", "Orientation Listen end");
    }

    // Each child getter creates its fragment once and hands it the shared control, so switching
    // back reuses the same instance and its state.
    private PhotoTaker getPhotoTaker() {
        if (photoTaker == null) {
            photoTaker = new PhotoTaker();
            photoTaker.setPickerControl(pickerControl);
        }
        return photoTaker;
    }

    private GalleryBrowser getGalleryBrowser() {
        if (galleryBrowser == null) {
            galleryBrowser = new GalleryBrowser();
            galleryBrowser.setPickerControl(pickerControl);
        }
        return galleryBrowser;
    }

    private Cropper getCropper() {
        if (cropper == null) {
            cropper = new Cropper();
            cropper.setPickerControl(pickerControl);
        }
        return cropper;
    }

    private Preview getPreview() {
        if (preview == null) {
            preview = new Preview();
            preview.setPickerControl(pickerControl);
        }
        return preview;
    }

    // Builds the result from the selection, turning each path into a file Uri in one ClipData: the
    // first through newUri with label "image", the rest as added items. Example: two selected
    // paths give RESULT_OK with a two-item ClipData; an empty selection gives RESULT_CANCELED with
    // no intent; denied gives RESULT_ACCESS_DENIED whatever the list holds.
    private void returnResult(boolean denied) {
        int resultCode;
        Intent data = null;
        if (!denied) {
            ClipData clipData = null;
            for (Object o : previewModels.getCurrentList()) {
                SelectedThumbnailViewModel m = (SelectedThumbnailViewModel) o;
                String path = m.getImage().getValue();
                if (clipData == null) {
                    clipData = ClipData.newUri(getActivity().getContentResolver(),
                            "image",
                            Uri.fromFile(new File(path)));
                }
                else {
                    clipData.addItem(new ClipData.Item(Uri.fromFile(new File(path))));
                }
            }

            if (clipData != null) {
                resultCode = Activity.RESULT_OK;
                data = new Intent();
                boolean fromPhotoTaker = false;
                // Only the first entry of the child fragment list is checked for a PhotoTaker.
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof PhotoTaker) {
                    fromPhotoTaker = true;
                }
                data.putExtra(INTENT_FROM_PHOTO_TAKER, fromPhotoTaker);
                data.setClipData(clipData);
            }
            else {
                resultCode = Activity.RESULT_CANCELED;
            }
        }
        else {
            resultCode = RESULT_ACCESS_DENIED;
        }

        // The result is set before any finish, so the launcher receives it when the activity ends.
        getActivity().setResult(resultCode, data);
        // With a listener, success moves the status to Progressing, which blocks further child
        // swaps, before onFinish runs and the activity ends; a cancel or denial calls onCancel and
        // leaves the activity open. Without a listener, the activity always finishes.
        if (onProcessPhotoListener != null) {
            if (resultCode == Activity.RESULT_OK) {
                pickerControl.setStatus(Status_Progressing);
                onProcessPhotoListener.onFinish(resultCode, data);
                getActivity().finish();
            }
            else {
                onProcessPhotoListener.onCancel();
            }
        }
        else {
            getActivity().finish();
        }
    }

    // Shared state handed to each child fragment: the request settings, the selection list, and
    // subjects for orientation, raw and result images, child switching and the image shown in
    // Preview. The result image and the fragment switch are exposed only as Observers, so children
    // push into them without subscribing.
    public static class PickerControl {
        ListViewModel previewModels;
        Observable<Integer> deviceOrientation;
        BehaviorSubject<String> rawImage;
        Observer<String> resultImage;
        int requestWidth;
        int requestHeight;
        boolean requestCrop;
        int requestNumber;
        Observer<Integer> subFragmentSwitch;
        /**
         * Created here, so it exists even when onCreate had no arguments; it holds the path
         * Preview shows, with null for none.
         */
        BehaviorSubject<String> previewedImage = BehaviorSubject.create();

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            // Cancelling notifies the static listener before the new state is stored.
            if (status == Status_Cancelled && onProcessPhotoListener != null) {
                onProcessPhotoListener.onCancel();
            }
            this.status = status;
        }

        public ListViewModel getPreviewModels() {
            return previewModels;
        }

        public Observable<Integer> getDeviceOrientation() {
            return deviceOrientation;
        }

        public BehaviorSubject<String> getRawImage() {
            return rawImage;
        }

        public Observer<String> getResultImage() {
            return resultImage;
        }

        public int getRequestHeight() {
            return requestHeight;
        }

        public boolean isRequestCrop() {
            return requestCrop;
        }

        public int getRequestNumber() {
            return requestNumber;
        }

        public int getRequestWidth() {
            return requestWidth;
        }

        public Observer<Integer> getSubFragmentSwitch() {
            return subFragmentSwitch;
        }

        public BehaviorSubject<String> getPreviewedImage() {
            return previewedImage;
        }
    }

    // Turns the view by the opposite of degree about its centre; a zero-length animation with
    // fill-after holds that angle until the next call without changing the layout.
    public static void rotateView(View v, int degree) {
        RotateAnimation mRotateAnimation = new RotateAnimation(-degree, -degree, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        mRotateAnimation.setDuration(0);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setFillEnabled(true);
        v.startAnimation(mRotateAnimation);
    }
}
