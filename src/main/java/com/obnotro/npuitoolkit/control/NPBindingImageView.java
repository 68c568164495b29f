package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Image view that layouts bind through app:imageUrl. A URL string, Uri or File is loaded with
 * Glide; an Integer is a drawable resource and is set at once; null clears what Glide loaded (an
 * image the code set itself stays).
 */
public class NPBindingImageView extends ImageView {

    /**
     * Supplies the animation played when the bound state changes from startState to endState.
     */
    public interface StateChangeAnimation {
        Animation getAnimation(Integer startState, Integer endState);
    }

    private StateChangeAnimation stateChangeAnimation;
    /**
     * When above 0, the view is this many pixels wide and as high as the image's aspect ratio
     * gives.
     */
    private int fitWidth = 0;

    public NPBindingImageView(Context context) {
        super(context);
    }

    public NPBindingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NPBindingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStateChangeAnimation(StateChangeAnimation stateChangeAnimation) {
        this.stateChangeAnimation = stateChangeAnimation;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyFitWidth();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyFitWidth();
    }

    private void applyFitWidth() {
        Drawable drawable = getDrawable();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (fitWidth <= 0 || lp == null) {
            return;
        }
        lp.width = fitWidth;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // A 600x400 image at fit width 300 is shown 300x200.
            lp.height = (int) ((long) fitWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
        setLayoutParams(lp);
    }

    @BindingAdapter("app:imageUrl")
    public static void setImageUrl(ImageView view, Object url) {
        if (url == null) {
            Glide.clear(view);
        } else if (url instanceof Integer) {
            // A pending load for an earlier URL must not replace the resource later.
            Glide.clear(view);
            int resId = (Integer) url;
            if (resId == 0) {
                view.setImageDrawable(null);
            } else {
                view.setImageResource(resId);
            }
        } else if (url instanceof Drawable) {
            // a placeholder drawable the binding falls back to
            Glide.clear(view);
            view.setImageDrawable((Drawable) url);
        } else if (url instanceof Uri) {
            Glide.with(view.getContext()).load((Uri) url).into(view);
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    @BindingAdapter("app:fitWidth")
    public static void setFitWidth(NPBindingImageView view, int width) {
        view.fitWidth = width;
        view.applyFitWidth();
    }

    /**
     * Binding adapter with the previous and the new state: a change plays the animation given by
     * setStateChangeAnimation.
     */
    @BindingAdapter("app:animateState")
    public static void setAnimateState(NPBindingImageView view, int oldState, int newState) {
        if (oldState != newState && view.stateChangeAnimation != null) {
            Animation animation = view.stateChangeAnimation.getAnimation(oldState, newState);
            if (animation != null) {
                view.startAnimation(animation);
            }
        }
    }

    /**
     * Glide transformation that crops the centre square of a bitmap to a circle.
     */
    public static class CircleTransform extends BitmapTransformation {

        public CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return getClass().getName();
        }
    }
}
