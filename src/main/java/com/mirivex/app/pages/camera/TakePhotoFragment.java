/*
 * Runs the in-app camera screen. It opens a hardware camera through the legacy Camera API, shows
 * its preview on a SurfaceView, handles tap focus, pinch and slider zoom, flash and front/back
 * switching, and turns a shot into a saved image path for the upload flow. Rx subjects drive the
 * camera's lifetime: surface create and destroy events feed previewSurfaceValid, which the
 * onResume subscription maps to a camera id on cameraId, whose subscriber reopens or releases the
 * camera and then binds it to the surface. A capture pushes JPEG bytes into photoTake, where a
 * pipeline animates the layout, saves and copies the file on an IO thread, and publishes the path
 * to the picker's upload control. initView needs a picker control already set, and the onResume
 * subscriptions must exist before the surface is created, because a PublishSubject does not
 * replay.
 */
package com.mirivex.app.pages.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentTakePhotoBinding;
import cn.obnotro.xingseapp.databinding.TabLayoutItemCameraBinding;

import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.util.DensityUtil;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.enums.EventType;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Fragment bound to the take-photo layout. Its camera, subjects and layout measurements are shared
 * by the lifecycle callbacks, Rx pipelines and gesture handlers below, so most fields are written
 * on one path and read on another.
 */
public class TakePhotoFragment extends CommonFragment<FragmentTakePhotoBinding> {

    public final static String TAG = "TakePhotoFragment";

    /**
     * The open device, or null when it has been released or when opening failed. setupCamera sets
     * it, releaseCamera clears it, and most parameter changes check it first.
     */
    Camera camera;

    /**
     * Decided once in setBindings. When false, the toggle button is gone and toggleCamera does
     * nothing.
     */
    boolean hasFrontCamera = true;

    /**
     * Whether to show the one-time toggle hint. It is set when a front camera exists and
     * SPManager.hasShowToggleCamera() is false, shown once camera parameters are applied, and
     * cleared by a shutter or toggle press.
     */
    private boolean needShowTip = false;

    /**
     * Latest requested camera id. A non-null value makes the subscriber in onResume reopen that
     * camera, and null makes it release the camera. After a null the subject is completed and
     * replaced, so onResume has to subscribe again to the new instance.
     */
    BehaviorSubject<Integer> cameraId = BehaviorSubject.create();
    /**
     * Carries the JPEG bytes from the picture callback into the save pipeline built in initView.
     */
    PublishSubject<byte[]> photoTake = PublishSubject.create();
    /**
     * Emits true when the preview surface is created and false when it is destroyed. It is
     * replaced after each destroy, so only subscribers attached after that point see the next
     * surface.
     */
    PublishSubject<Boolean> previewSurfaceValid = PublishSubject.create();
    SurfaceHolder surfaceHolder;
    SurfaceHolder.Callback surfaceHolderCallback;

    /**
     * Latest device orientation from the picker control, passed to ImageUtils.saveRawImage
     * together with the display rotation.
     */
    int currentDeviceOrientation;

    /**
     * Set in the picture callback; while it is true, the shutter handler ignores presses.
     */
    private boolean saving;

