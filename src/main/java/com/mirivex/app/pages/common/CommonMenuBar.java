/*
 * A bottom menu bar that inflates a data-bound layout with four tab views and a camera button. It
 * keeps at most one tab selected and forwards taps to an OnClickView callback. Every tab tap goes
 * through one shared listener, and onClick(int) replays that same path from code. The listener
 * first runs checkSink, then selects the tab only if it was not already selected, then notifies
 * the callback. The camera has a raised and a lowered state, tracked by inSky, which riseCamera
 * and sinkCamera animate between while resizing the menu. setOnClickView must be called before any
 * tap reaches the listeners, because they call the callback directly.
 */
package com.mirivex.app.pages.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.CommonMenuBinding;

import com.mirivex.share.context.ApplicationViewModel;

public class CommonMenuBar extends RelativeLayout {
    /**
     * Tab identifiers accepted by onClick and showMenu. They map to llMenu1, llMenu2, llMenu4 and
     * llMenu5, and there is no value 3.
     */
    public static final int MENU_FIND = 1;
    public static final int MENU_NEAR = 2;
    public static final int MENU_RECO = 4;
    public static final int MENU_USER = 5;

    private CommonMenuBinding mMenuBarBinding;
    private Context mContext;
    /**
     * True from riseCamera until sinkCamera. It decides whether checkSink lowers the camera or
     * only pulses it, and which height setMenuHeight applies.
     */
    private boolean inSky = false;
    /**
     * Scale the floating camera reaches when raised. riseCamera ends at this value and sinkCamera
     * starts from it, so both must use the same field for the sink to begin where the rise
     * stopped.
     */
    private float mScale = 1.2121212f;
    /**
     * Receiver of every tab and camera tap; the listeners use it without checking it first.
     */
    private OnClickView mOnClickView;

    /**
     * Both constructors go through init, so a bar made in code and one inflated from XML get the
     * same child layout and listeners.
     */
    public CommonMenuBar(Context context) {
        super(context);
        init(context);
    }

