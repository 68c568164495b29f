package com.obnotro.npuitoolkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/**
 * Paged lists: reaching the last item asks the list's owner for the next page once; a page that
 * arrives makes the list ask again at its new end; an answer of "no more" stops the asking.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    private int appendRequests;
    private boolean moreToCome = true;

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void reachingTheEndAsksForTheNextPageUntilThereIsNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BindingRecyclerView list = new BindingRecyclerView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(list);
        // Any layout with a binding serves as item and footer here; the module has one.
        list.register(String.class, R.layout.npuitoolkit_refresh_recyclerview);
        list.registerFooter(R.layout.npuitoolkit_refresh_recyclerview);
        list.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public void startLoad() {
            }

            @Override
            public boolean startAppend() {
                appendRequests++;
                return moreToCome;
            }
        });
        ObservableArrayList<String> page = listOf("a", "b", "c");
        list.setModelList(page);
        settle();
        RecyclerView recycler = list.getRecycleView();
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals(0, appendRequests);

        recycler.scrollToPosition(3);
        settle();
        assertEquals(1, appendRequests);
        // Further scrolling while the page loads asks nothing more.
        recycler.scrollToPosition(2);
        settle();
        recycler.scrollToPosition(3);
        settle();
        assertEquals(1, appendRequests);

        // The next page arrives: its end asks again, and the owner has no more.
        page.add("d");
        settle();
        moreToCome = false;
        recycler.scrollToPosition(4);
        settle();
        assertEquals(2, appendRequests);
        recycler.scrollToPosition(0);
        settle();
        recycler.scrollToPosition(4);
        settle();
        assertEquals(2, appendRequests);
    }

    @Test
    public void aListBuiltInCodeAndSetBeforeShowingFollowsItsChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BindingRecyclerView list = new BindingRecyclerView(activity);
        list.register(String.class, R.layout.npuitoolkit_refresh_recyclerview);
        ObservableArrayList<String> items = listOf("a", "b", "c");
        list.setModelList(items);
        activity.setContentView(list);
        settle();
        items.remove(0);
        settle();
        RecyclerView recycler = list.getRecycleView();
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(0, recycler.getChildAdapterPosition(recycler.getChildAt(0)));
    }

    @Test
    public void aShorterListScrolledAtOnceIsNotReadPastItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BindingRecyclerView list = new BindingRecyclerView(activity);
        activity.setContentView(list);
        // Each item fills the screen, so a scroll asks for the next one.
        list.register(String.class, R.layout.npuitoolkit_refresh_recyclerview);
        ObservableArrayList<String> items = listOf("a", "b", "c");
        list.setModelList(items);
        settle();
        list.setModelList(listOf("d"));
        RecyclerView recycler = list.getRecycleView();
        recycler.scrollBy(0, recycler.getHeight());
        settle();
        assertEquals(1, recycler.getChildCount());
    }

    private static ObservableArrayList<String> listOf(String... items) {
        ObservableArrayList<String> list = new ObservableArrayList<>();
        Collections.addAll(list, items);
        return list;
    }
}
