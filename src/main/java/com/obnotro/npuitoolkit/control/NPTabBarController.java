/*
 * Composite view pairing an NPTabBar with a frame that shows one fragment at a time. The fragment
 * overloads wrap a fragment in a checked action that replaces the frame's content through the
 * given FragmentManager, while the Runnable overloads pass actions straight to the bar. Callers
 * prepare all tabs, then call commit to build the buttons.
 */
package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obnotro.npuitoolkit.R;

public class NPTabBarController extends FrameLayout {


	private NPTabBar tabBar;
	private FrameLayout fragmentContainer;
	
	public NPTabBarController(Context context) {
		super(context);
		init(context);
	}

	public NPTabBarController(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public NPTabBarController(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context){
		final LayoutInflater inflater = LayoutInflater.from(context);
		// The bar and the container are found in the inflated layout before it is attached to this
		// view.
		View root = inflater.inflate(R.layout.npuitoolkit_tab_bar_controller, this, false);
	
		tabBar = (NPTabBar)root.findViewById(R.id.npuitoolkit_tab_bar_controller_tab_bar);
		fragmentContainer = (FrameLayout)root.findViewById(R.id.npuitoolkit_tab_bar_controller_fragment_container);

		addView(root);
	}
	
	public void prepareTabItem(final FragmentManager manager, String text, int imageResId, int imageSelectResId, final Fragment fragment){
		tabBar.prepareTabItem(text, imageResId, imageSelectResId, new Runnable() {
			
			@Override
			public void run() {
				// Replace swaps out whatever fragment the container holds, and the same fragment
				// instance is reused each time its tab is checked. commit() schedules the
				// transaction rather than running it at once.
				manager.beginTransaction().replace(R.id.npuitoolkit_tab_bar_controller_fragment_container, fragment).commit();
			}
		});
	}
	
	public void prepareTabItem(final FragmentManager manager, int imageResId, int imageSelectResId, final Fragment fragment){
		tabBar.prepareTabItem(imageResId, imageSelectResId, new Runnable() {
			
			@Override
			public void run() {
				manager.beginTransaction().replace(R.id.npuitoolkit_tab_bar_controller_fragment_container, fragment).commit();
			}
		});
	}
	
	public void prepareTabItem(String text, int imageResId, int imageSelectResId, Runnable onCheckedAction){
		tabBar.prepareTabItem(text, imageResId, imageSelectResId, onCheckedAction);
	}
	
	public void prepareTabItem(final int imageResId, final int imageSelectResId, final Runnable onCheckedAction){
		tabBar.prepareTabItem(imageResId, imageSelectResId, onCheckedAction);
	}

	/**
	 * Must follow the prepare calls; tabs prepared later appear only after another commit.
	 */
	public void commit(){
		tabBar.commitTabItems();
	}
}
