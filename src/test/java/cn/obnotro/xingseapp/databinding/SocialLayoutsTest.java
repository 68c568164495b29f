package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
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
 * The article detail and user profile layouts carry the slots their binding classes map. Those
 * bindings name the article and profile fragments, which are not in the build yet, so both
 * layouts are inflated through LayoutInflater and checked against the slot tables of
 * FragmentArticleDetailBindingImpl, FragmentNewUserProfileBindingImpl and
 * LayoutUserProfileTopBindingImpl: the root's layout tag, binding_N on bound views, ids on the
 * views found by id, and each include directly under the view its table names. Views whose class
 * is not built yet are inflated as plain frames. The footprint blank page's binding is in the
 * build and is bound directly, as is the chat letter row.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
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
    public void articleDetailLayoutMapsEverySlot() {
        View root = inflater.inflate(R.layout.fragment_article_detail, null, false);
        assertEquals("layout/fragment_article_detail_0", root.getTag());
        // slots 1 to 8 are found by tag; 6 and 7 are fields, so they carry their ids as well
        View[] bound = boundViews(root, 8);
        assertSame(bound[6], root.findViewById(R.id.ll_comments));
        assertSame(bound[7], root.findViewById(R.id.text_comment_status));
        // slots 9 to 11: toolbar under 1, page header under 2, fixed bottom under 8
        assertIncludes(bound[1], "layout_toolbar");
        assertIncludes(bound[2], "control_article_detail_page_header");
        assertIncludes(bound[8], "common_fixed_bottom");
        // slots 12 to 16 are found by id and carry no tag
        int[] ids = {R.id.web_scroll_view, R.id.web_view, R.id.article_upvote, R.id.article_admiration,
                R.id.article_copy_account};
        for (int id : ids) {
            assertNull(root.findViewById(id).getTag());
        }
        // ArticleDetailFragment works the buttons of the fixed bottom through its binding
        View bottom = ((ViewGroup) bound[8]).getChildAt(0);
        int[] bottomIds = {R.id.btn_share, R.id.btn_comment, R.id.btn_upvote, R.id.iv_upvote_anim};
        for (int id : bottomIds) {
            assertNotNull(bottom.findViewById(id));
        }
        assertNotNull(bottom.findViewWithTag("binding_1"));
    }

    @Test
    public void userProfileLayoutMapsEverySlotOfItsHead() {
        View root = inflater.inflate(R.layout.fragment_new_user_profile, null, false);
        assertEquals("layout/fragment_new_user_profile_0", root.getTag());
        View[] bound = boundViews(root, 8);
        assertSame(bound[2], root.findViewById(R.id.rl_tab1));
        // slot 9: the profile head is included directly under the collapsing bar (slot 1)
        assertIncludes(bound[1], "layout_user_profile_top");
        int[] ids = {R.id.coordinatorLayout, R.id.app_bar_layout, R.id.rl_tab2, R.id.ll_tab2, R.id.iv_new,
                R.id.viewpager};
        for (int id : ids) {
            assertNull(root.findViewById(id).getTag());
        }

        View head = ((ViewGroup) bound[1]).getChildAt(0);
        View[] headBound = boundViews(head, 19);
        // UserProfile sets listeners on these head fields
        assertSame(headBound[1], head.findViewById(R.id.iv_user_background));
        assertSame(headBound[2], head.findViewById(R.id.login_button));
        assertSame(headBound[10], head.findViewById(R.id.click_medal));
        assertSame(headBound[11], head.findViewById(R.id.ll_share_friend));
        assertSame(headBound[15], head.findViewById(R.id.iv_setting));
        assertSame(headBound[18], head.findViewById(R.id.iv_send_mail));
        assertSame(headBound[19], head.findViewById(R.id.iv_back));
        int[] headIds = {R.id.ll_bottom, R.id.user_portrait, R.id.click_integral, R.id.tv_share_friend,
                R.id.ll_user_identify, R.id.ll_user_topic, R.id.iv_message};
        for (int id : headIds) {
            assertNull(head.findViewById(id).getTag());
        }
    }

    @Test
    public void footprintBlankShowsItsMakeButtonOnlyOnTheOwnProfile() {
        View root = inflater.inflate(R.layout.control_blank_footprint, null, false);
        ControlBlankFootprintBinding binding = new ControlBlankFootprintBindingImpl(null, root);
        assertSame(root.findViewById(R.id.btn_make_footprint), binding.btnMakeFootprint);

        binding.setIsFromHome(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.llBottom.getVisibility());

        binding.setIsFromHome(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.llBottom.getVisibility());
    }

    @Test
    public void chatLetterBubbleCanMoveToEitherSide() {
        View root = inflater.inflate(R.layout.chat_letter_item, null, false);
        ChatLetterItemBinding binding = new ChatLetterItemBindingImpl(null, root);
        // ChatRoomFragment casts the bubble's params to FrameLayout's to set its gravity
        assertTrue(binding.frameItem.getLayoutParams() instanceof FrameLayout.LayoutParams);
        assertSame(root.findViewById(R.id.iv_left_avatar), binding.ivLeftAvatar);
        assertSame(root.findViewById(R.id.iv_right_avatar), binding.ivRightAvatar);
    }

    /** Slot N is the view tagged binding_N outside the included layouts, as mapBindings reads it. */
    private static View[] boundViews(View root, int last) {
        View[] bound = new View[64];
        collect(root, bound, true);
        for (int i = 1; i <= last; i++) {
            assertNotNull("binding_" + i, bound[i]);
        }
        return bound;
    }

    private static void collect(View view, View[] bound, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (!isRoot && text.startsWith("layout/")) {
                return;
            }
            if (text.startsWith("binding_")) {
                int index = Integer.parseInt(text.substring("binding_".length()));
                assertNull(text + " twice", bound[index]);
                bound[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bound, false);
            }
        }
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
