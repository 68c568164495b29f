/*
 * Runs a camera capture screen on the legacy Camera API, turning surface lifecycle events into Rx
 * streams that open, bind, unbind and release the camera. While the surface is valid, cameraId
 * carries 0 and the camera is reopened with a chosen picture size; the preview aspect ratio it
 * publishes then resizes the preview view and the crop overlay. A shutter press takes a JPEG,
 * which is rotated for the device orientation, optionally center-cropped and scaled, and written
 * to a cache file whose path goes to the picker's result stream. setPickerControl must be called
 * before onCreateView, and onResume wires the streams that onPause tears down.
 */
package com.obnotro.npruntime.image;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.file.Cache;
import com.obnotro.npruntime.image.process.BitmapUtil;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment's state is mostly Rx subjects and view references that onCreateView, onResume and
 * the camera callbacks share.
 */
public class PhotoTaker extends Fragment {
    /**
     * These three receive the current flash, focus and white balance modes each time
     * chooseDefaultParameters runs on a newly opened camera.
     */
    BehaviorSubject<String> cameraFocusMode = BehaviorSubject.create();
    BehaviorSubject<String> cameraFlashMode = BehaviorSubject.create();
    BehaviorSubject<String> cameraWhiteBalanceMode = BehaviorSubject.create();
    /**
     * Carries true on surfaceCreated and false on surfaceDestroyed; as a PublishSubject it reaches
     * only subscribers already attached at emission time.
     */
    PublishSubject<Boolean> previewSurfaceValid = PublishSubject.create();
    /**
     * Receives the format and size from every surfaceChanged call.
     */
    PublishSubject<SurfaceState> previewSurfaceState = PublishSubject.create();
    /**
     * Preview width divided by height of the opened camera; its subscriber in onResume resizes the
     * preview and the cropper.
     */
    BehaviorSubject<Double> previewAspectRatio = BehaviorSubject.create();
    /**
     * Holds the onResume subscriptions so onPause can drop them together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds 0 while the surface is valid and null once it is destroyed, after which it is
     * completed and replaced.
     */
    BehaviorSubject<Integer> cameraId = BehaviorSubject.create();
    /**
     * Null until a camera opens, after release, or when opening failed; the shutter, flash, zoom
     * and focus paths check it first.
     */
    Camera camera;
    View done, cancel;
    View shutter;
    SurfaceView surfaceView;
    int cameraNumber;
    ImageButton btnFlashMode;
    View btnGallery;
    View previewCropper;
    View panePreviewCenter;
    View panePreviewCenterFlower;
    /**
     * Start as the measured preview size, then shrink overwrites the shrunken dimension;
     * setupCropperRect and focusAtPoint read them.
     */
    double surfaceWidth, surfaceHeight;
    /**
     * Latest device orientation in degrees from the picker; 90 and 270 are treated as rotated.
     */
    int currentDeviceOrientation;
    SurfaceHolder.Callback surfaceHolderCallback;
    SurfaceHolder surfaceHolder;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector touchGestureDetector;
    private Picker.PickerControl pickerControl;
    private Cache resultCache;
    /**
     * Set when takePicture starts and cleared when the preview restarts or the camera is released,
     * so a second press cannot start an overlapping capture.
     */
    private boolean capturing;

