/*
 * Maps data-binding ids for this package: it turns layout ids into bindings, layout tag strings
 * into layout ids, and numeric binding-resource ids into field names, and it lists two other
 * mappers as its dependencies. Both layout lookups are empty, so getDataBinder returns null for
 * any input that does not throw, and getLayoutId returns 0. Only convertBrIdToString has real
 * data: a static table of 246 id-to-name pairs, built once when the nested holder class first
 * loads. collectDependencies hands back the two other mappers, each created anew on every call, so
 * that lookups this mapper cannot answer can be tried there.
 */
package com.mirivex.share;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns the SparseIntArray default of 0 for
   * every layout id and the tag checks below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key; with the empty table, layoutId 5 gives 0,
    // the branch is skipped and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id requires the view to carry a tag; a view without one would then
    // fail with a RuntimeException instead of a binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers receive null for every layout id and
    // must handle the lack of a binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; with the empty table it yields 0 for any layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Like the single-view overload, any call that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, so callers need only one
    // "not found" check.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every lookup yields null; for example, any non-null tag string gives
    // null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is missing from
    // the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: 1 gives "canPublishPostLevel", 245 gives
    // "hasDailySignIn", while 246 or -1 give null, which is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance is built on each call; no mapper is cached or shared between calls, and the
    // list order sets which mapper comes first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency, placed after the first; callers walking the list reach it last.
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the map is created only when getLayoutId first touches sKeys, under the JVM's
   * lazy class-initialization rule.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Empty and never written, so it only ever answers getLayoutId with a miss.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Holder for the id-to-name table; the static block below runs once, the first time
   * convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 247 covers the 246 keys 0 through 245 put below, so the array does not need
     * to grow while the block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(247);
    static {
      // Keys are dense and ascending from 0, so each put appends at the end of the sorted key
      // array instead of inserting in the middle.
      sKeys.put(0, "_all");
      sKeys.put(1, "canPublishPostLevel");
      sKeys.put(2, "picInfos");
      sKeys.put(3, "resourceId");
      sKeys.put(4, "collectionTime");
      sKeys.put(5, "favourites");
      sKeys.put(6, "voted");
      sKeys.put(7, "htmlContent");
      sKeys.put(8, "des");
      sKeys.put(9, "province");
      sKeys.put(10, "halfConversionIcon");
      sKeys.put(11, "name1Thumbnail");
      sKeys.put(12, "height");
      sKeys.put(13, "deviceType");
      sKeys.put(14, "commentCount");
      sKeys.put(15, "tags");
      sKeys.put(16, "itemId");
      sKeys.put(17, "noticeableId");
      sKeys.put(18, "uploadDate");
      sKeys.put(19, "genus");
      sKeys.put(20, "favourited");
      sKeys.put(21, "isTop");
      sKeys.put(22, "letter");
      sKeys.put(23, "items");
      sKeys.put(24, "backgroundUrl");
      sKeys.put(25, "flowerDescription");
      sKeys.put(26, "role");
      sKeys.put(27, "displayName");
      sKeys.put(28, "latitude");
      sKeys.put(29, "icon");
      sKeys.put(30, "uid");
      sKeys.put(31, "shareContent");
      sKeys.put(32, "integral");
      sKeys.put(33, "enName");
      sKeys.put(34, "nickname");
      sKeys.put(35, "conversionIcon");
      sKeys.put(36, "shareHtmlUrl");
      sKeys.put(37, "dailyWord");
      sKeys.put(38, "abtag");
      sKeys.put(39, "key");
      sKeys.put(40, "thumbnailUrl");
      sKeys.put(41, "isBindGoogle");
      sKeys.put(42, "address");
      sKeys.put(43, "sex");
      sKeys.put(44, "userFootprint");
      sKeys.put(45, "isNewUser");
      sKeys.put(46, "userId");
      sKeys.put(47, "noticeId");
      sKeys.put(48, "conversionNum");
      sKeys.put(49, "answer");
      sKeys.put(50, "homepageId");
      sKeys.put(51, "createTime");
      sKeys.put(52, "itemImageUrl");
      sKeys.put(53, "displayTime");
      sKeys.put(54, "country");
      sKeys.put(55, "privileges");
      sKeys.put(56, "unreadCount");
      sKeys.put(57, "templateId");
      sKeys.put(58, "shareActionWarning");
      sKeys.put(59, "picUrl");
      sKeys.put(60, "createdAt");
      sKeys.put(61, "activityId");
      sKeys.put(62, "post");
      sKeys.put(63, "favouriteableType");
      sKeys.put(64, "voteWeight");
      sKeys.put(65, "abtags");
      sKeys.put(66, "isFavourite");
      sKeys.put(67, "itemNames");
      sKeys.put(68, "scenicDescriptions");
      sKeys.put(69, "displayLastTime");
      sKeys.put(70, "canHighUnidentify");
      sKeys.put(71, "count");
      sKeys.put(72, "postId");
      sKeys.put(73, "textColor");
      sKeys.put(74, "article");
      sKeys.put(75, "flowerImages");
      sKeys.put(76, "district");
      sKeys.put(77, "name");
      sKeys.put(78, "shareUrl");
      sKeys.put(79, "uploadDateDescription");
      sKeys.put(80, "region");
      sKeys.put(81, "shareDesc");
      sKeys.put(82, "desc");
      sKeys.put(83, "cid");
      sKeys.put(84, "friendUser");
      sKeys.put(85, "cards");
      sKeys.put(86, "distance");
      sKeys.put(87, "shareAction");
      sKeys.put(88, "origin");
      sKeys.put(89, "buttonTitle");
      sKeys.put(90, "shareText1");
      sKeys.put(91, "shareText2");
      sKeys.put(92, "noticeableType");
      sKeys.put(93, "speakerId");
      sKeys.put(94, "isBindWX");
      sKeys.put(95, "title");
      sKeys.put(96, "picUrl3");
      sKeys.put(97, "content");
      sKeys.put(98, "picUrl1");
      sKeys.put(99, "createAt");
      sKeys.put(100, "picUrl2");
      sKeys.put(101, "toUser");
      sKeys.put(102, "bkgColor");
      sKeys.put(103, "flowerDescriptions");
      sKeys.put(104, "recommendScore");
      sKeys.put(105, "param");
      sKeys.put(106, "imageUrl");
      sKeys.put(107, "integralTitle");
      sKeys.put(108, "platformName");
      sKeys.put(109, "actionParameter");
      sKeys.put(110, "owner");
      sKeys.put(111, "summary");
      sKeys.put(112, "isBindFB");
      sKeys.put(113, "authKey");
      sKeys.put(114, "favouriteCount");
      sKeys.put(115, "answered");
      sKeys.put(116, "postType");
      sKeys.put(117, "toContent");
      sKeys.put(118, "originalUrl");
      sKeys.put(119, "platformId");
      sKeys.put(120, "detailSharePreviewUrl");
      sKeys.put(121, "isBindWB");
      sKeys.put(122, "actionType");
      sKeys.put(123, "location");
      sKeys.put(124, "annotationUrl");
      sKeys.put(125, "comment");
      sKeys.put(126, "family");
      sKeys.put(127, "homepage");
      sKeys.put(128, "modelId");
      sKeys.put(129, "flowerDesc");
      sKeys.put(130, "flowerName");
      sKeys.put(131, "collected");
      sKeys.put(132, "childUids");
      sKeys.put(133, "type");
      sKeys.put(134, "collectableId");
      sKeys.put(135, "shareImageUrl");
      sKeys.put(136, "action");
      sKeys.put(137, "id");
      sKeys.put(138, "item");
      sKeys.put(139, "deleted_at");
      sKeys.put(140, "coverUrl");
      sKeys.put(141, "name3");
      sKeys.put(142, "upVoteUsers");
      sKeys.put(143, "phone");
      sKeys.put(144, "classifyValue");
      sKeys.put(145, "commentId");
      sKeys.put(146, "typeId");
      sKeys.put(147, "sharePreviewUrl");
      sKeys.put(148, "normalMedal");
      sKeys.put(149, "force");
      sKeys.put(150, "detailUrl");
      sKeys.put(151, "name2");
      sKeys.put(152, "name1");
      sKeys.put(153, "upVoteCount");
      sKeys.put(154, "shareResources");
      sKeys.put(155, "autoRenewing");
      sKeys.put(156, "poiLocation");
      sKeys.put(157, "status");
      sKeys.put(158, "flag");
      sKeys.put(159, "typeDesc");
      sKeys.put(160, "favouriteId");
      sKeys.put(161, "fromUser");
      sKeys.put(162, "city");
      sKeys.put(163, "signature");
      sKeys.put(164, "typeName");
      sKeys.put(165, "engineType");
      sKeys.put(166, "feedbackId");
      sKeys.put(167, "latinName");
      sKeys.put(168, "name2Thumbnail");
      sKeys.put(169, "toPicInfos");
      sKeys.put(170, "integralLevel");
      sKeys.put(171, "place");
      sKeys.put(172, "createDate");
      sKeys.put(173, "collectTime");
      sKeys.put(174, "nameAlias");
      sKeys.put(175, "reminder");
      sKeys.put(176, "question");
      sKeys.put(177, "authorId");
      sKeys.put(178, "url");
      sKeys.put(179, "isVip");
      sKeys.put(180, "itemCount");
      sKeys.put(181, "shareTitle");
      sKeys.put(182, "headImgUrl");
      sKeys.put(183, "width");
      sKeys.put(184, "imageRate");
      sKeys.put(185, "abtagType");
      sKeys.put(186, "freeTrial");
      sKeys.put(187, "isBindQQ");
      sKeys.put(188, "scenicId");
      sKeys.put(189, "num");
      sKeys.put(190, "collectableType");
      sKeys.put(191, "userFlowerNames");
      sKeys.put(192, "luckyTitle");
      sKeys.put(193, "lastCommentDate");
      sKeys.put(194, "points");
      sKeys.put(195, "frameRate");
      sKeys.put(196, "shootDate");
      sKeys.put(197, "iconUrl");
      sKeys.put(198, "longitude");
      sKeys.put(199, "group");
      sKeys.put(200, "honorMedal");
      sKeys.put(201, "thumbnail");
      sKeys.put(202, "read");
      sKeys.put(203, "level");
      sKeys.put(204, "userFootprintId");
      sKeys.put(205, "author");
      sKeys.put(206, "collectId");
      sKeys.put(207, "commentableType");
      sKeys.put(208, "luckyContent");
      sKeys.put(209, "endAt");
      sKeys.put(210, "flowerNameInfo");
      sKeys.put(211, "displayCreateTime");
      sKeys.put(212, "displayViewTimes");
      sKeys.put(213, "unit");
      sKeys.put(214, "webUrl");
      sKeys.put(215, "commentableId");
      sKeys.put(216, "isCollected");
      sKeys.put(217, "birthday");
      sKeys.put(218, "scaleLevel");
      sKeys.put(219, "displayItemName");
      sKeys.put(220, "abtagId");
      sKeys.put(221, "favouriteableId");
      sKeys.put(222, "canModifyBgLevel");
      sKeys.put(223, "alias");
      sKeys.put(224, "viewCount");
      sKeys.put(225, "value");
      sKeys.put(226, "productType");
      sKeys.put(227, "introduction");
      sKeys.put(228, "amount");
      sKeys.put(229, "comments");
      sKeys.put(230, "smallPicUrl");
      sKeys.put(231, "browseCount");
      sKeys.put(232, "articleId");
      sKeys.put(233, "webTitle");
      sKeys.put(234, "vipInfo");
      sKeys.put(235, "speakerStyle");
      sKeys.put(236, "name3Thumbnail");
      sKeys.put(237, "variable");
      sKeys.put(238, "disId");
      sKeys.put(239, "user");
      sKeys.put(240, "homepageUnreadCount");
      sKeys.put(241, "dailyFirstRun");
      sKeys.put(242, "accountUser");
      sKeys.put(243, "guest");
      sKeys.put(244, "locale");
      // Highest key in the table; any id above 245 falls outside it and convertBrIdToString
      // returns null.
      sKeys.put(245, "hasDailySignIn");
    }
  }
}