    public CommonMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added by hand, so the binding's
        // root becomes a child of this view.
        mMenuBarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.common_menu, this, false);
        addView(mMenuBarBinding.getRoot());
        // Must run after inflation, because it reads views from the binding.
        initEvents();
    }

    /**
     * Hands the view model to the layout's binding expressions; the call is skipped if no binding
     * exists.
     */
    public void setViewModel(ApplicationViewModel viewModel) {
        if (mMenuBarBinding != null) {
            mMenuBarBinding.setViewModel(viewModel);
        }
    }

    private void initEvents() {
        // All four tabs share one listener that switches on the view id, and both camera views
        // share another. The camera callback therefore fires whichever camera view is currently
        // showing.
        mMenuBarBinding.llMenu1.setOnClickListener(menuClickListener);
        mMenuBarBinding.llMenu2.setOnClickListener(menuClickListener);
        mMenuBarBinding.llMenu4.setOnClickListener(menuClickListener);
        mMenuBarBinding.llMenu5.setOnClickListener(menuClickListener);

        mMenuBarBinding.ivFloatCamera.setOnClickListener(cameraClickListener);
        mMenuBarBinding.rlBottomCamera.setOnClickListener(cameraClickListener);
    }

    /**
     * Simulates a user tap on a tab by passing that tab's view to the shared listener, so
     * checkSink, selection and the callback all run as for a real tap. For example,
     * onClick(MENU_RECO) passes llMenu4, selects tab 4 if needed and then calls clickRecognize.
     * Any other id does nothing.
     */
    public void onClick(int id) {
        switch (id) {
            case MENU_FIND:
                menuClickListener.onClick(mMenuBarBinding.llMenu1);
                break;
            case MENU_NEAR:
                menuClickListener.onClick(mMenuBarBinding.llMenu2);
                break;
            case MENU_RECO:
                menuClickListener.onClick(mMenuBarBinding.llMenu4);
                break;
            case MENU_USER:
                menuClickListener.onClick(mMenuBarBinding.llMenu5);
                break;
        }
    }

    /**
     * checkSink runs before the id is examined, so any tab tap lowers a raised camera. Selection
     * changes only when the tapped tab was not already selected, but the callback fires on every
     * tap, including repeated taps on the current tab.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkSink();
            switch (v.getId()) {
                case R.id.ll_menu1:
                    if (!mMenuBarBinding.llMenu1.isSelected()) {
                        showMenu(CommonMenuBar.MENU_FIND);
                    }
                    mOnClickView.clickFind();
                    break;
                case R.id.ll_menu2:
                    if (!mMenuBarBinding.llMenu2.isSelected()) {
                        showMenu(CommonMenuBar.MENU_NEAR);
                    }
                    mOnClickView.clickNear();
                    break;
                case R.id.ll_menu4:
                    if (!mMenuBarBinding.llMenu4.isSelected()) {
                        showMenu(CommonMenuBar.MENU_RECO);
                    }
                    mOnClickView.clickRecognize();
                    break;
                case R.id.ll_menu5:
                    if (!mMenuBarBinding.llMenu5.isSelected()) {
                        showMenu(CommonMenuBar.MENU_USER);
                    }
                    mOnClickView.clickUser();
                    break;
            }
        }
    };

    /**
     * Both camera views report the same clickCamera, so callers cannot tell the raised camera from
     * the lowered one.
     */
    private View.OnClickListener cameraClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_float_camera:
                case R.id.rl_bottom_camera:
                    mOnClickView.clickCamera();
                    break;
            }

        }
    };

    /**
     * Clears the selected flag on the icon, the container and the label of all four tabs, so no
     * highlight is left over from any view that was selected earlier.
     */
    public void selectNone() {

        mMenuBarBinding.ivMenu1.setSelected(false);
        mMenuBarBinding.ivMenu2.setSelected(false);
        mMenuBarBinding.ivMenu4.setSelected(false);
        mMenuBarBinding.ivMenu5.setSelected(false);

        mMenuBarBinding.llMenu1.setSelected(false);
        mMenuBarBinding.llMenu2.setSelected(false);
        mMenuBarBinding.llMenu4.setSelected(false);
        mMenuBarBinding.llMenu5.setSelected(false);

        mMenuBarBinding.tvMenu1.setSelected(false);
        mMenuBarBinding.tvMenu2.setSelected(false);
        mMenuBarBinding.tvMenu4.setSelected(false);
        mMenuBarBinding.tvMenu5.setSelected(false);
    }

    public void setOnClickView(OnClickView onClickView) {
        this.mOnClickView = onClickView;
    }

    /**
     * Clears every tab first, so at most one container is selected afterwards. An index that is
     * not one of the four constants leaves all tabs unselected.
     */
    public void showMenu(int index) {
        selectNone();
        switch (index) {
            case MENU_FIND:
                mMenuBarBinding.llMenu1.setSelected(true);
                break;
            case MENU_NEAR:
                mMenuBarBinding.llMenu2.setSelected(true);
                break;
            case MENU_RECO:
                mMenuBarBinding.llMenu4.setSelected(true);
                break;
            case MENU_USER:
                mMenuBarBinding.llMenu5.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * A raised camera is lowered. An already lowered camera plays the press pulse instead, so
     * every tab tap gives some camera feedback.
     */
    public void checkSink() {
        if (inSky)
            sinkCamera();
        else
            shakeCamera();
    }

    public boolean isInSky() {
        return inSky;
    }

    /*
     * 按下抖动
     */
    private boolean isShaking;

    /**
     * Scales the inner camera icon from 1x to 1.2x and back in two sequenced sets. setDuration on
     * the outer set applies 150 ms to each half, 300 ms in total. While a pulse runs, isShaking
     * makes further calls return at once.
     */
    public void shakeCamera() {
        if (isShaking)
            return;

        isShaking = true;
        AnimatorSet expand = new AnimatorSet();
        expand.play(ObjectAnimator.ofFloat(mMenuBarBinding.ivInnerCamera, View.SCALE_X, 1, 1.2f)).with(ObjectAnimator.ofFloat(mMenuBarBinding.ivInnerCamera, View.SCALE_Y, 1, 1.2f));
        AnimatorSet shrink = new AnimatorSet();
        shrink.play(ObjectAnimator.ofFloat(mMenuBarBinding.ivInnerCamera, View.SCALE_X, 1.2f, 1)).with(ObjectAnimator.ofFloat(mMenuBarBinding.ivInnerCamera, View.SCALE_Y, 1.2f, 1));
        AnimatorSet set = new AnimatorSet();
        // before() orders the halves, so the shrink starts only after the expand ends.
        set.play(expand).before(shrink);
        set.setDuration(150);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The flag is cleared on both end and cancel. If it stayed set, every later pulse
                // would be skipped.
                isShaking = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isShaking = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    /*
     * 下沉
     */
    public void sinkCamera() {
        // Does nothing unless the camera is raised, so repeated calls do not replay the animation.
        if (!inSky)
            return;

        // inSky flips before the animation runs. checkSink and setMenuHeight see the lowered state
        // at once, while the floating camera stays visible for the 300 ms move and the logo
        // disappears immediately.
        inSky = false;
        mMenuBarBinding.ivFloatCamera.setVisibility(View.VISIBLE);
        mMenuBarBinding.rlBottomCamera.setVisibility(View.GONE);
        mMenuBarBinding.ivFontLogo.setVisibility(View.GONE);
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.SCALE_X, mScale, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.SCALE_Y, mScale, 1);
        // Starts at the raised offset, minus the y140 dimension in pixels, and at mScale. It ends
        // at offset 0 and scale 1, mirroring the values riseCamera ends on.
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.TRANSLATION_Y, -mContext.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y140) * 1.0f, 0);
        translateY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Redraws the camera on each frame of the vertical move.
                mMenuBarBinding.ivFloatCamera.invalidate();
            }
        });

        set.playTogether(scaleX, scaleY, translateY);
        set.setDuration(300);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only after the move finishes is the floating camera swapped for the bottom one.
                // Because inSky is already false, setMenuHeight then applies the y136 height.
                mMenuBarBinding.ivFloatCamera.setVisibility(View.GONE);
                mMenuBarBinding.rlBottomCamera.setVisibility(View.VISIBLE);
                setMenuHeight();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    /**
     * Picks the y300 height while raised and y136 while lowered for rlMenu. The cast requires
     * rlMenu to sit in a RelativeLayout.
     */
    private void setMenuHeight() {
        RelativeLayout.LayoutParams menuLayoutParams = (LayoutParams) mMenuBarBinding.rlMenu.getLayoutParams();
        if (inSky) {
            menuLayoutParams.height = mContext.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.y300);
        } else {
            menuLayoutParams.height = mContext.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.y136);
        }
        mMenuBarBinding.rlMenu.setLayoutParams(menuLayoutParams);
    }

    /*
     * 上升
     */
    public void riseCamera() {
        // Returns at once if the camera is already raised.
        if (inSky)
            return;

        // inSky is set before setMenuHeight, so the menu grows to the y300 height before the
        // camera starts moving into that space.
        inSky = true;
        int mDuration = 300;
        setMenuHeight();
        mMenuBarBinding.ivFloatCamera.setVisibility(View.VISIBLE);
        mMenuBarBinding.rlBottomCamera.setVisibility(View.GONE);
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.SCALE_X, 1, mScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.SCALE_Y, 1, mScale);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mMenuBarBinding.ivFloatCamera, View.TRANSLATION_Y, 0, -mContext.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y140));
        translateY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mMenuBarBinding.ivFloatCamera.invalidate();
            }
        });

        set.playTogether(scaleX, scaleY, translateY);
        // The 100 ms delay plus the 300 ms duration means the logo appears about 400 ms after the
        // call.
        set.setStartDelay(100);
        set.setDuration(mDuration);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The logo is shown only once the camera has reached its raised position.
                mMenuBarBinding.ivFontLogo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }


    public interface OnClickView {
        void clickWallPapers();

        void clickCamera();

        void clickFind();

        void clickNear();

        void clickRecognize();

        void clickUser();
    }
}