    /**
     * Facing constant of the camera to open. The same int is sent through cameraId and passed to
     * Camera.open as the camera index.
     */
    private int currentCamera = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Rotation in degrees last given to setDisplayOrientation, 90 until
     * setCameraDisplayOrientation runs. Saving the image and mapping touch points to focus areas
     * both read it.
     */
    private int cameraDisplayOrientation = 90;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector touchGestureDetector;
    /**
     * Supplied by the host; without it initView returns early and no handler is wired.
     */
    private PickerFragment.PickerControl mPickerControl;
    private SensorControler mSensorControler;
    /**
     * Held so onDestroy can cancel the endlessly repeating dot animation.
     */
    private ObjectAnimator nutritionDotAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_take_photo;
    }

    /**
     * Cleared by a back-key press, so onPause leaves the surface visible while the activity
     * finishes.
     */
    private boolean needHide = true;


    /**
     * Decides front-camera support and the first-time hint before initView runs, since the toggle
     * handler and chooseDefaultParameters later read hasFrontCamera and needShowTip.
     */
    @Override
    protected void setBindings() {

        if (checkCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            // 如果有前置摄像头
            hasFrontCamera = true;
            this.binding.cameraToggleCamera.setVisibility(View.VISIBLE);
        }else {
            //没有前置摄像头，切换为后置摄像头
            hasFrontCamera = false;
            this.binding.cameraToggleCamera.setVisibility(View.GONE);
        }

        // The hint is only wanted when the toggle button is visible.
        if (!SPManager.hasShowToggleCamera() && hasFrontCamera) {
            needShowTip = true;

        }

        initView();

    }

    /**
     * Scans every camera index with one reused CameraInfo and returns true at the first whose
     * facing matches. With no cameras the loop is skipped and the result is false.
     */
    private boolean checkCameraFacing(final int facing) {
        final int  numberOfCameras = Camera.getNumberOfCameras();
        final Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (facing == info.facing) {
                return true;
            }
        }
        return false;
    }

    private void showToggleTip(){
        binding.ivToggleTip.setVisibility(View.VISIBLE);
    }

    private void hideToggleTip(){
        binding.ivToggleTip.setVisibility(View.GONE);
    }


    /**
     * Has to be called before setBindings, because initView reads this control and returns without
     * wiring anything when it is null.
     */
    public void setPickerControl(PickerFragment.PickerControl mPickerControl) {
        this.mPickerControl = mPickerControl;
    }

    /**
     * Size of the preview in pixels. The width comes from the cover view, and the height is
     * recomputed from the preview aspect in chooseDefaultParameters. The thumbnail, the centre
     * focus indicator and the touch-to-focus mapping all scale by these values.
     */
    private double surfaceWidth;
    /**
     * Height left below the preview; the bottom bar only grows to this height and never shrinks to
     * it.
     */
    private int mBottomHeight;
    /**
     * How far the preview box is shifted up so a tall preview is centred in the space above the
     * bottom bar. startSceneAnimation subtracts it again.
     */
    private int mOffSetY;
    private double surfaceHeight;

    /**
     * Wires every control once per view: click handlers, surface callbacks, gestures, optional
     * engine tabs, the orientation feed and the capture pipeline. Each Rx subscription is
     * registered through addSubscription.
     */
    private void initView() {

        if (mPickerControl == null || mPickerControl.uploadControl == null) {
            return;
        }
        // Starts the upload progress at zero for this capture.
        mPickerControl.uploadControl.getUploadProgress().set(0f);

        setBack();
        binding.setUploadControl(mPickerControl.uploadControl);

        // Presses within 600 ms after an accepted one are dropped, so a double tap finishes the
        // activity only once.
        this.addSubscription(RxView.clicks(this.binding.cameraCancel).throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }));


        surfaceHolder = binding.cameraSurfaceView.getHolder();
        // The callbacks only forward the surface's life to previewSurfaceValid. The subscription
        // in onResume turns those events into opening or releasing the camera.
        surfaceHolderCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                previewSurfaceValid.onNext(true);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                previewSurfaceValid.onNext(false);
                // Completing ends the current subscriber. The fresh subject lets the subscription
                // added at the next onResume receive the next surfaceCreated.
                previewSurfaceValid.onCompleted();
                previewSurfaceValid = PublishSubject.create();
            }
        };
        surfaceHolder.addCallback(surfaceHolderCallback);

        // Each scale event with a factor other than exactly 1 moves zoom one step through zoom().
        scaleGestureDetector = new ScaleGestureDetector(getActivity().getApplication(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor());
                return true;
            }
        });
        touchGestureDetector = new GestureDetector(getActivity().getApplication(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                focusAtPoint(e.getX(), e.getY());
                return true;
            }
        });
        // Both detectors see every event. Returning true keeps the following move and up events
        // coming to this listener, which the tap and pinch detection need.
        binding.cameraSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                scaleGestureDetector.onTouchEvent(event);
                touchGestureDetector.onTouchEvent(event);
                return true;
            }
        });

        initFocusView();

        // Engine tabs appear only when the app config exists and explicitly enables the fruit and
        // vegetable engine; a null flag counts as off.
        if(MyApplication.getAppViewModel().getAppConfig() != null){
            Boolean enableFruitVegEng = MyApplication.getAppViewModel().getAppConfig().getEnableFruitVegEng();
            if (enableFruitVegEng != null && enableFruitVegEng) {
                initTabLayout();
            }
        }

        // Observe the current device orientation status.
        addSubscription(mPickerControl.getDeviceOrientation()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Only distinct values arrive here, on the main thread. The save step
                        // reads the value later on an IO thread.
                        currentDeviceOrientation = integer;
                    }
                }));

        // Observe camera capture button event.
        addSubscription(getClickSubscribe(this.binding.cameraShutter, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent","拍照按钮");
                // Don't allow taking a photo while the previous one is being saved.
                if (saving) {
                    return;
                }
                // Clears the pending toggle hint, so it is not shown when the camera is next
                // reopened.
                needShowTip = false;
                onTakePicture();
            }
        }));

        addSubscription(this.getClickSubscribe(binding.cameraGotoGalleryBrowser, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent","相册按钮");
                // Hands control to the picker's sub-fragment switch with index 2; the picker
                // interprets the index.
                mPickerControl.getSubFragmentSwitch().onNext(2);
            }
        }));

        addSubscription(this.getClickSubscribe(binding.cameraToggleCamera, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                needShowTip = false;
                // toggleCamera emits the new id on cameraId, which reopens the camera through the
                // onResume subscription.
                toggleCamera();
                hideToggleTip();
            }
        }));

        addSubscription(this.getClickSubscribe(binding.cameraFlashMode, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleFlashMode();
            }
        }));

        //Observer take picture from preview.
        addSubscription(this.photoTake.observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<byte[], byte[]>() {
                    @Override
                    public byte[] call(byte[] bytes) {
                        // Runs on the main thread before the file work, so the layout animation
                        // starts as soon as the bytes arrive.
                        startSceneAnimation();
                        return bytes;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<byte[], String>() {
                    @Override
                    public String call(byte[] bytes) {
                        // A cameraId value of 0 is treated as the back camera, both here and in
                        // the save call below.
                        mPickerControl.uploadControl.setBackCamera(cameraId.getValue() == 0);
                        Log.d("TestTime", "start File: ");
                        // Passes the device orientation, the display rotation and the facing flag
                        // to ImageUtils, which writes the JPEG and returns a Uri. The next call
                        // copies from that Uri to a file path, and the path becomes the result.
                        Uri result = ImageUtils.saveRawImage(getActivity(), bytes, currentDeviceOrientation, cameraDisplayOrientation, cameraId.getValue() == 0);
                        Log.d("TestTime", "end File: " + result);
                        String imagePath = ImageUtils.copyImageFromMediaToSpecific(getContext(), result);
                        // Publishing the path also marks a photo as taken: onResume checks this
                        // value and skips reopening the preview.
                        mPickerControl.uploadControl.getImageUrl().onNext(imagePath);
                        return imagePath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String imagePath) {
                        Log.d("TestTime", "start show small image " );
                        binding.smallImage.setBackground(null);
                        // The thumbnail is decoded at half the preview size, rotated by the angle
                        // ImageUtils reads from the saved file, and shown over the preview.
                        final int degree = ImageUtils.getRotate(new File(imagePath));
                        Bitmap bitmap = ImageUtils.getScaledBitmap(imagePath, (int) (surfaceWidth / 2), (int) surfaceHeight / 2);
                        bitmap = ImageUtils.rotate(bitmap, degree);
                        binding.smallImage.setImageBitmap(bitmap);
                        binding.smallImage.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Tabs.
     */
    private void initTabLayout() {
        binding.engineSwitchContainer.setVisibility(View.VISIBLE);
        EngineType engineType = MyApplication.getAppViewModel().getEngineType();

        // Each tab's custom view is its own item binding, which is also stored as the tab tag so
        // the listener can read its engine type and toggle its selected look. The left tab is the
        // common engine and the right tab the fruit and vegetable engine; the right tab starts
        // selected only when that engine is already current.
        TabLayoutItemCameraBinding leftItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.tab_layout_item_camera, null, false);
        leftItemBinding.setEngineType(EngineType.TypeCommon);
        leftItemBinding.setSelect(engineType != EngineType.TypeFruitVeg);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(leftItemBinding).setCustomView(leftItemBinding.getRoot()));

        TabLayoutItemCameraBinding rightItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.tab_layout_item_camera, null, false);
        rightItemBinding.setEngineType(EngineType.TypeFruitVeg);
        rightItemBinding.setSelect(engineType == EngineType.TypeFruitVeg);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(rightItemBinding).setCustomView(rightItemBinding.getRoot()));

        binding.tabLayout.setSelectedTabIndicatorColor(getSafeResources().getColor(R.color.Theme));

        //滚到水果蔬菜
        if(engineType == EngineType.TypeFruitVeg) {
            // The tab is selected before the listener is added, so restoring the saved engine
            // fires no event and does not call setEngineType again.
            binding.tabLayout.getTabAt(1).select();
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A tab without a tag is ignored.
                TabLayoutItemCameraBinding b = (TabLayoutItemCameraBinding)tab.getTag();
                if(b != null) {
                    b.setSelect(true);
                    // The chosen engine is stored app-wide. Only the fruit and vegetable choice
                    // also sends a tracked client event.
                    MyApplication.getAppViewModel().setEngineType(b.getEngineType());
                    if (b.getEngineType() == EngineType.TypeFruitVeg) {
                        new TrackClientEvent(EventType.CLICK_FRUIT_VEG_TAB) {}.send();
                        LogEvent.onEvent(getActivity(), "IdentifyEvent", "瓜果蔬菜");
                    }else{
                        LogEvent.onEvent(getActivity(), "IdentifyEvent", "花草树木");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayoutItemCameraBinding b = (TabLayoutItemCameraBinding)tab.getTag();
                if(b != null) {
                    b.setSelect(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after both tabs are added, so the reflection pass sees both tab views.
        invalidateIndicator();

        initNutritionDot();
    }

    private void initNutritionDot() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.nutritionDot.getLayoutParams();

        // Integer math on screen pixels: a 1080-pixel-wide screen gives 1080 / 4 * 3 + 60 = 870
        // pixels of left margin.
        params.leftMargin = ScreenUtils.getScreenWidth(getActivity())/4 * 3 + 60;
        binding.nutritionDot.setLayoutParams(params);

        float deltaY = getResources().getDimension(com.mirivex.share.R.dimen.x16);
        // The dot moves down by the x16 dimension and back within each 1-second cycle, repeating
        // until onDestroy cancels it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.nutritionDot,View.TRANSLATION_Y, 0f, deltaY, 0f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000L);
        animator.start();
        nutritionDotAnimator = animator;
    }

    // Narrows each tab to its text width via reflection so the indicator matches the text.
    private void invalidateIndicator(){
        // Posted so the pass runs after layout, when the tab layout usually has a width; if it
        // still reports 0, the measured width is used instead.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {

                try {
                    /**
                     * Init margin
                     */
                    int width = binding.tabLayout.getWidth();
                    if(width == 0) {
                        width = binding.tabLayout.getMeasuredWidth();
                    }
                    // Example: a width of 1080 px, with dip2px turning 15 dp into 45 px, gives
                    // (1080 - 45 * 8) / 4 - 34 = 146 px of margin on each side of every tab.
                    int margin = (width - DensityUtil.dip2px(getActivity(), 15) * 4 * 2)/4 - 34;

                    TabLayout tabLayouts = binding.tabLayout;
                    // Reads private fields of the support TabLayout and its tab views by name. If
                    // either field is absent, the catch blocks print the error and the tabs keep
                    // their default sizes.
                    Field tabStrips = tabLayouts.getClass().getDeclaredField("mTabStrip");
                    tabStrips.setAccessible(true);
                    LinearLayout llTab = (LinearLayout) tabStrips.get(binding.tabLayout);
                    //set custom margin here
                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        Field mTextViewField = child.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        //这里的代码可以根据你Tab的具体布局而修改，具体思路都是拿到TXT宽度取代counentView的宽度
                        int width2 = mTextView.getWidth();
                        // When the text has not been laid out yet, measure(0, 0) uses unspecified
                        // specs to get its natural width.
                        if (width2 == 0) {
                            mTextView.measure(0, 0);
                            width2 = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width2;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The focus indicator plays once per call to playAnimation and is visible only while it runs;
     * both end and cancel hide it.
     */
    private void initFocusView() {
        binding.focusView.setImageAssetsFolder("images/");
        binding.focusView.setAnimation("focus_anim.json");
        binding.focusView.setRepeatCount(0);

        binding.focusView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.focusView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.focusView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.focusView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The fragment's root view has to be focusable and focused to receive key events, so it claims
     * focus before the listener is set. Nothing happens if the view does not exist yet.
     */
    private void setBack() {
        View view = getView();
        if (view == null) {
            return;
        }
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press is handled; the up event falls through as
                // unhandled.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    needHide = false;
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the camera chain on each resume. Surface events become camera ids, and each id
     * reopens or releases the camera in a map step before the surface is bound on the main thread.
     * Making the surface visible at the end lets it be created after these subscriptions exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPickerControl != null && mPickerControl.uploadControl != null && mPickerControl.uploadControl.getImageUrl().getValue() != null) {
            // 如果已经拍照了，直接等待返回结果，不需要重新开启Preview
            return;
        }
        addSubscription(previewSurfaceValid.subscribe(new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    cameraId.onNext(currentCamera);
                }else {
                    // A null id tells the next stage to release the camera. Completing the subject
                    // ends this chain for the current instance.
                    cameraId.onNext(null);
                    cameraId.onCompleted();
                    cameraId = BehaviorSubject.create();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
        addSubscription(cameraId.subscribeOn(Schedulers.computation())
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer cId) {
                        // resetCamera reads cameraId.getValue() rather than cId, so it opens
                        // whichever id was emitted last.
                        if (cId != null) {
                            resetCamera();
                        }else {
                            releaseCamera();
                        }
                        return cId;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Binding is skipped for null, which is the release case.
                        if (integer != null) {
                            bindCameraAndSurface();
                        }
                    }
                }));
        binding.cameraSurfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Hiding the SurfaceView destroys its surface, which emits false and releases the camera.
        // After a back press the surface stays visible.
        if (needHide) {
            binding.cameraSurfaceView.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (nutritionDotAnimator != null) {
            nutritionDotAnimator.cancel();
            nutritionDotAnimator = null;
        }
        super.onDestroy();
    }


    /**
     * Shared click wiring: after an accepted click, clicks in the next 600 ms are dropped, and an
     * empty handler swallows errors.
     */
    private Subscription getClickSubscribe(View tv, Action1<? super Void> action) {
        return RxView.clicks(tv).throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * The shutter animation and the focus unlock run only when takePicture was accepted without
     * throwing.
     */
    private void onTakePicture() {
        boolean result = cameraTakePicture();
        hideToggleTip();
        if (result) {
            onShutterAnim();
        }
        if (result && mSensorControler != null) {
            mSensorControler.unlockFocus();
        }
    }

    /**
     * Locks focus so that autoFocus, which returns while focus is locked, cannot start during the
     * capture, then requests only a JPEG. Any throwable, including from a null camera or a null
     * sensor controller, makes the method return false. In the callback the bytes go to photoTake
     * before the camera is released.
     */
    private boolean cameraTakePicture() {
        boolean result;
        try {
            mSensorControler.lockFocus();
            camera.takePicture(null, null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    saving = true;
                    photoTake.onNext(data);
                    releaseCamera();
                }
            });
            result = true;
        } catch (Throwable e) {
            result = false;
        }
        return result;
    }

    /**
     * Moves the preview into the top 35% of the cover and stretches the bottom bar over the
     * remaining 65% in 400 ms, then shows the mask and the result fragment. Example: a 1920 px
     * cover and a 1920 px preview box with an offset of 150 give topY = (1920 - 672) / 2 - 150 =
     * 474. That puts the box centre at 336, the middle of the top 672 px, when the surface view
     * fills the box.
     */
    private void startSceneAnimation() {
        binding.focusView.setVisibility(View.INVISIBLE);
        float topY, animY, scaleY;

        topY = (binding.cameraSurfaceView.getMeasuredHeight() - binding.cameraCover.getMeasuredHeight()*0.35f)/2 - mOffSetY;
        ObjectAnimator pictureSetAnim = ObjectAnimator.ofFloat(binding.cameraPreviewBox, View.TRANSLATION_Y, 0, -topY);
        Log.d(TAG, "startSceneAnimation: "+ topY);

        // 缩放比例: cameraCover * 0.65f / bottom高度
        scaleY = (binding.cameraCover.getMeasuredHeight()*0.65f)/binding.cameraBottom.getMeasuredHeight();

        // 偏离底部距离计算：
        // ((底 - 缩放后的bottom) / 2)
        animY = ((binding.cameraCover.getMeasuredHeight()*0.65f) - binding.cameraBottom.getMeasuredHeight())/2;

        // Scaling about the default centre pivot grows the bar equally up and down, and moving it
        // up by animY, half the growth, keeps its bottom edge fixed. Example: a 300 px bar in a
        // 1920 px cover scales by 1248 / 300 = 4.16 and moves up (1248 - 300) / 2 = 474 px.
        AnimatorSet cameraComponentSet = new AnimatorSet();
        cameraComponentSet.playTogether(
                ObjectAnimator.ofFloat(binding.cameraBottom, View.SCALE_Y, 1, scaleY ),
                ObjectAnimator.ofFloat(binding.cameraBottom, View.TRANSLATION_Y, 0, -animY));

        AnimatorSet sceneAnimation = new AnimatorSet();
        sceneAnimation.playTogether(pictureSetAnim, cameraComponentSet);
        sceneAnimation.setDuration(400);
        sceneAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.frameMasker.setVisibility(View.VISIBLE);
                // Only an UploadActivity host is told to show the result; any other host just
                // keeps the mask.
                if (getActivity() != null && getActivity() instanceof UploadActivity) {
                    ((UploadActivity) getActivity()).showResultFragment();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        sceneAnimation.start();
    }


    /**
     * Fades the shutter and the other controls to transparent, then pulses the shutter to 1.2x and
     * back. The set's 300 ms duration applies to each child, so the whole sequence runs about 600
     * ms. Afterwards the faded buttons are made invisible so they no longer receive touches.
     */
    private void onShutterAnim() {
        binding.panePreviewCenter.setVisibility(View.INVISIBLE);
        AnimatorSet finalAnim = new AnimatorSet();

        //scale: 1.0 -> 1.2 -> 1.0
        AnimatorSet shutterScaleAnim = new AnimatorSet();
        shutterScaleAnim.play(ObjectAnimator.ofFloat(binding.cameraShutter, View.SCALE_X, 1, 1.2f, 1))
                .with(ObjectAnimator.ofFloat(binding.cameraShutter, View.SCALE_Y, 1, 1.2f, 1));
        //before scale down, play alpha change animator of all the buttons.
        AnimatorSet shutterAlphaAnim = new AnimatorSet();
        shutterAlphaAnim.play(ObjectAnimator.ofFloat(binding.cameraShutter, View.ALPHA, 1, 0))
                .with(ObjectAnimator.ofFloat(binding.engineSwitchContainer, View.ALPHA, 1, 0))
                .with(ObjectAnimator.ofFloat(binding.cameraFlashMode, View.ALPHA, 1, 0))
                .with(ObjectAnimator.ofFloat(binding.cameraCancel, View.ALPHA, 1, 0))
                .with(ObjectAnimator.ofFloat(binding.cameraToggleCamera, View.ALPHA, 1, 0))
                .with(ObjectAnimator.ofFloat(binding.cameraGotoGalleryBrowser, View.ALPHA, 1, 0));

        finalAnim.play(shutterScaleAnim).after(shutterAlphaAnim);
        finalAnim.setDuration(300);
        finalAnim.setInterpolator(new LinearInterpolator());
        finalAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.cameraShutter.setVisibility(View.INVISIBLE);
                binding.cameraFlashMode.setVisibility(View.INVISIBLE);
                binding.cameraCancel.setVisibility(View.INVISIBLE);
                binding.cameraToggleCamera.setVisibility(View.INVISIBLE);
                binding.cameraGotoGalleryBrowser.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        finalAnim.start();
    }


    /**
     * Does nothing without a front camera or while no camera id is current, which is the case
     * after the surface was destroyed. It flips between back and front, swaps the hint image to
     * match, and shows the small image view; the one-shot preview callback in bindCameraAndSurface
     * hides that view at the new camera's first frame.
     */
    private void toggleCamera() {
        if (!hasFrontCamera){
            return;
        }
        if (cameraId.getValue() == null) {
            return;
        }
        currentCamera = cameraId.getValue() == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT :
                Camera.CameraInfo.CAMERA_FACING_BACK;
        Drawable takeTip = getSafeResources().getDrawable(currentCamera == Camera.CameraInfo.CAMERA_FACING_BACK ?
                R.drawable.np_image_photo_taker_text : R.drawable.np_image_face_photo_taker_text);
        binding.ivTakeTip.setImageDrawable(takeTip);
        binding.smallImage.setVisibility(View.VISIBLE);
        // Emitting the new id makes the onResume subscriber release the current camera and open
        // this one.
        cameraId.onNext(currentCamera);
    }

    /**
     * Flips only when the camera lists both on and off. Any other current mode, auto for example,
     * is treated as off and switched to on. The button image follows the mode that was set.
     */
    private void toggleFlashMode() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();

        // Check if camera flash exists
        if (flashModes == null || flashModes.size() == 0) {
            // Camera flash not found
            return;
        }

        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON) && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            if (!Camera.Parameters.FLASH_MODE_ON.equals(parameters.getFlashMode())) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                camera.setParameters(parameters);
                binding.cameraFlashMode.setImageResource(R.drawable.np_image_photo_taker_flash_on);
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                binding.cameraFlashMode.setImageResource(R.drawable.np_image_photo_taker_flash_off);
            }
        }
    }

    /**
     * Camera.open throws a RuntimeException when the camera cannot be used, for example without
     * permission or while another client holds it. That path shows the camera-authority message
     * and finishes the activity.
     */
    private void setupCamera(int cameraId) {
        try {
            camera = Camera.open(cameraId);
            // Parameters and the sensor controller are set up only after a successful open.
            chooseDefaultParameters();
            initSensorControler();
        } catch (RuntimeException re) {
            makeToast(com.mirivex.share.R.string.msg_authority_use_camera);
            camera = null;
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sizes are cached per facing in CameraSize, so the search in setCameraSize runs only while
     * nothing is cached for that facing, and later opens reuse its result.
     */
    private void chooseDefaultParameters() {
        Camera.Parameters parameters = this.camera.getParameters();

        // Get picture size and preview size from parameters.
        if (currentCamera == Camera.CameraInfo.CAMERA_FACING_BACK) {
            if (CameraSize.getBackPictureSize() != null && CameraSize.getBackPreviewSize() != null) {
                parameters.setPictureSize(CameraSize.getBackPictureSize().width, CameraSize.getBackPictureSize().height);
                parameters.setPreviewSize(CameraSize.getBackPreviewSize().width, CameraSize.getBackPreviewSize().height);
            }else {
                setCameraSize(true, parameters);
            }
        }else {
            if (CameraSize.getFrontPictureSize() != null && CameraSize.getFrontPreviewSize() != null) {
                parameters.setPictureSize(CameraSize.getFrontPictureSize().width, CameraSize.getFrontPictureSize().height);
                parameters.setPreviewSize(CameraSize.getFrontPreviewSize().width, CameraSize.getFrontPreviewSize().height);
            }else {
                setCameraSize(false, parameters);
            }
        }

        // Always choose max jpeg quality for better clearness.
        parameters.setJpegQuality(100);

        // Applied before the layout math, which reads the preview size back from these parameters.
        camera.setParameters(parameters);

        //Adjust preview display size to ensure same scale ratio as picture frame do.
        FrameLayout.LayoutParams previewSurfaceParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceHeight = binding.cameraCover.getMeasuredHeight();
        surfaceWidth = binding.cameraCover.getMeasuredWidth();
        // Preview sizes are landscape, so height = width * previewWidth / previewHeight fits the
        // portrait view. Example: a 1080 px wide cover with a 1920x1080 preview gives 1080 * 1.778
        // = 1920 px.
        previewSurfaceParams.height = (int) (surfaceWidth * ((double) parameters.getPreviewSize().width / parameters.getPreviewSize().height));
        surfaceHeight = previewSurfaceParams.height;

        // 需要底部高度变高, 对应的预览图变小
        mBottomHeight = (int)(binding.cameraCover.getMeasuredHeight() - surfaceHeight);
        ViewGroup.LayoutParams bottomParams = binding.cameraBottom.getLayoutParams();
        // The bar grows to fill any space below a shorter preview but keeps its own height when
        // the preview leaves less room than that.
        if (mBottomHeight > binding.cameraBottom.getMeasuredHeight()) {
            bottomParams.height = mBottomHeight;
            binding.cameraBottom.setLayoutParams(bottomParams);
        }

        //需要多少偏移量
        mOffSetY = (int)((surfaceHeight - (binding.cameraCover.getMeasuredHeight() - bottomParams.height))/2);
        // A negative top margin pulls the box up by mOffSetY. Example: a 1920 px cover, a 1920 px
        // preview and a 300 px bar give (1920 - 1620) / 2 = 150, centring the preview on the 1620
        // px above the bar. A 1440 px preview instead grows the bar to 480 and gives an offset of
        // 0.
        previewSurfaceParams.setMargins(0, -mOffSetY, 0, 0);
        binding.cameraPreviewBox.setLayoutParams(previewSurfaceParams);

        if (needShowTip) {
            showToggleTip();
        }
    }

    /**
     * Orders sizes by width, then by height, smallest first.
     */
    class AscComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width < rhs.width) {
                return -1;
            } else if (lhs.width == rhs.width) {
                if (lhs.height < rhs.height)
                    return -1;
                else if (lhs.height == rhs.height) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }

    }

    /**
     * Reverse of AscComparator: largest width first, with ties broken by the larger height.
     */
    class DescComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width < rhs.width) {
                return 1;
            } else if (lhs.width == rhs.width) {
                if (lhs.height < rhs.height)
                    return 1;
                else if (lhs.height == rhs.height) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        }

    }

    /**
     * Picks picture and preview sizes near the host's requested dimensions, or 1602x2136 when none
     * are given, and caches them for this facing. Camera sizes are listed landscape, so the target
     * is turned to put the longer side first: a request of 1080x1440 becomes 1440x1080, a ratio of
     * 1.333.
     */
    private void setCameraSize(boolean back, Camera.Parameters parameters) {
        float targetWidth;
        float targetHeight;
        if(mPickerControl.getRequestWidth()>0 && mPickerControl.getRequestHeight() > 0){
            targetWidth = mPickerControl.getRequestWidth();
            targetHeight = mPickerControl.getRequestHeight();
        }
        else{
            targetWidth = 1602f;
            targetHeight = 2136f;
        }
        if(targetWidth < targetHeight){
            // keep the longer side as width
            float temp = targetHeight;
            targetHeight = targetWidth;
            targetWidth = temp;
        }
        Camera.Size bestPicSize = getPicProperSize(parameters.getSupportedPictureSizes(),
                targetWidth,targetHeight);
        if (bestPicSize != null) parameters.setPictureSize(bestPicSize.width, bestPicSize.height);
        // The preview size is searched against the chosen picture's aspect, so the preview and the
        // photo share a ratio.
        Camera.Size bestPreSize = getPreProperSize(parameters.getSupportedPreviewSizes(),
                bestPicSize.width,bestPicSize.height);
        if (bestPreSize != null) parameters.setPreviewSize(bestPreSize.width, bestPreSize.height);

        if(back){
            CameraSize.setBackPictureSize(bestPicSize);
            CameraSize.setBackPreviewSize(bestPreSize);
        }
        else{
            CameraSize.setFrontPictureSize(bestPicSize);
            CameraSize.setFrontPreviewSize(bestPreSize);
        }

    }

    /**
     * Sorts the given list in place. The first pass takes the smallest size that covers the target
     * in both dimensions with a width/height ratio within 0.1 of the target's. Otherwise it takes
     * the largest size within that ratio, and failing that the largest size overall. Example: a
     * 1440x1080 target (1.333) picks 1600x1200 over 1920x1080, because 1.778 is too far off.
     */
    public Camera.Size getPicProperSize(List<Camera.Size> sizes, float expectWidth, float expectHeight) {
        Collections.sort(sizes, new AscComparator());

        for (Camera.Size size : sizes) {
            LogUtils.d("camera==",size.width +"-"+size.height);
        }
        float screenRatio = expectWidth / expectHeight;
        Camera.Size result = null;
        for (Camera.Size size : sizes) {
            if (size.width >= expectWidth && size.height >= expectHeight) {
                float curRatio = ((float) size.width) / size.height;
                if (Math.abs(curRatio - screenRatio) < 0.1f) {
                    result = size;
                    break;
                }
            }
        }
        if (result == null) {
            Collections.sort(sizes, new DescComparator());
            for (Camera.Size size : sizes) {
                float curRatio = ((float) size.width) / size.height;
                if (Math.abs(curRatio - screenRatio) < 0.1f) {
                    result = size;
                    break;
                }
            }
            if (result == null) result = sizes.get(0);
        }
        LogUtils.d("camera==","pic result======"+result.width+"-"+result.height);
        return result;
    }

    /**
     * Returns the largest preview size, by width then height, whose ratio is within 0.1 of the
     * picture's, otherwise the largest size of all. Unlike the picture search, it has no minimum
     * size.
     */
    public Camera.Size getPreProperSize(List<Camera.Size> sizes, float expectWidth, float expectHeight) {
        Collections.sort(sizes, new DescComparator());
        for (Camera.Size size : sizes) {
            LogUtils.d("camera==",size.width +"-"+size.height);
        }

        float screenRatio = expectWidth / expectHeight;
        Camera.Size result = null;
        for (Camera.Size size : sizes) {
            float curRatio = ((float) size.width) / size.height;
            if (Math.abs(curRatio - screenRatio) < 0.1f) {
                result = size;
                break;
            }
        }
        if (result == null) result = sizes.get(0);
        LogUtils.d("camera==","pre result======"+result.width+"-"+result.height);
        return result;
    }

    /**
     * Can be called repeatedly, since each part is skipped once cleared. Nulling the sensor
     * controller also makes autoFocus return early and stops onTakePicture from unlocking focus.
     */
    private void releaseCamera() {
        if (camera != null) {
            // Stop listening to preview from camera to save CPU resources.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (mSensorControler != null) {
            mSensorControler.onStop();
            mSensorControler = null;
        }
    }

    /**
     * Runs on the main thread after resetCamera has opened the camera. The orientation is set
     * before startPreview, the one-shot callback hides the thumbnail at the first preview frame,
     * and autofocus is first tried 300 ms later. If the open failed, camera is null and the
     * resulting exception is printed here.
     */
    private void bindCameraAndSurface() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            setCameraDisplayOrientation(getActivity(), cameraId.getValue(), camera);


            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] bytes, Camera camera) {
                    LogUtils.d("onPreviewFrame");
                    binding.smallImage.setVisibility(View.INVISIBLE);
                }
            });

            camera.startPreview();

            // set up seek bar
            initSeekBar();

            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    autoFocus();
                }
            });
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    /**
     * Combines the sensor's mounting angle with the screen rotation. For a back camera the result
     * is (orientation - degrees + 360) % 360, so a sensor at 90 with rotation 0 gives 90. For a
     * front camera the sum is reversed to undo the mirroring, so a sensor at 270 with rotation 0
     * gives (360 - 270) % 360 = 90.
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera) {

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        Log.d(TAG, "setCameraDisplayOrientation:degrees " + degrees);
        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        }
        else {  // back-facing
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        Log.d(TAG, "setCameraDisplayOrientation:result " + result);
        cameraDisplayOrientation = result;
        camera.setDisplayOrientation(result);
    }

    private void unbindCameraAndSurface() {
        if (camera != null) {
            camera.stopPreview();
        }
    }


    /**
     * Releases first, because a camera that is still held cannot be opened again, then opens the
     * id last emitted on cameraId.
     */
    private void resetCamera() {
        releaseCamera();
        setupCamera(cameraId.getValue());
    }

    /**
     * Uses the application context. A focus event from the controller calls autoFocus, which
     * checks the lock itself.
     */
    private void initSensorControler() {
        mSensorControler = new SensorControler(getActivity().getApplication());
        mSensorControler.restFoucs();
        mSensorControler.onStart();
        mSensorControler.setCameraFocusListener(new SensorControler.CameraFocusListener() {
            @Override
            public void onFocus() {
                autoFocus();
            }
        });
    }

    /**
     * Skipped when no controller exists or focus is locked. Focus is locked right after autofocus
     * is requested and unlocked 500 ms after the camera reports a result, so triggers in between
     * are ignored. The centre indicator is shown after 800 ms when the indicator view is
     * INVISIBLE, as startSceneAnimation leaves it, and otherwise after 100 ms. Errors, such as a
     * null camera, are only logged.
     */
    private void autoFocus() {
        if (mSensorControler == null || mSensorControler.isFocusLocked()) {
            return;
        }
        try {
            Observable.timer(binding.focusView.getVisibility() == View.INVISIBLE ? 800 : 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            showFocus((int) surfaceWidth / 2, (int) surfaceHeight / 2);
                        }
                    });
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Log.i("SensorControler", "onAutoFocus======================= " + success);
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Subscriber<Long>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Long aLong) {
                                    mSensorControler.unlockFocus();
                                }
                            });

                }
            });
            mSensorControler.lockFocus();
        } catch (Exception e) {
            Log.i("SensorControler", "Exception");
        }
    }

    /**
     * The slider range is 0 to getMaxZoom, starting at the current zoom. Every change, including
     * one made by zoom() through setProgress, re-reads the parameters, clamps the value, sets the
     * zoom and triggers autofocus. Starting a drag cancels any focus in progress.
     */
    private void initSeekBar() {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            binding.panePreviewSeeker.setMax(params.getMaxZoom());
            binding.panePreviewSeeker.setProgress(params.getZoom());
            binding.panePreviewSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (camera == null) {
                        return;
                    }
                    Camera.Parameters params = camera.getParameters();
                    int max = params.getMaxZoom();
                    if (progress > max) {
                        progress = max;
                    }
                    if (progress < 0) {
                        progress = 0;
                    }
                    params.setZoom(progress);
                    camera.setParameters(params);
                    autoFocus();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    camera.cancelAutoFocus();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    /**
     * Returns a square of getFocusAreaSize units centred on the touch, in camera focus
     * coordinates.
     */
    private Rect calculateFocusArea(float x, float y) {
        int length = getFocusAreaSize();
        // Maps a view coordinate to the camera's focus-area space of -1000..1000. Example: x = 540
        // on a 1080-wide surface gives 540 / 1080 * 2000 - 1000 = 0, the centre. The point is then
        // turned back by the display orientation (and mirror) into sensor axes.
        float[] point = new float[]{(float) (x / surfaceWidth * 2000 - 1000), (float) (y / surfaceHeight * 2000 - 1000)};
        Matrix matrix = new Matrix();
        matrix.setScale(currentCamera == Camera.CameraInfo.CAMERA_FACING_FRONT ? -1 : 1, 1);
        matrix.postRotate(cameraDisplayOrientation);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(point);
        // The centre is clamped so the whole square stays within -1000..1000.
        int left = clamp(Float.valueOf(point[0]).intValue(), length);
        int top = clamp(Float.valueOf(point[1]).intValue(), length);
        LogUtils.d("Focus==","surfaceWidth "+ surfaceWidth);
        LogUtils.d("Focus==","surfaceHeight "+ surfaceHeight);
        LogUtils.d("Focus==","centerX "+ left);
        LogUtils.d("Focus==","centerY "+ top);
        // Example: a centre of 950 with size 200 is clamped to 900, giving a square from 800 to
        // 1000.
        return new Rect(left- length/2, top - length/2, left + length/2, top + length/2);
    }
    /**
     * Pulls a centre coordinate inward so a box of areaSize around it fits in -1000..1000.
     * Example: x = -980 with areaSize 200 overshoots by 80, so the result is -900.
     */
    private int clamp(int x, int areaSize) {
        int result;
        if (Math.abs(x) + areaSize / 2 > 1000) {
            if (x > 0) {
                result = 1000 - areaSize / 2;
            } else {
                result = -1000 + areaSize / 2;
            }
        } else {
            result = x;
        }
        return result;
    }

    /**
     * Touch focus works only while a camera is open; the indicator is placed at the raw view
     * coordinates.
     */
    private void focusAtPoint(float x, float y) {
        if (camera != null) {
            showFocus((int)x,(int)y);
            doTouchFocus(x, y);
        }
    }

    /**
     * Centres the indicator on the point by translating it back by half its own size, then plays
     * it; playing makes it visible through the listener set in initFocusView.
     */
    private void showFocus(int x,int y){
        LogUtils.d("Focus==","x "+ x);
        LogUtils.d("Focus==","y "+ y);
        LogUtils.d("Focus==","binding.focusView.getWidth() "+ binding.focusView.getWidth());
        if (binding.focusView != null) {
            binding.focusView.setTranslationX(x - binding.focusView.getWidth() / 2);
            binding.focusView.setTranslationY(y - binding.focusView.getHeight() / 2);
            binding.focusView.playAnimation();
        }
    }

    /**
     * Sets one focus area at weight 1000, the highest the Camera API allows, and starts autofocus
     * with an empty callback. Any exception is ignored.
     */
    private void doTouchFocus(final float x, final float y) {
        try {
            final List<Camera.Area> focusList = new ArrayList<Camera.Area>();
            Camera.Area focusArea = new Camera.Area(calculateFocusArea(x, y), 1000);
            focusList.add(focusArea);
            Camera.Parameters params = camera.getParameters();
            params.setFocusAreas(focusList);
            camera.setParameters(params);
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean result, Camera camera) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Moves zoom by a fixed step of 5 per scale event in the gesture's direction, however large
     * the factor is, clamped to 0..max, and updates the slider to match. Example: zoom 28 with a
     * max of 30 grows to 30.
     */
    private void zoom(float factor) {
        if (factor == 1) {
            return;
        }
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            int progress = params.getZoom();
            int max = params.getMaxZoom();
            if (factor > 1) {
                progress += 5;
                if (progress > max) {
                    progress = max;
                }
            } else {
                progress -= 5;
                if (progress < 0) {
                    progress = 0;
                }
            }
            params.setZoom(progress);
            camera.setParameters(params);
            binding.panePreviewSeeker.setProgress(progress);
        }
    }


    /**
     * Side length of the focus square in the -1000..1000 focus space, a tenth of its width.
     */
    private int getFocusAreaSize() {
        return 200;
    }


}
