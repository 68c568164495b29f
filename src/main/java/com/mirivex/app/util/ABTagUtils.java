/*
 * Keeps A/B test tags in one static map keyed by tag type. The map is filled from a list or
 * replaced as a whole, then read back, for example to put a tag's param text into a TextView.
 */
package com.mirivex.app.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.model.Abtag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ABTagUtils {

    private static Map<ABType, Abtag> abtagMap = new ConcurrentHashMap<>();

    public static Map<ABType, Abtag> getAbTagMap() {
        return abtagMap;
    }

    /**
     * Replaces the whole map reference, and later list loads write into the passed map.
     */
    public static void setAbTagMap(Map<ABType, Abtag> abTagMap) {
        ABTagUtils.abtagMap = abTagMap;
    }

    public static void setAbTagMap(List<Abtag> abTags) {
        if (abTags != null) {
            for (Abtag abtag : abTags) {
                // A later tag of the same type overwrites an earlier one, and entries of other
                // types are kept.
                abtagMap.put(abtag.getAbtagType(), abtag);
            }
        }
    }

    public static Abtag getTag(ABType key) {
        return abtagMap.get(key);
    }

    public static void setCustomText(TextView textView, ABType abType) {
        Abtag abtag = abtagMap.get(abType);
        if (textView == null || abtag == null || TextUtils.isEmpty(abtag.getParam())) {
            return;
        }
        textView.setText(abtag.getParam());
        LogUtils.d("ABTag==", "size=" + abtagMap.size() + " " + abType.name() + " " + abtag.getParam());
    }

}
