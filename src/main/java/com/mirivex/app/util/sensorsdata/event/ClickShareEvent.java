/*
 * Builds a ClickShare event from item id, page and channel, plus one extra key chosen from
 * shareTarget.
 */
package com.mirivex.app.util.sensorsdata.event;

import android.text.TextUtils;

import com.mirivex.app.util.StringUtil;

public class ClickShareEvent extends SensorsDataEvent{

    public ClickShareEvent(Long itemId, String channel,String fromPage,String shareTarget) {
        super("ClickShare");
        addProperty("ShareItemId",itemId);
        addProperty("ShareFromPage",fromPage);
        addProperty("ShareChannel", channel);

        // A null or empty shareTarget adds neither key. A value that StringUtil.isNumeric accepts
        // goes under ShareTemplate, and anything else under SharePage.
        if(!TextUtils.isEmpty(shareTarget)){
            if(StringUtil.isNumeric(shareTarget)){
                addProperty("ShareTemplate",shareTarget);
            }else {
                addProperty("SharePage",shareTarget);
            }
        }
    }
}
