package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The upload and item detail layouts inflate through their binding classes, which find every bound
 * view: the fields point at the views of the layout, and each include's binding sits under the view
 * its slot table names.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void uploadActivityBindingFindsThePickerFrame() {
        ActivityUploadBinding binding = ActivityUploadBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(R.id.frame_main), binding.frameMain);
    }

    @Test
    public void uploadFragmentBindingFindsItsShareBarAndPager() {
        FragmentUploadBinding binding = FragmentUploadBinding.inflate(inflater);
        ViewGroup root = (ViewGroup) binding.getRoot();
        // the share bar include is a direct child of the root, bound by its own class
        assertSame(root, binding.layoutItemDetailShareNew.getRoot().getParent());
        assertSame(root.findViewById(R.id.vertical_viewpager), binding.verticalViewpager);
    }

    @Test
    public void itemDetailBindingFindsEverySlot() {
        FragmentItemDetailBinding binding = FragmentItemDetailBinding.inflate(inflater);
        View root = binding.getRoot();
        // the includes' bindings, each a direct child of its slot's view
        assertSame(root, binding.naviBar.getRoot().getParent().getParent());
        assertSame(binding.layoutPullToShow, binding.layoutQuickRecognition.getRoot().getParent());
        ViewGroup desc = (ViewGroup) binding.layoutItemNames.getRoot().getParent();
        assertSame(desc, binding.layoutItemDetailHeader.getRoot().getParent());
        assertSame(desc, binding.layoutItemConservation.getRoot().getParent());
        assertSame(desc, binding.layoutItemEntryAddPlan.getRoot().getParent());
        assertSame(desc, binding.layoutItemRecommends.getRoot().getParent());
        assertSame(binding.noCommentSection, binding.paneNoComment.getRoot().getParent());
        assertSame(root, binding.paneFixedBottom.getRoot().getParent().getParent());
        // the views found by id
        assertSame(root.findViewById(R.id.main_scroll_view), binding.mainScrollView);
        assertSame(root.findViewById(R.id.share_deer_head), binding.shareDeerHead);
        assertSame(root.findViewById(R.id.image_full_screen), binding.imageFullScreen);
        // the pull-to-show view takes its first child as header and its second as content
        assertEquals(2, binding.layoutPullToShow.getChildCount());
        assertSame(binding.mainScrollView, binding.layoutPullToShow.getChildAt(1));
        // the included bindings find their own views: names in slot 1, the bottom's buttons by id
        assertSame(binding.layoutItemNames.getRoot(), binding.layoutItemNames.itemNames.getParent());
        assertSame(binding.paneFixedBottom.getRoot().findViewById(R.id.txt_comment), binding.paneFixedBottom.txtComment);
        assertSame(binding.paneFixedBottom.getRoot().findViewById(R.id.btn_share), binding.paneFixedBottom.btnShare);
    }
}
