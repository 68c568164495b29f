/*
 * A top bar that inflates a fixed layout into itself and shows optional left and right texts and
 * images, a title and an optional custom center view. initView first copies the XML attributes
 * into fields. initContent then looks up the child views, paints the background and bottom border,
 * and applies texts and images through the same public setters used later, so colours and sizes
 * read at construction also style texts set afterwards. Each setter hides its view when given null
 * text or image id 0, and click listeners go on whole left, right and center areas.
 */
package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.npuitoolkit.R;

public class NPNavigationBar extends FrameLayout {

    private TextView leftTextView;
    private TextView rightTextView;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView titleTextView;
    private FrameLayout customCenterViewContainer;


    /**
     * Listeners are set on these containers rather than on the text or image views inside them.
     */
    private View leftArea;
    private View rightArea;
    private View centerArea;

    // left text
    private String leftText;

    // right text
    private String rightText;

    // left image
    private int leftImageId;

    // right image
    private int rightImageId;

    // title text
    private String titleText;

    // title text color
    private int titleTextColor;

    // menu text size
    private int menuTextSize;

    // right text color
    private int rightTextColor;

    // title text size
    private int titleTextSize;

    // menu text color
    private int menuTextColor;

    // navigation bar background color
    private int barBackgroundColor;

    // navigation bar bottom border color
    private int barBottomBorderColor;

    /**
     * Without attributes the content is still inflated, using the default colours and sizes.
     */
    public NPNavigationBar(Context context) {
        super(context);
        initView(context, null);
    }

    public NPNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NPNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Works right after construction, since every constructor reaches initContent, which finds the
     * areas; null removes the listener.
     */
    public void setLeftAreaClickListener(OnClickListener onClickListener) {
        leftArea.setOnClickListener(onClickListener);
    }

    public void setRightAreaClickListener(OnClickListener onClickListener) {
        rightArea.setOnClickListener(onClickListener);
    }

    public void setCenterAreaClickListener(OnClickListener onClickListener) {
        centerArea.setOnClickListener(onClickListener);
    }

