package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.generatedAPI.api.model.User;

import cn.obnotro.xingseapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby map and search layouts carry the slots their binding classes map. FragmentNearbyBinding
 * and FragmentSearchBinding name the nearby and search view models, which join the build with the
 * pages group, so these two layouts are inflated through LayoutInflater and checked against the
 * slot tables of their Impl classes; the bindings of their included parts, which are in the build,
 * bind the included views. The map fragment tag and views whose class is not built yet are inflated as plain
 * frames; tags, ids and nesting stay as written.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                if ("fragment".equals(name)) {
                    return new FrameLayout(context, attrs);
                }
                if (name.indexOf('.') < 0) {
                    return null;
                }
                try {
                    Class.forName(name, false, getClass().getClassLoader());
                    return null;
                } catch (ClassNotFoundException e) {
                    return new FrameLayout(context, attrs);
                }
            }
        });
    }

    @Test
    public void nearbyLayoutCarriesEverySlotOfItsBinding() {
        View root = inflater.inflate(R.layout.fragment_nearby, null, false);
        assertEquals("layout/fragment_nearby_0", root.getTag());
        // slots 1 to 6 are bound by expressions: sign button, filter panel, exploring text,
        // searched name, hot-word flow and season row
        for (int i = 1; i <= 6; i++) {
            assertNotNull("binding_" + i, root.findViewWithTag("binding_" + i));
        }
        assertTrue(root.findViewWithTag("binding_5") instanceof org.apmem.tools.layouts.FlowLayout);
        // slots 7 to 29 are found by id and carry no tag that would win over the id
        int[] ids = {R.id.switch_map_btn, R.id.container1, R.id.search_btn, R.id.tv_horn_content,
                R.id.horn_btn, R.id.share_side_deer_section, R.id.share_deer_tooltip, R.id.rl_deer,
                R.id.share_deer_neck, R.id.share_deer_head, R.id.item_pager_container, R.id.rvp_item_card,
                R.id.ll_right_area, R.id.btn_locate, R.id.btn_load_next, R.id.plant_explore_shadow,
                R.id.plant_explore_container, R.id.bg_explore_btn, R.id.iv_filter_reset,
                R.id.plant_explore_pannel, R.id.tab_filter, R.id.tv_filter_reset, R.id.filter_btn};
        for (int id : ids) {
            View view = root.findViewById(id);
            assertNotNull(view);
            assertNull(view.getTag());
        }
        // NearbyFragment finds the map by this id among its child fragments
        assertNotNull(root.findViewById(R.id.google_map_view));
    }

    @Test
    public void searchLayoutPutsItsIncludesWhereItsBindingLooks() {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_search, null, false);
        assertEquals("layout/fragment_search_0", root.getTag());
        View[] bound = new View[8];
        for (int i = 1; i <= 7; i++) {
            bound[i] = root.findViewWithTag("binding_" + i);
            assertNotNull("binding_" + i, bound[i]);
        }
        // slot 12: the searching indicator sits in the header (slot 1); SearchFragment starts its
        // frame animation
        assertIncludes(bound[1], "layout_loading_animation");
        View anim = ((ViewGroup) bound[1]).getChildAt(0);
        LayoutLoadingAnimationBinding animBinding = new LayoutLoadingAnimationBindingImpl(null, anim);
        assertTrue(animBinding.imageLoading.getDrawable() instanceof AnimationDrawable);
        assertNotNull(animBinding.loadingText);
        // slots 8 to 11: the four result sections in the result container (slot 7), in table order
        assertIncludes(bound[7], "control_search_result_items", "control_search_result_articles",
                "control_search_result_scenics", "control_search_result_hongyues");
        // SearchFragment listens on each section's "view more" button through the section's binding
        ViewGroup container = (ViewGroup) bound[7];
        ControlSearchResultViewMoreBinding[] viewMores = {
                new ControlSearchResultItemsBindingImpl(null, container.getChildAt(0)).layoutViewMore,
                new ControlSearchResultArticlesBindingImpl(null, container.getChildAt(1)).layoutViewMore,
                new ControlSearchResultScenicsBindingImpl(null, container.getChildAt(2)).layoutViewMore};
        for (ControlSearchResultViewMoreBinding viewMore : viewMores) {
            assertSame(viewMore.getRoot().findViewById(R.id.btn_view_more), viewMore.btnViewMore);
        }
        // slots 13 to 15 by id; the search box is inside the toolbar
        assertSame(root.findViewById(R.id.toolbar), root.findViewById(R.id.search_view).getParent());
        assertSame(root.findViewById(R.id.app_bar_layout), root.findViewById(R.id.toolbar).getParent());
    }

    @Test
    public void flowerMarkerStartsWithBothFramesHidden() {
        // MarkerViewUtil shows either the plain or the selected frame, and the badge only for a
        // cluster count
        ControlMapItemViewBinding binding = new ControlMapItemViewBindingImpl(null,
                inflater.inflate(R.layout.control_map_item_view, null, false));
        assertEquals(View.GONE, binding.itemView.getVisibility());
        assertEquals(View.GONE, binding.itemViewSel.getVisibility());
        assertEquals(View.GONE, binding.distributionCount.getVisibility());
        assertSame(binding.itemView, binding.imageFlower.getParent());
        assertSame(binding.itemViewSel, binding.imageFlowerSelected.getParent());
        assertSame(binding.distributionCount, binding.textDistributionCount.getParent());
    }

    @Test
    public void searchedPostRowShowsTheCopiedPost() {
        // SearchPostsFragment copies each Post into a FavouriteItem and sets it on the row
        View root = inflater.inflate(R.layout.activity_favorite_pictures_item, null, false);
        ActivityFavoritePicturesItemBinding binding = new ActivityFavoritePicturesItemBindingImpl(null, root);
        FavouriteItem item = new FavouriteItem();
        User owner = new User();
        owner.setNickname("owner");
        item.setOwner(owner);
        item.setTitle("title");
        item.setDesc("summary");
        item.setCollectedTime("yesterday");
        binding.setItem(item);
        binding.executePendingBindings();

        assertSame(root, binding.favoriteItem);
        assertEquals("owner", ((TextView) binding.userProfileSection.getChildAt(1)).getText().toString());
        List<String> texts = new ArrayList<>();
        for (int i = 1; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        assertEquals(java.util.Arrays.asList("title", "summary", "yesterday"), texts);
    }

    private static void assertIncludes(View parent, String... layouts) {
        List<String> found = new ArrayList<>();
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                found.add(((String) tag).substring("layout/".length(), ((String) tag).length() - 2));
            }
        }
        List<String> expected = new ArrayList<>();
        for (String layout : layouts) {
            expected.add(layout);
        }
        assertEquals(expected, found);
    }
}
