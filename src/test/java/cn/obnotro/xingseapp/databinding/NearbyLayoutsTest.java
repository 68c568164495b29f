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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The nearby map and search layouts carry the slots their binding classes map: the bindings find
 * every view and included binding they declare. The map fragment tag and views whose class is not
 * built yet are inflated as plain frames; tags, ids and nesting stay as written.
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
    public void nearbyBindingFindsEveryView() throws Exception {
        View root = inflater.inflate(R.layout.fragment_nearby, null, false);
        FragmentNearbyBinding binding = new FragmentNearbyBindingImpl(null, root);
        assertSame(root, binding.rootLayout);
        assertNonNullViews(FragmentNearbyBinding.class, binding);
        // the views NearbyFragment moves together sit in the containers it handles
        assertSame(binding.itemPagerContainer, binding.rvpItemCard.getParent());
        assertSame(binding.llRightArea, binding.btnLocate.getParent());
        assertSame(binding.plantExplorePannel, binding.tabFilter.getParent());
        // NearbyFragment finds the map by this id among its child fragments
        assertNotNull(root.findViewById(R.id.google_map_view));
    }

    @Test
    public void searchBindingFindsItsViewsAndIncludes() throws Exception {
        View root = inflater.inflate(R.layout.fragment_search, null, false);
        FragmentSearchBinding binding = new FragmentSearchBindingImpl(null, root);
        assertNonNullViews(FragmentSearchBinding.class, binding);
        // SearchFragment starts the searching indicator's frame animation
        assertTrue(binding.layoutSearchAnim.imageLoading.getDrawable() instanceof AnimationDrawable);
        assertNotNull(binding.layoutSearchAnim.loadingText);
        // and listens on each section's "view more" button
        ControlSearchResultViewMoreBinding[] viewMores = {binding.layoutResultItems.layoutViewMore,
                binding.layoutResultArticles.layoutViewMore, binding.layoutResultScenics.layoutViewMore};
        for (ControlSearchResultViewMoreBinding viewMore : viewMores) {
            assertSame(viewMore.getRoot().findViewById(R.id.btn_view_more), viewMore.btnViewMore);
        }
        // the search box is inside the toolbar
        assertSame(binding.toolbar, binding.searchView.getParent());
        assertSame(binding.appBarLayout, binding.toolbar.getParent());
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

    /** Every public view or included binding the binding class declares was found. */
    private static void assertNonNullViews(Class<?> bindingClass, Object binding) throws Exception {
        for (Field field : bindingClass.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
