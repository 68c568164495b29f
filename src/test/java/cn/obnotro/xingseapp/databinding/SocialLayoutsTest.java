package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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


/**
 * The article detail and user profile layouts inflate through their binding classes, which find
 * every bound view: the fields point at the views of the layout and each include's binding sits
 * under the view its slot table names. The footprint blank page and the chat letter row are bound
 * the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void articleDetailBindingFindsEverySlot() {
        FragmentArticleDetailBinding binding = FragmentArticleDetailBinding.inflate(inflater);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.ll_comments), binding.llComments);
        assertSame(root.findViewById(R.id.text_comment_status), binding.textCommentStatus);
        assertSame(root.findViewById(R.id.web_scroll_view), binding.webScrollView);
        assertSame(root.findViewById(R.id.web_view), binding.webView);
        assertSame(root.findViewById(R.id.article_upvote), binding.articleUpvote);
        assertSame(root.findViewById(R.id.article_admiration), binding.articleAdmiration);
        assertSame(root.findViewById(R.id.article_copy_account), binding.articleCopyAccount);
        // toolbar and fixed bottom are included, each under its own slot's view inside the page
        assertSame(root, binding.naviBar.getRoot().getParent().getParent());
        assertNotNull(binding.paneFixedBottom.getRoot().getParent());
        // ArticleDetailFragment works the buttons of the fixed bottom through its binding
        View bottom = binding.paneFixedBottom.getRoot();
        assertSame(bottom.findViewById(R.id.btn_share), binding.paneFixedBottom.btnShare);
        assertSame(bottom.findViewById(R.id.btn_comment), binding.paneFixedBottom.btnComment);
        assertSame(bottom.findViewById(R.id.btn_upvote), binding.paneFixedBottom.btnUpvote);
        assertSame(bottom.findViewById(R.id.iv_upvote_anim), binding.paneFixedBottom.ivUpvoteAnim);
    }

    @Test
    public void userProfileBindingFindsItsHead() {
        FragmentNewUserProfileBinding binding = FragmentNewUserProfileBinding.inflate(inflater);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.rl_tab1), binding.rlTab1);
        assertSame(root.findViewById(R.id.coordinatorLayout), binding.coordinatorLayout);
        assertSame(root.findViewById(R.id.app_bar_layout), binding.appBarLayout);
        assertSame(root.findViewById(R.id.ll_tab2), binding.llTab2);
        assertSame(root.findViewById(R.id.iv_new), binding.ivNew);
        assertSame(root.findViewById(R.id.viewpager), binding.viewpager);
        // the profile head is included in the collapsing bar and bound by its own class, whose
        // fields UserProfile sets listeners on
        LayoutUserProfileTopBinding head = binding.layoutHead;
        View top = head.getRoot();
        assertSame(root.findViewById(R.id.layout_head), top);
        assertSame(top.findViewById(R.id.iv_user_background), head.ivUserBackground);
        assertSame(top.findViewById(R.id.login_button), head.loginButton);
        assertSame(top.findViewById(R.id.click_medal), head.clickMedal);
        assertSame(top.findViewById(R.id.ll_share_friend), head.llShareFriend);
        assertSame(top.findViewById(R.id.iv_setting), head.ivSetting);
        assertSame(top.findViewById(R.id.iv_send_mail), head.ivSendMail);
        assertSame(top.findViewById(R.id.iv_back), head.ivBack);
        assertSame(top.findViewById(R.id.user_portrait), head.userPortrait);
        assertSame(top.findViewById(R.id.iv_message), head.ivMessage);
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
}