    /**
     * Colour and size come from the fields read at construction; TextView.setTextSize takes sp, so
     * the default 18 shows as 18sp. Null hides the view but keeps its previous text.
     */
    public void setLeftText(String text) {
        leftText = text;
        if (leftText != null) {
            leftTextView.setText(leftText);
            leftTextView.setTextColor(menuTextColor);
            leftTextView.setTextSize(menuTextSize);
            leftTextView.setVisibility(View.VISIBLE);
        } else {
            leftTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses rightTextColor, not menuTextColor, but shares menuTextSize with the left text.
     */
    public void setRightText(String text) {
        rightText = text;
        if (rightText != null) {
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setTextSize(menuTextSize);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Id 0 hides the image; 0 is also what initView stores when the leftImage attribute is absent.
     */
    public void setLeftImage(int imageId) {
        leftImageId = imageId;
        if (leftImageId != 0) {
            leftImageView.setImageResource(leftImageId);
            leftImageView.setVisibility(View.VISIBLE);
        } else {
            leftImageView.setVisibility(View.GONE);
        }
    }

    public void setRightImage(int imageId) {
        rightImageId = imageId;
        if (rightImageId != 0) {
            rightImageView.setImageResource(rightImageId);
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String text) {
        titleText = text;
        if (titleText != null) {
            titleTextView.setText(titleText);
            titleTextView.setTextColor(titleTextColor);
            titleTextView.setTextSize(titleTextSize);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a data-binding layout set titleText on this view with an expression; it only forwards
     * to the instance setter.
     */
    @BindingAdapter("titleText")
    public static void setTitleText(NPNavigationBar mNavigationBar, String text) {
        mNavigationBar.setTitleText(text);
    }

    /**
     * Null leaves any current custom view and the container's visibility as they are; a non-null
     * view replaces whatever was there before.
     */
    public void setCustomCenterView(View customView) {
        if (customView != null) {
            customCenterViewContainer.removeAllViews();
            customCenterViewContainer.addView(customView);
            customCenterViewContainer.setVisibility(View.VISIBLE);
        }
        requestLayout();
    }


    /**
     * With null attrs, as from the one-argument constructor, the typed array holds no values, so
     * every read below falls back to its default.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.NPNavigationBar, 0, 0);
        try {
            this.titleText = ta.getString(R.styleable.NPNavigationBar_titleText);
            this.leftText = ta.getString(R.styleable.NPNavigationBar_leftText);
            this.rightText = ta.getString(R.styleable.NPNavigationBar_rightText);
            this.leftImageId = ta.getResourceId(R.styleable.NPNavigationBar_leftImage, 0);
            this.rightImageId = ta.getResourceId(R.styleable.NPNavigationBar_rightImage, 0);
            this.titleTextColor = ta.getColor(R.styleable.NPNavigationBar_titleTextsColor, getResources().getColor(android.R.color.black));
            // Sizes are read as plain integers and later passed to setTextSize as sp: title 20 and
            // menu 18 unless set.
            this.titleTextSize = ta.getInt(R.styleable.NPNavigationBar_titleTextsSize, 20);
            this.menuTextSize = ta.getInt(R.styleable.NPNavigationBar_menuTextsSize, 18);
            this.menuTextColor = ta.getColor(R.styleable.NPNavigationBar_menuTextsColor, getResources().getColor(android.R.color.black));
            this.barBackgroundColor = ta.getColor(R.styleable.NPNavigationBar_barBackgroundColor, getResources().getColor(android.R.color.white));
            this.barBottomBorderColor = ta.getColor(R.styleable.NPNavigationBar_barBottomBorderColor, getResources().getColor(android.R.color.black));
            this.rightTextColor = ta.getColor(R.styleable.NPNavigationBar_rightTextColor, getResources().getColor(android.R.color.black));
        } finally {
            // Recycling in finally returns the typed array even if a read throws.
            ta.recycle();
        }
        // Inflated unattached so the root gets layout params from this parent, then added only
        // after initContent has filled it.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.npuitoolkit_navigation_bar, this, false);
        initContent(layoutView);
        addView(layoutView);
    }


    private void initContent(View contentView) {
        leftArea = contentView.findViewById(R.id.npuitoolkit_navigation_bar_left_area);
        rightArea = contentView.findViewById(R.id.npuitoolkit_navigation_bar_right_area);
        centerArea = contentView.findViewById(R.id.npuitoolkit_navigation_bar_center_area);
        leftTextView = (TextView) contentView.findViewById(R.id.npuitoolkit_navigation_bar_left_text);
        rightTextView = (TextView) contentView.findViewById(R.id.npuitoolkit_navigation_bar_right_text);
        leftImageView = (ImageView) contentView.findViewById(R.id.npuitoolkit_navigation_bar_left_image);
        rightImageView = (ImageView) contentView.findViewById(R.id.npuitoolkit_navigation_bar_right_image);
        titleTextView = (TextView) contentView.findViewById(R.id.npuitoolkit_navigation_bar_center_area_title_text);
        customCenterViewContainer = (FrameLayout) contentView.findViewById(R.id.npuitoolkit_navigation_bar_center_area_custom_area);
        // Background and border colours are applied only here; no setter changes them later.
        contentView.setBackgroundColor(barBackgroundColor);
        contentView.findViewById(R.id.npuitoolkit_navigation_bar_bottom_border).setBackgroundColor(barBottomBorderColor);
        // Passing the stored values through the setters hides every text or image that had no
        // attribute; for example, no leftText gives a GONE left text view.
        setTitleText(titleText);
        setLeftText(leftText);
        setRightText(rightText);
        setLeftImage(leftImageId);
        setRightImage(rightImageId);
    }

}
