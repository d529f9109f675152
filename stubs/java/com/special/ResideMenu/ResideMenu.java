// Stand-in for the ResideMenu side-menu library (not served by any registry here): a panel of items
// laid over the activity's content, shown by openMenu and hidden by closeMenu or a tap beside it.
// It has one side only and no swipe gestures.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ResideMenu extends FrameLayout {
	public static final int DIRECTION_LEFT = 0;
	private final LinearLayout items;

	public ResideMenu(Context context) {
		super(context);
		setBackgroundColor(0x99000000);
		setVisibility(GONE);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenu();
			}
		});
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		items.setBackgroundColor(0xFF263238);
		items.setClickable(true);
		addView(items, new LayoutParams((int) (240 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
	}

	/** Lays the menu over the content that the activity has set. */
	public void attachToActivity(Activity activity) {
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** The stand-in has one side, so every item goes to it whatever the direction. */
	public void addMenuItem(View item, int direction) {
		items.addView(item);
	}

	public void openMenu(int direction) {
		bringToFront();
		setVisibility(VISIBLE);
	}

	public void closeMenu() {
		setVisibility(GONE);
	}

	/** Without swipe gestures there is nothing for a view to be kept out of. */
	public void addIgnoredView(View view) {
	}
}
