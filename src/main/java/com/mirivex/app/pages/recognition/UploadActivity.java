/*
 * Runs the pick-then-recognize flow, holding a PickerFragment and an AutoScanFragment in
 * frame_main that share one UploadControl. A non-empty image path pushed into the control's
 * imageUrl subject starts an upload: the picture is cropped and sent as an
 * UploadFlowerToSaveMessage. Failures are pushed into errorPush and forwarded to the scan
 * fragment. A success is handed to the scan fragment, or stored on the control when that fragment
 * is not attached. Fragment switches are requested through the showFragment subject, which is
 * observed only between onResume and onPause. The device location is read once at creation and is
 * the default shoot location, replaced by the picture's EXIF data for album and one-step uploads.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableFloat;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityUploadBinding;

import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.camera.PickerFragment;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.FileUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.NetworkUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.ItemFileUploadUtils;
import com.mirivex.app.util.serverdata.event.ExitRecognizeResultAPIEvent;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.enums.PhotoFrom;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.umeng.UmengEvents.TakePhotoType;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import com.mirivex.generatedAPI.BR;

public class UploadActivity extends CommonActivity {

    public static final int OPEN_CAMERA = 10001;
    public static final String ArgFromPage = "ArgFromPage";
    public static final String ArgReRecognizeItem = "ArgReRecognizeItem";
    public static final String ArgOriginalPath = "ArgOriginalPath";
    public static final String ArgOneStepPath = "ArgOneStepPath";
    public static final int Fragment_Pick = 0;
    public static final int Fragment_Result = 1;
    private static final double LATLNG_PRECISION = 0.0001;

    private PickerFragment mPickerFragment;
    private ActivityUploadBinding binding;
    private UploadControl mUploadControl;
    /**
     * BehaviorSubject holding the last requested fragment index. It is handed to UploadControl so
     * fragments can request a switch, and it replays the latest value when onResume subscribes
     * again.
     */
    BehaviorSubject<Integer> showFragment = BehaviorSubject.create();

    private AutoScanFragment mScan;

    /**
     * Index of the fragment on screen, used to drop a request for the fragment already shown.
     */
    private int currentFragment = Fragment_Pick;

    private TakePhotoType mFrom;
    private Item mReItem;
    private Uri oneStepPath;

    private Subscription runProgress;
    private Subscription showFragmentSubscription;
    /**
     * Static width and height passed to cropImage. An A/B value set during one upload stays in
     * effect for later uploads and later instances of this activity.
     */
    public static int UPLOAD_PIC_SIZE = 360;
    private EngineType defaultEngineType;
    private long mStartUploadMillis;//记录开始上传识别的时间

    /**
     * Plain launch; the result comes back to the caller with request code OPEN_CAMERA.
     */
    public static void openUploadNormal(Activity from, TakePhotoType type) {
        Intent intent = new Intent(from, UploadActivity.class);
        intent.putExtra(ArgFromPage, type);
        from.startActivityForResult(intent, OPEN_CAMERA);
    }

    /**
     * Launch that carries the item to recognize again; initFragment copies it into the control.
     */
    public static void openUploadReRecognize(Activity from, TakePhotoType type, Item mItem) {
        Intent intent = new Intent(from, UploadActivity.class);
        intent.putExtra(ArgFromPage, type);
        intent.putExtra(ArgReRecognizeItem, mItem);
        from.startActivityForResult(intent, OPEN_CAMERA);
    }

    /**
     * Launch with a ready picture Uri; it becomes the control's rawPath, whose EXIF data is read
     * at upload.
     */
    public static void openUploadOneStep(Activity from, TakePhotoType type, Uri path) {
        Intent intent = new Intent(from, UploadActivity.class);
        intent.putExtra(ArgFromPage, type);
        intent.putExtra(ArgOneStepPath, path);
        from.startActivityForResult(intent, OPEN_CAMERA);
    }

    /**
     * Device location after conversion in doCreateView; it stays 0 when the app has no location.
     */
    private double latitude;
    private double longitude;
    /**
     * Shoot time and place sent with the photo. uploadFlowerNormal resets them to the device
     * values each time, and checkFileInfo may overwrite them.
     */
    private long shootDateTime;
    private double shootLatitude;
    private double shootLongitude;

    @Override
    protected void doCreateView(Bundle bundle) {
        // Saved so onDestroy can put back the app-wide engine type, which the upload request
        // reads.
        defaultEngineType = MyApplication.getAppViewModel().getEngineType();
        if (getIntent() != null) {
            mFrom = (TakePhotoType) getIntent().getSerializableExtra(ArgFromPage);
            mReItem = (Item) getIntent().getSerializableExtra(ArgReRecognizeItem);
            oneStepPath = getIntent().getParcelableExtra(ArgOneStepPath);
        }
        final Location location = MyApplication.getAppViewModel().getLocation();
        if (location != null) {
            // The same converted point is the device location and the first shoot location.
            LatLng latlng = LocationUtil.wgs84_to_gcj02(new LatLng(location.getLatitude(), location.getLongitude()));
            latitude = latlng.latitude;
            longitude = latlng.longitude;

            shootLatitude = latlng.latitude;
            shootLongitude = latlng.longitude;
        }

        // The layout must be set before initFragment adds fragments into frame_main.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        initFragment();
    }

    private void initFragment() {
        mUploadControl = new UploadControl();
        // reSetControl clears reItem and rawPath, so the launch arguments are copied in only after
        // it.
        reSetControl();
        mUploadControl.showFragment = showFragment;
        mUploadControl.from = mFrom;
        mUploadControl.rawFrom = mFrom;
        if (mReItem != null) {
            mUploadControl.reItem = mReItem;
        }
        if (oneStepPath != null) {
            mUploadControl.rawPath = oneStepPath;
        }
        setFunctionView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getAppViewModel().setScanRun(true);
        // throttleFirst passes the first request and ignores others for 300 ms, so a double
        // request adds one fragment. The value replayed on each resume is dropped by the
        // currentFragment check when already shown.
        showFragmentSubscription = showFragment.observeOn(AndroidSchedulers.mainThread()).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer value) {
                if (currentFragment == value) return;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Any attached scan fragment is removed on every switch.
                if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().contains(mScan)) {
                    transaction.remove(mScan);
                }
                switch (value) {
                    case Fragment_Pick:
                        // Going back to Pick rebuilds the picker only for ReTake. The control is
                        // reset with fresh subjects, and the old picker is replaced. For other
                        // types nothing is committed and currentFragment stays unchanged.
                        if (mUploadControl.from == TakePhotoType.TakePhoto_Type_ReTake) {
                            reSetControl();
                            if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().contains(mPickerFragment)) {
                                transaction.remove(mPickerFragment);
                            }
                            mPickerFragment = new PickerFragment();
                            mPickerFragment.setControl(mUploadControl);
                            transaction.add(R.id.frame_main, mPickerFragment).commit();

                            currentFragment = Fragment_Pick;
                        }
                        break;
                    case Fragment_Result:
                        // A new scan fragment is built on each switch and put on the back stack,
                        // so Back pops it.
                        mScan = new AutoScanFragment();
                        LogUtils.d("XS_D","new AutoScanFragment");
                        mScan.setControl(mUploadControl);
                        transaction.add(R.id.frame_main, mScan).addToBackStack(null).commit();
                        Log.d("TestTime", "onNext: Fragment_Result");
                        currentFragment = Fragment_Result;
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Dropped here and recreated in onResume, so fragment transactions run only while the
        // activity is resumed.
        if (showFragmentSubscription != null) {
            showFragmentSubscription.unsubscribe();
            showFragmentSubscription = null;
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Pairs with setScanRun(true) in onResume.
        MyApplication.getAppViewModel().setScanRun(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppViewModel().setEngineType(defaultEngineType);
        super.onDestroy();
    }

    /*重置控制器配置*/
    private void reSetControl() {

        // Fresh subjects mean an earlier path or error is not replayed to the new subscriptions.
        // Camera side and progress cap return to their defaults.
        mUploadControl.imageUrl = BehaviorSubject.create();
        mUploadControl.errorPush = BehaviorSubject.create();
        mUploadControl.uploadFlowerToSaveMessage = null;
        mUploadControl.reItem = null;
        mUploadControl.rawPath = null;
        mUploadControl.isBackCamera = true;
        mUploadControl.maxProgress = 0.5f;
        // distinctUntilChanged keeps the same path pushed twice in a row from starting a second
        // upload; empty strings are ignored.
        addSubscription(mUploadControl.imageUrl.subscribeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // A new exit event and its timer start with each upload.
                    ExitRecognizeResultAPIEvent.setExitEvent(new ExitRecognizeResultAPIEvent());
                    ExitRecognizeResultAPIEvent.getExitEvent().setIsShared("0");
                    ExitRecognizeResultAPIEvent.getExitEvent().startTimer();//开始计时
                    uploadFlowerNormal(s);
                    onCompleted();
                }
            }
        }));

        addSubscription(mUploadControl.errorPush.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UploadFailType>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UploadFailType uploadFailType) {
                // Errors are dropped while no scan fragment is attached.
                if (mScan != null && mScan.isAdded()) {
                    mScan.handleError(uploadFailType);
                }
            }
        }));
    }

    /**
     * Only album and one-step uploads read the picture's EXIF data. Below Android Q it is opened
     * by file path, and from Q by a read-only file descriptor. Any exception is printed and
     * swallowed, which leaves the shoot values set by uploadFlowerNormal. A coordinate within
     * 0.0001 of zero on either axis counts as having no GPS. For example, a latitude of 0.00005
     * keeps the device location.
     */
    private void checkFileInfo(Uri uri) {
        if (mUploadControl == null || (mUploadControl.from != TakePhotoType.TakePhoto_Type_UploadFlower && mUploadControl.from != TakePhotoType.TakePhoto_Type_OneStep)) {
            return;
        }
        ExifInterface exifInterface = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            if (!FileUtils.isAndroidQ()){
                exifInterface = new ExifInterface(FileUtils.getPathFromContentUri(getActivity(),uri));
            }else {
                parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r");
                exifInterface = new ExifInterface(parcelFileDescriptor.getFileDescriptor());
            }
            float[] latLong = new float[2];
            // getLatLong leaves the array at 0,0 when the picture has no position, which the check
            // below rejects.
            exifInterface.getLatLong(latLong);
            String subSecTime = null;
            // The subsecond tag is read only on Android M and later; below that, null is passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subSecTime = exifInterface.getAttribute(ExifInterface.TAG_SUBSEC_TIME);
            }
            shootDateTime = ImageUtils.getDateTime(exifInterface.getAttribute(ExifInterface.TAG_DATETIME), subSecTime);
            if (Math.abs(latLong[0]) > 0.0001 && Math.abs(latLong[1]) > 0.0001) {
                LatLng shootLatLng = LocationUtil.wgs84_to_gcj02(new LatLng(latLong[0], latLong[1]));
                shootLatitude = shootLatLng.latitude;
                shootLongitude = shootLatLng.longitude;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (parcelFileDescriptor != null){
                    parcelFileDescriptor.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A retry sends the given file as is. It skips cropping and the shoot reset, so the values
     * from the previous upload are reused.
     */
    public void uploadFlowerFromError(File file) {
        uploadFlowerFile(file);
    }

    public void uploadFlowerNormal(String compressedFilePath) {

        // An empty path closes the activity instead of uploading.
        if (TextUtils.isEmpty(compressedFilePath)) {
            finish();
            return;
        }
        LogUtils.d("upload==", "file=" + compressedFilePath);
        // The start time is the fallback shoot time when EXIF gives none.
        mStartUploadMillis = System.currentTimeMillis();
        shootDateTime = 0;
        shootLatitude = latitude;
        shootLongitude = longitude;
        if (mUploadControl.rawPath != null) {
            checkFileInfo(mUploadControl.rawPath);
        }
        //根据AB测试修改的上传的图片大小
        if (ABTagUtils.getTag(ABType.RECOGNIZE_FLOWER_SIZE) != null
                && !TextUtils.isEmpty(ABTagUtils.getTag(ABType.RECOGNIZE_FLOWER_SIZE).getParam())) {
            try {
                // A tag value that does not parse sets 360. With no tag, the size from earlier
                // runs is kept.
                UPLOAD_PIC_SIZE = Integer.valueOf(ABTagUtils.getTag(ABType.RECOGNIZE_FLOWER_SIZE).getParam());
            } catch (Exception e) {
                UPLOAD_PIC_SIZE = 360;
            }
        }
        // Cropped to a square of UPLOAD_PIC_SIZE on each side before upload.
        File file = ImageUtils.cropImage(compressedFilePath, UPLOAD_PIC_SIZE, UPLOAD_PIC_SIZE, Bitmap.CompressFormat.JPEG);
        uploadFlowerFile(file);
    }

    private void uploadFlowerFile(File file) {
        if (file != null && file.exists()) {
            LogUtils.d("upload==", "upload file path" + file.getAbsolutePath());
            LogUtils.d("upload==", "upload file size" + file.length() / 1000);
            // The camera side is chosen first, and the launch type then overrides it. An album
            // upload with the front camera flag still reports ALBUM.
            PhotoFrom photoFrom = PhotoFrom.CAMERA;
            if (!mUploadControl.isBackCamera) {
                photoFrom = PhotoFrom.FRONTCAMERA;
            }
            if (mUploadControl.from == TakePhotoType.TakePhoto_Type_OneStep) {
                photoFrom = PhotoFrom.ONESTEP;
            } else if (mUploadControl.from == TakePhotoType.TakePhoto_Type_UploadFlower) {
                photoFrom = PhotoFrom.ALBUM;
            }

            // Raising the cap lets the progress animation move on while the request runs.
            mUploadControl.maxProgress = 0.9f;
            // Without a connection no request is sent; the scan fragment gets NETWORK_FAILURE.
            if (!NetworkUtils.isConnected()) {
                mUploadControl.errorPush.onNext(UploadFailType.NETWORK_FAILURE);
                return;
            }
            // The shoot time falls back to the upload start when EXIF gave no time. The retake
            // flag is true only for ReTake launches.
            UploadFlowerToSaveMessage message = new UploadFlowerToSaveMessage(DeviceType.ANDROID, "3.14.1", longitude, latitude, shootLongitude, shootLatitude, file, shootDateTime > 0 ? shootDateTime : mStartUploadMillis, photoFrom, mUploadControl.from == TakePhotoType.TakePhoto_Type_ReTake, NetworkUtils.isWifiConnected(), MyApplication.getAppViewModel().getEngineType());
            ClientAccessPoint.sendMessage(message).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<UploadFlowerToSaveMessage>() {
                        @Override
                        public void onNext(UploadFlowerToSaveMessage uploadFlowerToSaveMessage) {
                            LogUtils.d("XS_D", "UploadFlowerToSaveMessage=");
                            // The full photo, before the crop, goes to the background uploader.
                            ItemFileUploadUtils.uploadItemFile(uploadFlowerToSaveMessage.getItem().getItemId(), mUploadControl.getImageUrl().getValue());
                            // Without an attached scan fragment, the reply is stored on the
                            // control instead.
                            if (mScan != null && mScan.isAdded()){
                                mScan.sendSuccessEvent(uploadFlowerToSaveMessage);
                                mScan.setSuccessView(uploadFlowerToSaveMessage.isHasFace());
                            }else{
                                mUploadControl.uploadFlowerToSaveMessage = uploadFlowerToSaveMessage;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("upload==", "UploadFlowerToSaveMessage onError=" + e.getMessage());
                            mUploadControl.errorPush.onNext(UploadFailType.API_FAILURE);
                        }
                    });
        } else {
            // A null or missing cropped file is reported as FILE_FAILURE.
            mUploadControl.errorPush.onNext(UploadFailType.FILE_FAILURE);
        }
    }


    public void showResultFragment() {
        showFragment.onNext(UploadActivity.Fragment_Result);
    }

    public void cancelProgress() {
        if (runProgress != null) {
            runProgress.unsubscribe();
        }
    }

    /**
     * Every 50 ms on the computation scheduler, while progress is below maxProgress, progress
     * moves up by a random share of at most a tenth of the remaining gap. It is capped at
     * maxProgress minus 0.01. For example, at 0.3 with a cap of 0.5, the gap is 0.2, so the next
     * value is at most 0.32. Progress then stalls at 0.49 until uploadFlowerFile raises the cap to
     * 0.9.
     */
    public void updateProgress() {
        runProgress = Observable.interval(50, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        if (mUploadControl.uploadProgress.get() < mUploadControl.maxProgress) {
                            return true;
                        }
                        return false;
                    }
                })
                .map(new Func1<Long, Float>() {
                    @Override
                    public Float call(Long aLong) {
                        double v = (mUploadControl.maxProgress - mUploadControl.uploadProgress.get()) * Math.random() * 0.1;

                        float gain = (float) v;
                        if ((mUploadControl.uploadProgress.get() + gain) > (mUploadControl.maxProgress - 0.01f)) {
                            gain = mUploadControl.maxProgress - 0.01f;
                        } else {
                            gain = mUploadControl.uploadProgress.get() + gain;
                        }
                        return gain;
                    }
                })
                .subscribe(new Subscriber<Float>() {
                    @Override
                    public void onCompleted() {
                        mUploadControl.uploadProgress.set(1f);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("progress==", "e=" + e.getStackTrace());

                    }

                    @Override
                    public void onNext(Float aFloat) {
                        if (aFloat >= 1f) {
                            onCompleted();
                        }
                        mUploadControl.uploadProgress.set(aFloat);
                    }
                });
        addSubscription(runProgress);
    }

    /**
     * A ReRecognize launch opens straight on the scan fragment, outside the back stack. Every
     * other launch starts on the picker.
     */
    private void setFunctionView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFrom == TakePhotoType.TakePhoto_Type_ReRecognize) {
            currentFragment = Fragment_Result;
            mScan = new AutoScanFragment();
            mScan.setControl(mUploadControl);
            transaction.add(R.id.frame_main, mScan).commit();
        } else {
            currentFragment = Fragment_Pick;
            mPickerFragment = new PickerFragment();
            mPickerFragment.setControl(mUploadControl);
            transaction.add(R.id.frame_main, mPickerFragment).commit();

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload;
    }

    /**
     * This class pushes NETWORK_FAILURE, FILE_FAILURE and API_FAILURE.
     */
    public enum UploadFailType {
        NETWORK_FAILURE,
        FILE_FAILURE,
        COMPRESSION_FAILURE,
        API_FAILURE,
        RE_API_FAILURE
    }

    /**
     * State shared between this activity and both fragments, and a BaseObservable so layouts can
     * bind to from.
     */
    public class UploadControl extends BaseObservable {
        /**
         * Set once in initFragment to the launch type. It stays unchanged while from may be
         * changed through setFrom.
         */
        public UmengEvents.TakePhotoType rawFrom = UmengEvents.TakePhotoType.TakePhoto_Type_Nearby;//原路径
        /**
         * The activity writes this field directly, which skips the change notice that setFrom
         * sends.
         */
        private UmengEvents.TakePhotoType from;
        BehaviorSubject<String> imageUrl;
        BehaviorSubject<UploadFailType> errorPush;
        public BehaviorSubject<Integer> showFragment;
        public Item reItem;
        public Uri rawPath;
        /**
         * Animated progress from 0 to 1, driven by updateProgress.
         */
        ObservableFloat uploadProgress = new ObservableFloat(0);
        /**
         * Ceiling for the progress animation: 0.5 before the upload starts and 0.9 once the file
         * is sent.
         */
        float maxProgress = 0.5f;
        /**
         * Reply stored when it arrives while no scan fragment is attached; reSetControl clears it.
         */
        UploadFlowerToSaveMessage uploadFlowerToSaveMessage;
        boolean isBackCamera = true;

        @Bindable
        public UmengEvents.TakePhotoType getFrom() {
            return from;
        }

        public void setFrom(UmengEvents.TakePhotoType from) {
            this.from = from;
            // generated binding id of the "from" property
            notifyPropertyChanged(BR.from);
        }

        public ObservableFloat getUploadProgress() {
            return uploadProgress;
        }

        public BehaviorSubject<String> getImageUrl() {
            return imageUrl;
        }

        public boolean isBackCamera() {
            return isBackCamera;
        }

        public void setBackCamera(boolean backCamera) {
            isBackCamera = backCamera;
        }
    }
}
