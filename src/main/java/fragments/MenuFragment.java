/*
 * Fragment that inflates the app's main button layout and, for six of its buttons, starts
 * MainActivityVideos directly with a fixed PROG_TYPE string per button, with no ad step. It is
 * meant to be created through newInstance, which stores an int in the arguments bundle. onCreate
 * reads that int back into res, and onViewCreated looks up a container view in the inflated
 * layout.
 */
package fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;
import com.dradalia.learngraphicsdesigning.MainActivityVideos;

public class MenuFragment extends Fragment implements View.OnClickListener {

	public static final String CLOSE = "Close";
	public static final String SHOP = "Shop";
	public static final String MOVIE = "Movie";
	public static final String PARTY = "Party";
	public static final String CASE = "Case";
	public static final String SHARE = "Share";
	public static final String RATE = "Rate";
	public static final String SAVE = "Save";
	protected int res;
	protected ImageView mImageView;
	private View containerView;

	private Bitmap bitmap;
	TopicDetailsFragment DetailsFragment;
	Button Btn_Java, Btn_Android, Btn_Ios, Btn_Php, Btn_Web, Btn_dotnet;

	/**
	 * The argument is keyed by Integer's class name, and onCreate reads the same key. A fragment
	 * built without this factory has no arguments, so getArguments() returns null there and the
	 * read throws NullPointerException.
	 */
	public static MenuFragment newInstance(int res) {
		MenuFragment f = new MenuFragment();

		// Supply index input as an argument.
		Bundle args = new Bundle();
		args.putInt(Integer.class.getName(), res);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This id comes from the imported com.google.android.material.R, not from the app's R,
		// which is used fully qualified for the layout below. findViewById returns null when the
		// layout has no view with that id.
		containerView = view.findViewById(R.id.container);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		res = getArguments().getInt(Integer.class.getName());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// This is the same fragment_main layout that HomeFragment uses; only six of its buttons
		// are wired here.
		View view = inflater.inflate(com.dradalia.learngraphicsdesigning.R.layout.fragment_main, container, false);

		Btn_Java = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_Java);
		Btn_Java.setOnClickListener(this);
		Btn_Android = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_Android);
		Btn_Android.setOnClickListener(this);
		Btn_Ios = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_Ios);
		Btn_Ios.setOnClickListener(this);
		Btn_Php = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_Php);
		Btn_Php.setOnClickListener(this);
		Btn_Web = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_Web);
		Btn_Web.setOnClickListener(this);
		Btn_dotnet = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.Btn_dotnet);
		Btn_dotnet.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Each branch builds its own Intent. The buttons are distinct references, so only one
		// branch matches a click, and any other view does nothing.
		if (v == Btn_Java) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "Photoshop");
			startActivity(intent);
		}

		if (v == Btn_Android) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "CorelDraw");
			startActivity(intent);
		}
		if (v == Btn_Ios) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "FireWorks");
			startActivity(intent);
		}
		if (v == Btn_Php) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "Illustrator");
			startActivity(intent);
		}
		if (v == Btn_Web) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "Aftereffects");
			startActivity(intent);
		}
		if (v == Btn_dotnet) {
			Intent intent = new Intent(getActivity(), MainActivityVideos.class);
			intent.putExtra("PROG_TYPE", "Autocad");
			startActivity(intent);
		}

	}

	@Override
	public void onPause() {

		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();

	}

	@Override
	public void onDestroy() {

		super.onDestroy();

	}

}
