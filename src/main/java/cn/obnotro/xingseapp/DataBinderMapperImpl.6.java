package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import cn.obnotro.xingseapp.databinding.FloatRecycleViewBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareRealPicBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileHeadBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileListBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileTopBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserTopicBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.MenuDialogBindingImpl;
import cn.obnotro.xingseapp.databinding.NetworkErrorDialogBindingImpl;
import cn.obnotro.xingseapp.databinding.PaperBottomQrBindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard1BindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard2BindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard3BindingImpl;
import cn.obnotro.xingseapp.databinding.ReportMenuBindingImpl;
import cn.obnotro.xingseapp.databinding.ReportMenuItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultFruitItemCardContainerBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultItemDetailDescBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultItemPicDescBindingImpl;
import cn.obnotro.xingseapp.databinding.ScanResultCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ScoreFlyBindingImpl;
import cn.obnotro.xingseapp.databinding.ShareFlowerBoardBindingImpl;
import cn.obnotro.xingseapp.databinding.TabLayoutItemBindingImpl;
import cn.obnotro.xingseapp.databinding.TabLayoutItemCameraBindingImpl;
import cn.obnotro.xingseapp.databinding.TopFloatMessageBindingImpl;
import cn.obnotro.xingseapp.databinding.UserItemMenuBindingImpl;
import cn.obnotro.xingseapp.databinding.UserItemMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to its binding class through an internal id from 1 to 274. The view's
 * tag must then name the same layout before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 274 matches internal ids 1 to 274. Zero is never stored as a value because it is the
   * "not found" result tested in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(274);

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag of the form "layout/<name>_0". A known id with any other
    // tag throws instead of returning null, so a wrong or stale tag fails loudly.
    switch(internalId) {
      case  251: {
        if ("layout/layout_user_profile_head_0".equals(tag)) {
          return new LayoutUserProfileHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_head is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_user_profile_list_0".equals(tag)) {
          return new LayoutUserProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_list is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_user_profile_top_0".equals(tag)) {
          return new LayoutUserProfileTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_top is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_user_topic_blank_0".equals(tag)) {
          return new LayoutUserTopicBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_topic_blank is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/menu_dialog_0".equals(tag)) {
          return new MenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_dialog is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/network_error_dialog_0".equals(tag)) {
          return new NetworkErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_error_dialog is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/paper_bottom_qr_0".equals(tag)) {
          return new PaperBottomQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_bottom_qr is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/plant_card_1_0".equals(tag)) {
          return new PlantCard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_1 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/plant_card_2_0".equals(tag)) {
          return new PlantCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_2 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/plant_card_3_0".equals(tag)) {
          return new PlantCard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_3 is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/refresh_float_recyclerview_0".equals(tag)) {
          return new FloatRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_float_recyclerview is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/report_menu_0".equals(tag)) {
          return new ReportMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_menu is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/report_menu_item_0".equals(tag)) {
          return new ReportMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_menu_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/result_fruit_item_card_container_0".equals(tag)) {
          return new ResultFruitItemCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_fruit_item_card_container is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/result_item_detail_desc_0".equals(tag)) {
          return new ResultItemDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_item_detail_desc is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/result_item_pic_desc_0".equals(tag)) {
          return new ResultItemPicDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_item_pic_desc is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/scan_result_card_0".equals(tag)) {
          return new ScanResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_result_card is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/score_fly_0".equals(tag)) {
          return new ScoreFlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_fly is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/share_flower_board_0".equals(tag)) {
          return new ShareFlowerBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_flower_board is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/tab_layout_item_0".equals(tag)) {
          return new TabLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/tab_layout_item_camera_0".equals(tag)) {
          return new TabLayoutItemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_item_camera is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/top_float_message_0".equals(tag)) {
          return new TopFloatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_float_message is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/user_item_menu_0".equals(tag)) {
          return new UserItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_menu is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/user_item_menu_item_0".equals(tag)) {
          return new UserItemMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_menu_item is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 274 reaches this point and yields null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key. A layout id that is not in the lookup
    // therefore skips all binding and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the inflated layout variant that each case checks. A view without one is
      // rejected before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 274 land in this block: (251-1)/50 = 5 and (274-1)/50 = 5, while id 250 gives
        // (250-1)/50 = 4 and goes to the previous helper. An id above 300 gives 6, matches no case
        // and ends in null.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This keeps views[0] below from failing
    // with an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal ids 159 to 161 are built from several root views. Any other id returns null
      // here, even when the lookup maps it.
      switch(localizedLayoutId) {
        case  159: {
          if ("layout/flower_share_real_pic_0".equals(tag)) {
            return new FlowerShareRealPicBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_real_pic is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/flower_share_real_pic_horizontal_0".equals(tag)) {
            return new FlowerShareRealPicHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_real_pic_horizontal is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/flower_share_save_button_0".equals(tag)) {
            return new FlowerShareSaveButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_save_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers need only one check for
    // "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw, so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A new mapper is created for each dependency on every call. The list capacity of 4 matches
    // the four entries added.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obnotro.npuitoolkit.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    result.add(new com.mirivex.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by the full tag string, with the same capacity of 274 as the id lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(274);
  }
}
