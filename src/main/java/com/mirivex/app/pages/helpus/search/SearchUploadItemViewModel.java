/*
 * Holds one search-result row, built by one of three factories: a plant, a scenic spot, or a
 * trailing empty placeholder that echoes the keyword. The constructor is private, so these
 * factories are the only way to create a row. The class is Serializable so the chosen row can be
 * passed back through an intent extra. Its type field tells rows apart and is compared against
 * TYPE_EMPTY to avoid adding the placeholder twice.
 */
package com.mirivex.app.pages.helpus.search;

import android.databinding.BaseObservable;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.CommonUtils;
import com.mirivex.generatedAPI.api.enums.SubmitImageType;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.TravelScenic;

import java.io.Serializable;
import java.util.List;

public class SearchUploadItemViewModel extends BaseObservable implements Serializable {
    public static final int TYPE_PLANT = SubmitImageType.TypePlant.value;
    public static final int TYPE_TRAVEL_SCENIC = SubmitImageType.TypeScenic.value;
    /**
     * Set to the scenic value plus one so the placeholder type differs from the scenic type.
     */
    public static final int TYPE_EMPTY = TYPE_TRAVEL_SCENIC + 1;
    private int type; // 可见且可点击的item有景点和植物两种，每个类型又是一个item，和最底下的空条目item是不同类型布局
    /**
     * Holds the plant uid or the scenic id as text. It is null for the empty row.
     */
    private String paramId;
    private Object imgSource;   // 值可能是String/int，用来展示到图标位置
    private String name;   // 显示到名称位置
    private String alias;  // 显示到别名位置
    private SubmitImageType submitImageType; // 因为search页面可以同时被植物和风景使用，所以在条目的逻辑上我们必须加上是哪种类型

    // 空数据显示
    public static SearchUploadItemViewModel newEmptyInstance(String keyword, SubmitImageType pageType) {
        // The empty row shows the keyword as its name, uses a drawable resource id as its image,
        // and is tagged with the page's type rather than a fixed type.
        return new SearchUploadItemViewModel(TYPE_EMPTY, null, R.drawable.icon_search_empty_add_black,
                keyword, null, pageType);
    }

    // 植物数据显示
    public static SearchUploadItemViewModel newPlantInstance(final FlowerNameInfo flowerNameInfo) {
        Object imgSource;
        List<FlowerImage> flowerImages = flowerNameInfo.getFlowerImages();
        if (!CommonUtils.isEmptyList(flowerImages)) {
            // 使用第一张图片的缩略图
            imgSource = flowerImages.get(0).getThumbnailUrl();
        } else {
            // With no images the int 0 is stored, so readers of imgSource must handle both String
            // and int values.
            imgSource = 0;
        }
        return new SearchUploadItemViewModel(TYPE_PLANT, flowerNameInfo.getUid(),
                imgSource, flowerNameInfo.getName(), flowerNameInfo.getNameAlias(), SubmitImageType.TypePlant);
    }

    // 景点数据显示
    public static SearchUploadItemViewModel newScenicInstance(final TravelScenic travelScenic) {
        // The numeric scenic id is turned into a string to fit paramId. The icon URL comes from
        // the scenic's type, and no alias is set.
        return new SearchUploadItemViewModel(TYPE_TRAVEL_SCENIC, String.valueOf(travelScenic.getScenicId()),
                travelScenic.getType().getIconUrl(), travelScenic.getName(), null, SubmitImageType.TypeScenic);
    }

    private SearchUploadItemViewModel(int type, String paramId, Object imgSource,
                                      String name, String alias, SubmitImageType submitImageType) {
        this.type = type;
        this.paramId = paramId;
        this.imgSource = imgSource;
        this.name = name;
        this.alias = alias;
        this.submitImageType = submitImageType;
    }

    public int getType() {
        return type;
    }

    public String getParamId() {
        return paramId;
    }

    public Object getImgSource() {
        return imgSource;
    }


    public String getName() {
        return name;
    }


    public String getAlias() {
        return alias;
    }


    public SubmitImageType getSubmitImageType() {
        return submitImageType;
    }

}
