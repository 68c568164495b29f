/*
 * Lets the user pan and pinch-zoom a picked image behind a fixed crop rectangle, then cuts the
 * covered region out of the image file and saves it at the requested size. The image path comes
 * from the picker control. Once the working area has been measured, the image is shown with a
 * start scale and zero offset. Gestures push new values into the scale and offset subjects, and
 * each change redraws the image matrix. The done button maps the rectangle back into source pixels
 * to decode and crop. Subscriptions are made in onResume and cleared in onPause, so the picker
 * control must be set before the fragment resumes.
 */
package com.obnotro.npruntime.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.file.Cache;
import com.obnotro.npruntime.image.math.Size2;
import com.obnotro.npruntime.image.math.Vector2;
import com.obnotro.npruntime.image.process.BitmapUtil;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * 通过matrix转换在非裁剪尺寸下再控制裁切
 * Crop rect的坐标在Ui中固定，
 * 能在Crop rect中显示到原始图片坐标的matrix，由用户手势坐标的决定
 */
public class Cropper extends Fragment {

    /**
     * Supplies the raw image path, the requested output size, the sub-fragment switch and the
     * result stream; onResume, drawCropper and doCrop all dereference it.
     */
    Picker.PickerControl pickerControl;
    ImageView srcImage;
    View workingArea;
    View cropRect;
    View gotoPhotoTaker;
    View gotoGalleryBrowser;
    View done;

    public void setPickerControl(Picker.PickerControl pickerControl) {
        this.pickerControl = pickerControl;
    }

    /**
     * Created in onCreate and hands out the file that receives the cropped JPEG.
     */
    private Cache resultCache;

    /**
     * Stays null until the first image is loaded; draw and adjustOffset skip their work while it
     * is null, and doCrop returns early.
     */
    Size2 srcSize; // 原始图片尺寸

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector commonGestureDetector;

    /**
     * draw multiplies this by scaledDensity to get the matrix scale, so one source pixel covers
     * scale times scaledDensity screen pixels.
     */
    BehaviorSubject<Double> srcScale2Screen =
            BehaviorSubject.create(1d); // 原始图片中坐标跟屏幕坐标的映射值。

    /**
     * Measured in source pixels from the image center: draw puts the source point (srcSize.w/2 +
     * x, srcSize.h/2 + y) at the center of the working area.
     */
    BehaviorSubject<Vector2> srcOffset =
            BehaviorSubject.create(new Vector2(0f,0f)); // 中心的原始图片坐标

    /**
     * Created without a value, so the combineLatest in onResume waits until the first layout
     * pushes the measured size.
     */
    BehaviorSubject<Size2> screenSize =
            BehaviorSubject.create(); // 显示图片所用的区域的大小

    /**
     * Stays 1 until onCreateView reads the display metrics; every conversion between screen and
     * source units multiplies or divides by it.
     */
    float scaledDensity = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCache = new Cache(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        scaledDensity = dm.scaledDensity;

        View view = inflater.inflate(R.layout.np_image_croper, container, false);

        cropRect = view.findViewById(R.id.np_image_cropper_crop_rect);

        srcImage = (ImageView) view.findViewById(R.id.np_image_cropper_src_image);
        workingArea = view.findViewById(R.id.np_image_cropper_working_area);
        gotoPhotoTaker = view.findViewById(R.id.np_image_cropper_goto_take_photo);
        gotoGalleryBrowser = view.findViewById(R.id.np_image_cropper_goto_gallery_browser);
        done = view.findViewById(R.id.np_image_cropper_done);


        scaleGestureDetector = new ScaleGestureDetector(getActivity(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener(){
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Scale factors compound, so a pinch step reporting 1.1 turns 0.5 into
                        // 0.55 before the lower bound is applied.
                        double newScale = srcScale2Screen.getValue() * detector.getScaleFactor();

                        newScale = adjustScale(newScale);
                        srcScale2Screen.onNext(newScale);
                        return true;
                    }
                });
        commonGestureDetector =
                new GestureDetector(getActivity(),
                        new GestureDetector.SimpleOnGestureListener(){
                            @Override
                            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                                Vector2 newOffset = srcOffset.getValue();
                                double scale = srcScale2Screen.getValue();
                                // Dividing by scale times scaledDensity turns scrolled screen
                                // pixels into source pixels; for example, distanceX 30 with scale
                                // 0.5 and density 3 moves x by 20. GestureDetector reports
                                // previous minus current position, so dragging left raises x and
                                // the image follows the finger.
                                newOffset = new Vector2(
                                        newOffset.x + distanceX / scale / scaledDensity,
                                        newOffset.y + distanceY / scale / scaledDensity);

                                newOffset = adjustOffset(newOffset);
                                srcOffset.onNext(newOffset);
                                return true;
                            }
                        });

        workingArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBotom) {
                // Only the first layout is recorded; later size changes leave screenSize, the crop
                // rectangle and the start scale as they were.
                if ( ! screenSize.hasValue() ) {
                    screenSize.onNext(
                            new Size2(workingArea.getMeasuredWidth(),
                                    workingArea.getMeasuredHeight()));
                }
            }
        });

        workingArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every event goes to both detectors, so one gesture can pan and zoom at once.
                // Returning true keeps the rest of the gesture coming to this view.
                scaleGestureDetector.onTouchEvent(motionEvent);
                commonGestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emits once both the raw image path and the screen size have values, and again whenever
        // either changes; the filter drops null paths.
        subscriptions.add(
            Observable.combineLatest(pickerControl.getRawImage(), screenSize,
                new Func2<String, Size2, String>() {
                    @Override
                    public String call(String s, Size2 size2) {
                        return size2 == null ? null : s;
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return s != null;
                    }
                })
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // 开始处理图片
                        srcImage.setImageURI(Uri.fromFile(new File(s)));

                        // Resetting the offset centers the new image. Taking the larger of the
                        // width and height ratios makes the image cover the whole working area; a
                        // 1080x1500 area and a 2000x1500 image give max(0.54, 1.0) = 1.0.
                        srcSize = BitmapUtil.bitmapSizeInfo(s);
                        srcOffset.onNext(new Vector2(0f,0f));

                        Size2 ss = screenSize.getValue();

                        srcScale2Screen.onNext(Math.max(ss.w / srcSize.w, ss.h / srcSize.h));
                    }
                }));

        // Offset and scale each redraw with the other's current value, so a change to either one
        // moves the image.
        subscriptions.add(
            srcOffset.subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<Vector2>() {
                        @Override
                        public void onNext(Vector2 offset) {
                            double scale = srcScale2Screen.getValue();
                            draw(offset, scale);
                        }
                    }));
        subscriptions.add(
            srcScale2Screen.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Double>() {
                    @Override
                    public void onNext(Double scale) {
                        Vector2 offset = srcOffset.getValue();
                        draw(offset, scale);
                    }
                }));
        // Because screenSize is a BehaviorSubject, each resume replays the stored size and sizes
        // the crop rectangle again.
        subscriptions.add(
            screenSize.subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultSubscriber<Size2>(){
                    @Override
                    public void onNext(Size2 screenSize) {
                        drawCropper(screenSize);
                    }
                }));

        subscriptions.add(RxView.clicks(done).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                doCrop();
            }
        }));

        subscriptions.add(RxView.clicks(gotoGalleryBrowser).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                pickerControl.getSubFragmentSwitch().onNext(2);
            }
        }));
        subscriptions.add(RxView.clicks(gotoPhotoTaker).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                pickerControl.getSubFragmentSwitch().onNext(1);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes everything but leaves the composite usable, so the next onResume can
        // add fresh subscriptions to it.
        subscriptions.clear();
    }

    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Builds a new matrix each time: scale by k = scale * scaledDensity, then translate so the
     * offset point lands at the area's center. A 1000x800 area, a 2000x1600 image, k = 0.5 and
     * zero offset give translations 500 - 500 = 0 and 400 - 400 = 0.
     */
    private void draw(Vector2 offset, double scale) {

        if ( screenSize.hasValue() && srcSize != null ) {
            Size2 ss = screenSize.getValue();

            Matrix srcTrans = new Matrix();
            srcTrans.postScale((float) scale * scaledDensity, (float) scale * scaledDensity);
            srcTrans.postTranslate(
                    (float) (ss.w / 2 - srcSize.w * scale * scaledDensity / 2 - offset.x * scale * scaledDensity),
                    (float) (ss.h / 2 - srcSize.h * scale * scaledDensity / 2 - offset.y * scale * scaledDensity)
                    );
            srcImage.setImageMatrix(srcTrans);
        }

    }

    /**
     * Fits the largest rectangle with the requested aspect ratio inside the working area. A
     * 1080x1500 area and a 400x300 request give a ratio of 1.33 and a full-height width of 2000,
     * which is too wide, so the rectangle becomes 1080 by 810.
     */
    private void drawCropper(Size2 screenSize){
        // 那个小矩形只需要画一次
        double targetWidth = pickerControl.getRequestWidth();
        double targetHeight = pickerControl.getRequestHeight();
        // 宽高比
        double scWidth = targetWidth / targetHeight ;

        double newWidth = screenSize.h * scWidth;
        double newHeight = screenSize.w / scWidth;
        if ( newWidth > screenSize.w ) {
            targetWidth = screenSize.w;
            targetHeight = newHeight;
        } else {
            targetWidth = newWidth ;
            targetHeight = screenSize.h;
        }

        // adjustScale, adjustOffset and doCrop later read these layout params back as the crop
        // size in screen pixels.
        ViewGroup.LayoutParams lp = cropRect.getLayoutParams();
        lp.width = (int) targetWidth;
        lp.height = (int) targetHeight;
        cropRect.setLayoutParams(lp);
        cropRect.requestLayout();

    }

    /**
     * The lower bound is the larger of the per-axis rectangle-to-source ratios. A 600x450
     * rectangle over a 1000x800 image gives max(0.6, 0.5625) = 0.6, so zooming out stops at 0.6;
     * there is no upper bound.
     */
    private double adjustScale(double newScale) {//保证裁剪框能被原图填满
        ViewGroup.LayoutParams lp = cropRect.getLayoutParams();
        int rectWidth = lp.width;
        int rectHeight = lp.height;

        double minScaleW = rectWidth / srcSize.w;
        double minScaleH = rectHeight / srcSize.h;
        double minScale = Math.max(minScaleW, minScaleH);
        return newScale < minScale ? minScale : newScale;
    }

    /**
     * Clamps each axis to plus or minus its limit, changing the passed vector in place and
     * returning it. A 1000-wide image, a 600-wide rectangle, scale 1 and density 2 give (1000 -
     * 600) / 2 / 2 = 100, so x stays within -100..100.
     */
    private Vector2 adjustOffset(Vector2 newOffset) {
        if (screenSize.hasValue() && srcSize != null) {

            ViewGroup.LayoutParams lp = cropRect.getLayoutParams();
            int rectWidth = lp.width;
            int rectHeight = lp.height;
            double scale = srcScale2Screen.getValue();
            double maxOffsetW = (srcSize.w - rectWidth / scale) / 2 / scaledDensity;
            double maxOffsetH = (srcSize.h - rectHeight / scale) / 2 / scaledDensity;

            if (newOffset.x < -maxOffsetW) {
                newOffset.x = - maxOffsetW;
            } else if (newOffset.x > maxOffsetW) {
                newOffset.x = maxOffsetW;
            }

            if (newOffset.y < -maxOffsetH) {
                newOffset.y = - maxOffsetH;
            } else if (newOffset.y > maxOffsetH) {
                newOffset.y = maxOffsetH;
            }
        }
        return newOffset;
    }


    private void doCrop() {

        if ( srcSize == null || screenSize == null ) {
            return;
        }
        ViewGroup.LayoutParams lp = cropRect.getLayoutParams();
        int rectWidth = lp.width;
        int rectHeight = lp.height;

        double scale = srcScale2Screen.getValue();
        Vector2 offset = srcOffset.getValue();

        // The rectangle spans rectWidth / scale source pixels, centered on the image center plus
        // offset times scaledDensity. For a 1000x800 image, a 600x450 rectangle, scale 0.75 and
        // zero offset, this gives l=100, r=900, t=100, b=700.
        int l = (int) ((srcSize.w / 2  + offset.x * scaledDensity) - rectWidth / scale / 2);
        int r = (int) (l + rectWidth / scale) ;
        int t = (int) ((srcSize.h / 2 + offset.y * scaledDensity) - rectHeight / scale / 2);
        int b = (int) (t + rectHeight / scale);

        Log.d("Cropper", "[]"+(int) srcSize.w + "-" +(int) srcSize.h);
        Log.d("Cropper", "[]"+(r - l) + "-" +(b- t));
        Log.d("Cropper", "- "+l+"-"+r);
        Log.d("Cropper", "| "+t+"-"+b);

        String originFile = pickerControl.getRawImage().getValue();

        // The decode is halved while the region is at least twice the requested width and at least
        // the requested height. The bounds are halved along with it to match the smaller bitmap,
        // and sampleSize stays a power of two. Continuing with a 400x300 request, 800x600 passes
        // once, giving sampleSize 2 and bounds 50..450 by 50..350; then 400 < 800 stops the loop.
        int sampleSize = 1;
        while ( (r - l) >= pickerControl.getRequestWidth() * 2 && (b- t) >= pickerControl.getRequestHeight()) {
            sampleSize *= 2;

            l /= 2;r /= 2;
            t /= 2;b /= 2;
        }


        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(originFile, op);

        // Cuts the region from the sampled bitmap; createScaledBitmap then stretches it to exactly
        // the requested size without filtering.
        source= Bitmap.createBitmap(source,
                l,t,
                r - l,b- t);

        Bitmap scaled = Bitmap.createScaledBitmap(source,
                pickerControl.getRequestWidth(), pickerControl.getRequestHeight(), false);


        File resultFile = resultCache.generateFile("jpg");

        try {
            // The JPEG at quality 90 is written only when the cache file reports it is writable,
            // and the stream is closed in finally. The path is emitted afterwards; an IOException
            // skips the emit.
            if (resultFile.canWrite()){
                FileOutputStream out = new FileOutputStream(resultFile);
                try {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
            }
            pickerControl.getResultImage().onNext(resultFile.getAbsolutePath());
        } catch (IOException e) {

        }


    }
}
