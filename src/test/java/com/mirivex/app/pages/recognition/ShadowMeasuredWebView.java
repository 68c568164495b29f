package com.mirivex.app.pages.recognition;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's WebView has no engine: it measures to nothing and takes new layout params without
 * a new layout. A device's WebView takes the size its parent gives (the share card's web view is
 * sized by the layout params set for each template), which this gives it.
 */
@Implements(WebView.class)
public class ShadowMeasuredWebView extends ShadowWebView {

    @RealObject
    private WebView real;

    @Override
    @Implementation
    protected void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        real.requestLayout();
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                ClassParameter.from(int.class, View.getDefaultSize(0, widthMeasureSpec)),
                ClassParameter.from(int.class, View.getDefaultSize(0, heightMeasureSpec)));
    }
}
