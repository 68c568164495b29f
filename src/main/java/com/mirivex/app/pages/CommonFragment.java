/*
 * Base data-binding fragment that registers its class's canonical name with RunningClassManager
 * while it is visible, and builds analytics properties from PageFeatureMapping. Resume and pause
 * add and remove the name. onHiddenChanged does the same for show and hide, because those do not
 * trigger the lifecycle callbacks.
 */
package com.mirivex.app.pages;

import android.databinding.ViewDataBinding;

import com.mirivex.app.context.BaseActionFragment;
import com.mirivex.app.context.RunningClassManager;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.sensorsdata.PageFeatureMapping;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonFragment<B extends ViewDataBinding> extends BaseActionFragment<B> {

    public String getScreenUrl() {
        Class clazz = getClass();
        if (clazz != null) {
            return clazz.getCanonicalName();
        }
        return null;
    }

    /**
     * The analytics properties of this screen, as UmengShareActivity gives them: its feature from
     * PageFeatureMapping, "Unknown" when the class has no entry.
     */
    public JSONObject getTrackProperties() throws JSONException {
        // The lookup uses the runtime subclass, so each concrete fragment needs its own mapping
        // entry to avoid "Unknown".
        String feature = PageFeatureMapping.mappings.get(getClass());
        JSONObject properties = new JSONObject();
        properties.put("feature", feature == null ? "Unknown" : feature);
        return properties;
    }

    @Override
    public void onResume() {
        super.onResume();
        RunningClassManager.getInstance().addClassName(getScreenUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        RunningClassManager.getInstance().removeClassName(getScreenUrl());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("shot==","hidden"+hidden);
        // hidden is false when the fragment has just been shown, so it is registered again; true
        // removes it.
        if(!hidden) {
            RunningClassManager.getInstance().addClassName(getScreenUrl());
        }else{
            RunningClassManager.getInstance().removeClassName(getScreenUrl());
        }

    }
}
