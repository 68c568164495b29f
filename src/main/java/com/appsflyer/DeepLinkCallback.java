/*
 * Receives the result of a conversion lookup through the t.c interface. On success it copies every
 * returned entry into the shared attribution map, replacing values under matching keys, hands the
 * map as JSON text labelled "deeplinkAttribution" to AppsFlyerLib through the held context, then
 * passes the map to another AppsFlyerLib static. On failure, and only when AppsFlyerLib.ॱˊ is set,
 * it sends the map unmerged and reports the error string to that listener.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkCallback implements t.c {
    private AppsFlyerLib lib;
    private Map attributionData;
    private WeakReference contextRef;

    DeepLinkCallback(AppsFlyerLib lib, Map attributionData, WeakReference contextRef) {
        this.lib = lib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }

    @Override
    public final void ˊ(Map<String, String> conversionData) {
        Iterator iterator = conversionData.keySet().iterator();

        while (iterator.hasNext()) {
            String attributeKey = (String) iterator.next();
            this.attributionData.put(attributeKey, conversionData.get(attributeKey));
        }
        this.deliverAttribution(this.attributionData);
        AppsFlyerLib.access$8900(this.attributionData);
    }

    @Override
    public final void ˏ(String errorString) {
        if (AppsFlyerLib.ॱˊ != null) {
            this.deliverAttribution(this.attributionData);
            AppsFlyerLib.ॱˊ.onAttributionFailure(errorString);
        }
    }

    private void deliverAttribution(Map<String, String> attributionData) {
        // The context is held weakly; once it has been collected, nothing is delivered.
        if (this.contextRef.get() != null) {
            String deepLinkDataString = (new JSONObject(attributionData)).toString();
            AppsFlyerLib.access$7100((Context) this.contextRef.get(), "deeplinkAttribution", deepLinkDataString);
        }
    }
}