    /**
     * onCreateView and onResume dereference pickerControl, so it has to be set before the view is
     * created.
     */
    public void setPickerControl(Picker.PickerControl pickerControl) {
        this.pickerControl = pickerControl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraNumber = Camera.getNumberOfCameras();
        resultCache = new Cache(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.np_image_photo_taker, container, false);
        shutter = view.findViewById(R.id.np_image_photo_taker_shutter);
        btnFlashMode = (ImageButton) view.findViewById(R.id.np_image_photo_taker_flash_mode);
        surfaceView = (SurfaceView) view.findViewById(R.id.np_image_photo_taker_preview);
        btnGallery = view.findViewById(R.id.np_image_photo_taker_goto_gallery_browser);


        done = view.findViewById(R.id.np_image_photo_taker_done);
        cancel = view.findViewById(R.id.np_image_photo_taker_cancel);
        // With a request count of 1 the capture itself ends the pick, so only cancel is shown;
        // otherwise done lets the user finish a batch.
        if (pickerControl.getRequestNumber() == 1) {
            done.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
        } else {
            done.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press is ignored while the status is 2; otherwise the status becomes 4 and the
                // activity closes.
                if (pickerControl.getStatus() != 2) {
                    pickerControl.setStatus(4);
                    getActivity().finish();
                }
            }
        });
        previewCropper = view.findViewById(R.id.np_image_photo_taker_preview_cropper);
        previewCropper.setVisibility(pickerControl.isRequestCrop() ? View.VISIBLE : View.GONE);
        panePreviewCenter = view.findViewById(R.id.pane_preview_center);
        // The center pane shows only when no crop is requested and a Picker.onProcessPhotoListener
        // is set; onResume applies the same rule again.
        panePreviewCenter.setVisibility(pickerControl.isRequestCrop() || Picker.onProcessPhotoListener == null ? View.INVISIBLE : View.VISIBLE);
        panePreviewCenterFlower = view.findViewById(R.id.pane_preview_center_flower);

        surfaceHolder = surfaceView.getHolder();
        // Converts the surface lifecycle into subject emissions, so the camera logic runs from the
        // subscribers wired in onResume.
        surfaceHolderCallback = new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                previewSurfaceValid.onNext(true);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, final int format, int width, int height) {
                previewSurfaceState.onNext(new SurfaceState(format, width, height));
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                previewSurfaceValid.onNext(false);
                // Completing ends every current subscriber, and the fresh subject receives the
                // next surfaceCreated, which is why onResume subscribes again.
                previewSurfaceValid.onCompleted();
                previewSurfaceValid = PublishSubject.create();
            }
        };
        surfaceHolder.addCallback(surfaceHolderCallback);
        scaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // zoom only checks whether the factor is above 1, so each scale event moves one
                // fixed zoom step.
                zoom(detector.getScaleFactor());
                return true;
            }
        });
        touchGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                focusAtPoint(e.getX(), e.getY());
                return true;
            }
        });
        // Each event goes to both detectors, and returning true keeps the rest of the gesture
        // coming to this view so pinches and taps are recognized.
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                touchGestureDetector.onTouchEvent(event);
                return true;
            }
        });
        return view;
    }

    /**
     * Converts dp to pixels with rounding; for example 10 dp at density 2.75 gives 27.5 + 0.5,
     * truncated to 28.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flower pane is hidden 3000 ms after every resume; the Handler posts to the looper of
        // the thread running onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                panePreviewCenterFlower.setVisibility(View.INVISIBLE);
            }
        }, 3000);
        panePreviewCenter.setVisibility(!pickerControl.isRequestCrop() && Picker.onProcessPhotoListener != null ? View.VISIBLE : View.INVISIBLE);
        // Surface valid pushes camera id 0; surface gone pushes null, completes the subject and
        // replaces it, which also ends this subscriber and the one below.
        previewSurfaceValid.subscribe(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean surfaceValid) {
                if (surfaceValid) {
                    cameraId.onNext(0);
                } else {
                    cameraId.onNext(null);
                    cameraId.onCompleted();
                    cameraId = BehaviorSubject.create();
                }
            }
        });
        // BehaviorSubject replays its latest value, so subscribing after 0 was already pushed
        // reopens the camera at once. Stopping the preview comes before release because
        // stopPreview needs the camera still open.
        cameraId.subscribe(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer cameraId) {
                if (cameraId != null) {
                    resetCamera();
                    bindCameraAndSurface();
                } else {
                    unbindCameraAndSurface();
                    releaseCamera();
                }
            }
        });
        // The surface is resized first because setupCropperRect reads the surfaceWidth and
        // surfaceHeight that shrink updates.
        subscriptions.add(previewAspectRatio.subscribe(new DefaultSubscriber<Double>() {
            @Override
            public void onNext(Double aspectRatio) {
                if (aspectRatio != null) {
                    shrink(aspectRatio);
                    boolean deviceRotated = currentDeviceOrientation == 90 || currentDeviceOrientation == 270;
                    setupCropperRect(deviceRotated);
                }
            }
        }));
        // Duplicate orientations are dropped, and results are moved to the main thread because the
        // handler changes view layout and rotation.
        subscriptions.add(pickerControl.getDeviceOrientation().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer orientation) {
                currentDeviceOrientation = orientation;
                setupCropperRect(orientation == 90 || orientation == 270);
                Picker.rotateView(done, orientation);
            }
        }));

        subscriptions.add(RxView.clicks(shutter).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Capture starts only with an open camera, no capture in flight, and fewer
                // previews than the requested number of images.
                if (camera != null && !capturing && pickerControl.getPreviewModels().getCount() < pickerControl.getRequestNumber()) {
                    onShutterAnim();
                    capturing = true;
                    // Only the JPEG callback is supplied, so data holds compressed JPEG bytes.
                    camera.takePicture(null, null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            final File result = resultCache.generateFile("jpg");
                            // The path is posted only when the image was written.
                            if (result.canWrite()) {
                                rotateAndCompressImage(data, result);
                            }
                            // Success is judged by a non-empty file, so a write that was skipped
                            // or deleted after an IOException posts nothing.
                            final boolean written = result.length() > 0;
                            final String path = result.getAbsolutePath();
                            if (written) {
                                // The path is posted on the main looper after 150 ms, not from the
                                // camera callback directly.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pickerControl.getResultImage().onNext(path);
                                    }
                                }, 150);
                            }
                            // takePicture stops the preview, so multi-shot requests and failed
                            // writes restart it and allow another shot; a successful single shot
                            // leaves capturing set and the preview stopped. The camera here is the
                            // callback parameter, not the field.
                            if (pickerControl.getRequestNumber() > 1 || !written) {
                                if (camera != null) {
                                    camera.startPreview();
                                }
                                capturing = false;
                            } else {
                                panePreviewCenter.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }
        }));
        subscriptions.add(RxView.clicks(btnGallery).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Asks the picker to switch to sub-fragment 2.
                pickerControl.getSubFragmentSwitch().onNext(2);
            }
        }));
        subscriptions.add(RxView.clicks(done).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Completing the result stream ends the pick with the images posted so far.
                pickerControl.getResultImage().onCompleted();
            }
        }));
        subscriptions.add(RxView.clicks(btnFlashMode).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                toggleFlashMode();
            }
        }));
    }

    /**
     * The shutter pulses from scale 1 to 1.2 and back on both axes over 400 ms at constant speed.
     */
    private void onShutterAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(shutter, View.SCALE_X, 1f, 1.2f, 1f)
        ).with(ObjectAnimator.ofFloat(shutter, View.SCALE_Y, 1f, 1.2f, 1f));
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Flash changes only when the camera supports both on and off; any current mode other than on,
     * including auto or null, switches to on, and the icon changes after the parameters are
     * applied.
     */
    private void toggleFlashMode() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> flashModes = parameters.getSupportedFlashModes();
                if (flashModes != null && flashModes.size() != 0) {
                    if (flashModes.contains(Camera.Parameters.FLASH_MODE_ON) && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                        String flashMode;
                        int flashModeImage;
                        if (!Camera.Parameters.FLASH_MODE_ON.equals(parameters.getFlashMode())) {
                            flashMode = Camera.Parameters.FLASH_MODE_ON;
                            flashModeImage = R.drawable.np_image_photo_taker_flash_on;
                        } else {
                            flashMode = Camera.Parameters.FLASH_MODE_OFF;
                            flashModeImage = R.drawable.np_image_photo_taker_flash_off;
                        }

                        parameters.setFlashMode(flashMode);
                        camera.setParameters(parameters);
                        btnFlashMode.setImageResource(flashModeImage);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes every stored subscription but leaves the composite usable for the
        // next onResume.
        subscriptions.clear();
    }

    /**
     * Opens the camera, applies parameters and publishes the preview ratio, for example 1920x1080
     * gives 1.777. A RuntimeException from opening goes to the result stream as an error and
     * leaves camera null.
     */
    private void setupCamera(int cameraIndex) {
        try {
            camera = Camera.open(cameraIndex);
            chooseDefaultParameters();
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size s = parameters.getPreviewSize();
            this.previewAspectRatio.onNext((double) s.width / s.height);
        } catch (RuntimeException e) {
            pickerControl.getResultImage().onError(e);
            System.err.println(e);
            camera = null;
        }
    }

    /**
     * Runs only when both requested dimensions are positive. The first pass keeps the largest
     * picture size within 0.1 of the preview ratio; the second moves to sizes that still cover the
     * request and are smaller in some dimension. With preview 1920x1080, sizes 4000x2250,
     * 3840x2160, 1280x720 and request 1000x1000, pass one picks 4000x2250 and pass two 3840x2160.
     */
    private void chooseDefaultParameters() {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        if (pickerControl.getRequestWidth() > 0 && pickerControl.getRequestHeight() > 0) {
            double previewAspectRatio = (double) previewSize.width / (double) previewSize.height;
            Camera.Size bestSize = null;
            // largest picture size matching the preview aspect ratio
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {

                // A candidate smaller than the current best in either dimension cannot be larger,
                // so it is skipped before the ratio test.
                if (bestSize != null) {
                    if (size.width < bestSize.width || size.height < bestSize.height) {
                        continue;
                    }
                }

                double aspectRatio = (double) size.width / (double) size.height;
                boolean aspectRatioOK = Math.abs(aspectRatio - previewAspectRatio) < 0.1;
                if (!aspectRatioOK) {
                    continue;
                }
                bestSize = size;
            }

            // narrow down to a smaller size that still covers the requested size
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {

                if (size.width >= pickerControl.getRequestWidth() && size.height >= pickerControl.getRequestHeight()) {
                } else {
                    continue;
                }

                // With no best from the first pass nothing qualifies here, and the picture size
                // stays unchanged.
                if (bestSize == null || (size.width >= bestSize.width && size.height >= bestSize.height)) {
                    continue;
                }

                double aspectRatio = (double) size.width / (double) size.height;
                boolean aspectRatioOK = Math.abs(aspectRatio - previewAspectRatio) < 0.1;
                if (!aspectRatioOK) {
                    continue;
                }
                bestSize = size;
            }
            if (bestSize != null) {
                Log.d(PhotoTaker.class.toString(), "PictureSize: " + bestSize.width + "x" + bestSize.height);
                parameters.setPictureSize(bestSize.width, bestSize.height);
            }
        }
        // The modes are read from the same parameters object that setParameters applies next.
        cameraFlashMode.onNext(parameters.getFlashMode());
        cameraFocusMode.onNext(parameters.getFocusMode());
        cameraWhiteBalanceMode.onNext(parameters.getWhiteBalance());
        camera.setParameters(parameters);
    }


    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Clearing capturing here keeps a shot interrupted by release from blocking the
            // shutter once a camera reopens.
            capturing = false;
        }
    }

    private void bindCameraAndSurface() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            // The preview is always turned 90 degrees for portrait display, which is why shrink
            // and focusAtPoint swap axes.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    private void unbindCameraAndSurface() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void resetCamera() {
        releaseCamera();
        // Any previous camera is released first because only one client may hold it; the id is the
        // value cameraId holds now.
        setupCamera(cameraId.getValue());
    }

    /**
     * The argument is preview width over height, so with the 90 degree turn the surface width
     * times it is the height needed. Surface 1080x2000 with 1.7778 gives vH 1920 and vW 1125, so
     * the height becomes 1920; surface 1200x1920 gives vH 2133, so the width becomes 1080.
     */
    private void shrink(double antiAspectRatio) {
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        surfaceHeight = surfaceView.getMeasuredHeight();
        surfaceWidth = surfaceView.getMeasuredWidth();
        double vH = surfaceWidth * (antiAspectRatio);
        double vW = surfaceHeight / (antiAspectRatio);
        if (vH > surfaceHeight) {
            params.width = (int) (vW);
            surfaceWidth = vW;
        } else if (vW > surfaceWidth) {
            params.height = (int) (vH);
            surfaceHeight = vH;
        }
        surfaceView.setLayoutParams(params);
        surfaceView.requestLayout();
    }

    private void setupCropperRect(boolean deviceRotated) {
        ViewGroup.LayoutParams params = previewCropper.getLayoutParams();
        // Uses the requested width over height, inverted when the device is rotated, then fits the
        // largest rectangle of that ratio inside the surface. Surface 1080x1920 with request
        // 400x300 gives 1080x810; rotated, the ratio 0.75 gives 1080x1440.
        double aspectRatio = (double) pickerControl.requestWidth / (double) (pickerControl.requestHeight);
        if (deviceRotated) {
            aspectRatio = 1.0 / aspectRatio;
        }
        double vH = surfaceWidth / aspectRatio;
        double vW = surfaceHeight * aspectRatio;
        Log.d(PhotoTaker.class.toString(), "==" + (int) surfaceWidth + " x " + (int) surfaceHeight);
        Log.d(PhotoTaker.class.toString(), "=>" + (int) vW + " x " + (int) vH + "  " + aspectRatio);
        if (vH > surfaceHeight) {
            params.width = (int) (vW);
            params.height = (int) (surfaceHeight);
        } else {
            params.width = (int) (surfaceWidth);
            params.height = (int) (vH);
        }
        Log.d(PhotoTaker.class.toString(), "->" + params.width + " x " + params.height + "  " + aspectRatio);
        previewCropper.setLayoutParams(params);
        previewCropper.requestLayout();
    }

    private void zoom(float factor) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();

            int maxZoom = params.getMaxZoom();
            int zoom = params.getZoom();

            // Each event moves five zoom steps, clamped to 0 and getMaxZoom; a factor of exactly 1
            // counts as zooming out.
            if (factor > 1) {
                zoom = Math.min(zoom + 5, maxZoom);
            } else {
                zoom = Math.max(zoom - 5, 0);
            }
            params.setZoom(zoom);
            camera.setParameters(params);
        }

    }

    /**
     * Decodes the JPEG bytes and rotates by device orientation and whether camera id 0 is active;
     * any orientation not listed, 270 among them, leaves the bitmap unrotated.
     */
    private void rotateAndCompressImage(byte[] data, File result) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            boolean backCamera = cameraId.getValue() == 0;
            int imageFormat = parameters.getPictureFormat();
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap image = originalBitmap;
            switch (currentDeviceOrientation) {
                case 0:
                    image = BitmapUtil.rotate(image, backCamera ? 90 : 270);
                    break;
                case 90:
                    image = BitmapUtil.rotate(image, 180);
                    break;
                case 180:
                    image = BitmapUtil.rotate(image, backCamera ? 270 : 90);
                    break;
            }
            // Center-crops to the requested ratio, then scales to exactly the requested size. A
            // 3000x4000 image with a 1:1 request gives vH 4000 above the width 3000, so a
            // 3000x3000 crop starts 500 pixels down.
            if (pickerControl.isRequestCrop()) {
                double aspectRatio = (double) pickerControl.getRequestWidth() / (double) (pickerControl.getRequestHeight());
                double vH = image.getHeight() * aspectRatio;
                double vW = image.getWidth() / aspectRatio;
                double cropW, cropH;
                if (vH > image.getWidth()) {
                    cropW = image.getWidth();
                    cropH = vW;
                } else {
                    cropW = vH;
                    cropH = image.getHeight();
                }
                image = Bitmap.createBitmap(image, (int) (image.getWidth() - cropW) / 2, (int) (image.getHeight() - cropH) / 2, (int) cropW, (int) cropH);
                image = Bitmap.createScaledBitmap(image, pickerControl.getRequestWidth(), pickerControl.getRequestHeight(), false);
            }

            // Written as JPEG at quality 90, with the stream closed in finally; an IOException
            // deletes the file, so its length of 0 tells the caller nothing was written.
            FileOutputStream out = new FileOutputStream(result);
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return;
        } catch (IOException ie) {
            Log.e(PhotoTaker.class.toString(), "Unable to write photo", ie);
            result.delete();
        }

    }

    /**
     * Maps a tap to the camera's -1000 to 1000 area space with axes swapped for the rotated
     * preview. On a 1080x1920 surface, a tap at 540,480 gives rawY 0 and rawX -500, making the
     * rect -600,-100 to -400,100.
     */
    private void focusAtPoint(float x, float y) {
        if (camera != null) {
            // map the touch point to the camera's -1000..1000 area space (preview is rotated 90 degrees)
            int rawY = (int) ((1000 - 2 * x * 1000 / surfaceWidth));
            int rawX = (int) (2 * y * 1000 / surfaceHeight - 1000);
            int targetFocusRectSize = 100;
            // Centers are clamped to -900 through 900 so the 200 by 200 rect stays inside the area
            // bounds.
            rawX = Math.max(-1000 + targetFocusRectSize, Math.min(rawX, 1000 - targetFocusRectSize));
            rawY = Math.max(-1000 + targetFocusRectSize, Math.min(rawY, 1000 - targetFocusRectSize));
            Rect touchRect = new Rect(rawX - targetFocusRectSize, rawY - targetFocusRectSize, rawX + targetFocusRectSize, rawY + targetFocusRectSize);
            doTouchFocus(touchRect);
        }
    }

    private void doTouchFocus(final Rect tfocusRect) {
        try {
            List<Camera.Area> focusList = new ArrayList<Camera.Area>();
            // One area with the maximum weight 1000 is used for both focus and metering.
            Camera.Area focusArea = new Camera.Area(tfocusRect, 1000);
            focusList.add(focusArea);
            Camera.Parameters param = camera.getParameters();
            param.setFocusAreas(focusList);
            param.setMeteringAreas(focusList);
            camera.setParameters(param);
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // A successful focus is cancelled at once, so it is not held until the next
                    // request.
                    if (success) {
                        camera.cancelAutoFocus();
                    }
                }
            });
        } catch (Exception e) {
            Log.i(PhotoTaker.class.toString(), "Unable to autofocus");
        }
    }


    /**
     * Value holder for the format, width and height reported by each surfaceChanged call.
     */
    private static class SurfaceState {
        int format;
        int width;
        int height;

        public SurfaceState(int format, int width, int height) {
            this.format = format;
            this.width = width;
            this.height = height;
        }
    }
}
