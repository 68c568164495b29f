/*
 * Helpers for item data: merging a checked flower name into a list of item names, telling whether
 * an item has any cards in its descriptions, and breaking a description into lines at punctuation.
 * Each works only on its arguments and keeps no state.
 */
package com.mirivex.app.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.ArrayList;
import java.util.List;

public class DataHandleUtil {

    /**
     * Merges msg's item name into itemNameList by the entry whose flower name equals commentText:
     * that entry is replaced, or removed when msg has no item name; with no match the name is
     * appended. Only the first match is handled. A given list is changed in place and returned; a
     * null list is replaced by a new one. commentText must be non-null when the list is non-null.
     */
    @NonNull
    public static List<ItemName> handleItemNames(CheckCommentFlowerNameMessage msg, List<ItemName> itemNameList,
                                                 String commentText) {
        if (itemNameList != null) {
            boolean flowernameExisted = false;
            for (int i = 0; i < itemNameList.size(); i++) {
                if (commentText.equals(itemNameList.get(i).getFlowerName())) {
                    flowernameExisted = true;
                    if (msg.getItemName() != null) {
                        itemNameList.set(i, msg.getItemName());
                    } else {
                        itemNameList.remove(i);
                    }
                    break;
                }
            }
            if (flowernameExisted == false && msg.getItemName() != null) {
                itemNameList.add(msg.getItemName());
            }

        } else {
            itemNameList = new ArrayList<>();
            if (msg.getItemName() != null) {
                itemNameList.add(msg.getItemName());
            }
        }

        return itemNameList;
    }

    /**
     * True once any description has a non-empty card list; false for null or empty descriptions.
     */
    public static boolean isFruitVegType(Item item){
        if(CommonUtils.isEmptyList(item.getFlowerDescriptions())){
            return false;
        }
        for(FlowerDescription flowerDesc : item.getFlowerDescriptions()){
            if(!CommonUtils.isEmptyList(flowerDesc.getCards())){
                return true;
            }
        }
        return false;
    }

    /**
     * ASCII and full-width commas become newlines and are dropped, while full-width question
     * marks, exclamation marks and full stops are kept with a newline after them; the trailing
     * newline is trimmed. Example: "a,b。" gives "a\nb。\n", then "a\nb。". Null or empty input is
     * returned as is.
     */
    public static String formatItemDesc(String oldDesc) {

        if (TextUtils.isEmpty(oldDesc)) {
            return oldDesc;
        }

        String newDesc = oldDesc.replace(",", "\n");
        newDesc = newDesc.replace("，", "\n");

        newDesc = newDesc.replace("？", "？\n");
        newDesc = newDesc.replace("！", "！\n");
        newDesc = newDesc.replace("。", "。\n");

        return newDesc.trim();
    }
}
