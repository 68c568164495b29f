/*
 * Builds an ItemComment event holding the comment text, item id, whether it was identified, and
 * the Source screen, stored by constant name.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ItemCommentEvent extends SensorsDataEvent{
    public enum Source{
        itemDetail, recognizeDetail, waterfallList, difficultList
    }

    public ItemCommentEvent(Source source, long itemId, String content, boolean isIdentified){
        super("ItemComment");
        addProperty("Content", content);
        addProperty("ItemId", itemId);
        addProperty("IsIdentified", isIdentified);
        addProperty("Source", source.toString());
    }

}
