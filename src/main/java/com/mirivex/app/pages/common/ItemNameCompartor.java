/*
 * Orders ItemName objects by their num value, largest first, for sorting name lists.
 */
package com.mirivex.app.pages.common;

import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemNameCompartor implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Only two objects of exactly the ItemName class are compared, and any other pair compares
        // as 0. Example: nums 3 and 7 give 7 - 3 = 4, placing the 7 first.
        if(o1.getClass().equals(ItemName.class) && o2.getClass().equals(ItemName.class)) {
            ItemName t1 = (ItemName) o1;
            ItemName t2 = (ItemName) o2;
            return t2.getNum() - t1.getNum();
        }
        return 0;
    }

    public static void sortItemNames(List<ItemName> itemNames){
        ItemNameCompartor itemNameCompartor = new ItemNameCompartor();
        Collections.sort(itemNames,itemNameCompartor);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

}
