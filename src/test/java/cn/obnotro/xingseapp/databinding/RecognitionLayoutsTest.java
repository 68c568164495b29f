package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload and item detail layouts carry the tags and ids their binding classes map. The upload
 * activity's binding is built and maps its layout directly. FragmentUploadBinding (packed) and
 * FragmentItemDetailBinding are not in the build yet, so their layouts are inflated through
 * LayoutInflater and checked against the slot tables of those classes. Views whose class is not
 * built yet are inflated as plain frames; tags, ids and nesting stay as written.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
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
    public void uploadActivityBindingFindsThePickerFrame() {
        View root = inflater.inflate(R.layout.activity_upload, null, false);
        assertEquals("layout/activity_upload_0", root.getTag());
        ActivityUploadBinding binding = new ActivityUploadBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.frame_main), binding.frameMain);
    }

    @Test
    public void uploadFragmentLayoutMapsItsIncludeAndPager() {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_upload, null, false);
        assertEquals("layout/fragment_upload_0", root.getTag());
        // slot 1: the share bar include is a direct child of the root (slot 0), bound by its own class
        List<View> shareBar = includesOf(root, "layout_item_detail_share_new");
        assertEquals(1, shareBar.size());
        assertSame(shareBar.get(0), new LayoutItemDetailShareNewBindingImpl(null, shareBar.get(0)).getRoot());
        // slot 2: found by id
        assertNotNull(root.findViewById(R.id.vertical_viewpager));
    }

    @Test
    public void itemDetailLayoutMapsEverySlot() {
        View root = inflater.inflate(R.layout.fragment_item_detail, null, false);
        assertEquals("layout/fragment_item_detail_0", root.getTag());
        // slots 1 to 9 are views with expressions
        View[] bound = new View[10];
        for (int i = 1; i <= 9; i++) {
            bound[i] = root.findViewWithTag("binding_" + i);
            assertNotNull("binding_" + i, bound[i]);
        }
        // slots 10 to 18 are includes, each a direct child of its slot, in table order
        assertIncludes(bound[1], "layout_toolbar");
        assertIncludes(bound[2], "control_item_detail_quick_recognition");
        assertIncludes(bound[3], "control_item_detail_header", "item_detail_item_name",
                "control_item_conservation", "control_item_entry_add", "control_item_detail_recommand");
        assertIncludes(bound[4], "item_detail_no_comment");
        assertIncludes(bound[9], "control_detail_fixed_bottom");
        // slots 19 to 26 are found by id
        int[] ids = {R.id.main_scroll_view, R.id.share_side_deer_section, R.id.share_deer_tooltip,
                R.id.rl_deer, R.id.share_deer_neck, R.id.share_deer_head, R.id.pane_image_full_screen,
                R.id.image_full_screen};
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
        // the pull-to-show view takes its first child as header and its second as content
        ViewGroup pullToShow = (ViewGroup) bound[2];
        assertEquals(2, pullToShow.getChildCount());
        assertSame(root.findViewById(R.id.main_scroll_view), pullToShow.getChildAt(1));
    }

    @Test
    public void itemDetailIncludesCarryTheirOwnBindingSlots() {
        View root = inflater.inflate(R.layout.fragment_item_detail, null, false);
        // ItemDetailItemNameBindingImpl binds the names into slot 1 of the included layout
        View itemNames = includesOf((ViewGroup) root.findViewWithTag("binding_3"), "item_detail_item_name").get(0);
        assertTrue(itemNames.findViewWithTag("binding_1") instanceof ViewGroup);
        // ControlDetailFixedBottomBindingImpl finds its comment and share buttons by id
        View bottom = includesOf((ViewGroup) root.findViewWithTag("binding_9"), "control_detail_fixed_bottom").get(0);
        assertNotNull(bottom.findViewById(R.id.txt_comment));
        assertNotNull(bottom.findViewById(R.id.btn_share));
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

    private static List<View> includesOf(ViewGroup parent, String layout) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (("layout/" + layout + "_0").equals(parent.getChildAt(i).getTag())) {
                views.add(parent.getChildAt(i));
            }
        }
        return views;
    }
}
