/*
 * Fragment that shows the saved videos layout inside MainActivity and uses its ResideMenu: a menu
 * button opens the left side menu, and a gesture-ignored view is registered with the menu.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dradalia.learngraphicsdesigning.MainActivity;
import com.dradalia.learngraphicsdesigning.R;
import com.special.ResideMenu.ResideMenu;

public class SavedVideosFragment extends Fragment {

	private View parentView;

	private ResideMenu resideMenu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.fragment_saved_videos,
				container, false);

		setUpViews();
		return parentView;
	}

	private void setUpViews() {

		// The cast requires the host to be MainActivity. The menu is kept in a field because the
		// click listener below uses it after this method returns.
		MainActivity parentActivity = (MainActivity) getActivity();
		resideMenu = parentActivity.getResideMenu();

		// add menu button listener
		parentView.findViewById(R.id.btn_open_menu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Opens the left side menu from the menu button.
						resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
					}
				});

		// add gesture operation's ignored views
		FrameLayout ignored_view = parentView
				.findViewById(R.id.ignored_view);
		resideMenu.addIgnoredView(ignored_view);

	}

}
