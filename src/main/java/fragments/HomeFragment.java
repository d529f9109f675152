/*
 * Home screen that turns a tap on one of ten topic buttons into a launch of MainActivityVideos
 * with a PROG_TYPE extra, sometimes showing a Unity interstitial ad first. onCreateView wires the
 * buttons and registers a gesture-ignored view with the host's ResideMenu, onResume initializes
 * Unity Ads with a listener, and onClick passes the button's topic string to showInterestialAd.
 * That method either shows the ad or navigates straight away. When an ad is shown, navigation
 * waits for the listener, which reads the topic from selectedprogtype and uses isadloaded so that
 * a finish callback starts the activity once per ad shown.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dradalia.learngraphicsdesigning.MainActivity;
import com.dradalia.learngraphicsdesigning.MainActivityVideos;
import com.dradalia.learngraphicsdesigning.R;
import com.special.ResideMenu.ResideMenu;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class HomeFragment extends Fragment implements View.OnClickListener {

	/**
	 * Static so the ad listener callbacks, which fire later, can read the topic chosen by the last
	 * tap. It is shared by every instance and reset to an empty string in onDestroy.
	 */
	private static String selectedprogtype = "";
	
	private View parentView;
	
	Button Btn_Java, Btn_Android, Btn_Ios, Btn_Php, Btn_Web, Btn_dotnet,Btn_Sketchup,Btn_Blender,Btn_Autodesk,Btn_FreeCAD;

	private ResideMenu resideMenu;

	private String placementIdFullScreen="InterestialAd";
	String unityGameID="YOUR_UNITY_GAME_ID";
   Boolean testMode=true;
   
 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		parentView = inflater.inflate(R.layout.fragment_main, container, false);
		Btn_Java = parentView.findViewById(R.id.Btn_Java);
		Btn_Java.setOnClickListener(this);
		Btn_Android = parentView.findViewById(R.id.Btn_Android);
		Btn_Android.setOnClickListener(this);
		Btn_Ios = parentView.findViewById(R.id.Btn_Ios);
		Btn_Ios.setOnClickListener(this);
		Btn_Php = parentView.findViewById(R.id.Btn_Php);
		Btn_Php.setOnClickListener(this);
		Btn_Web = parentView.findViewById(R.id.Btn_Web);
		Btn_Web.setOnClickListener(this);
		Btn_dotnet = parentView.findViewById(R.id.Btn_dotnet);
		Btn_dotnet.setOnClickListener(this);
		Btn_Sketchup = parentView.findViewById(R.id.Btn_Sketchup);
		Btn_Sketchup.setOnClickListener(this);
		Btn_Blender = parentView.findViewById(R.id.Btn_Blender);
		Btn_Blender.setOnClickListener(this);
		Btn_Autodesk = parentView.findViewById(R.id.Btn_Autodesk);
		Btn_Autodesk.setOnClickListener(this);
		Btn_FreeCAD = parentView.findViewById(R.id.Btn_FreeCAD);
		Btn_FreeCAD.setOnClickListener(this);
		setUpViews();

		return parentView;
	}

	private void setUpViews() {

		// The host activity must be MainActivity, or this cast throws ClassCastException.
		// parentView must already be inflated, which is why onCreateView calls this method last.
		MainActivity parentActivity = (MainActivity) getActivity();
		resideMenu = parentActivity.getResideMenu();

		// add gesture operation's ignored views
		FrameLayout ignored_view = parentView
				.findViewById(R.id.ignored_view);
		// Touches over this view are excluded from the side menu's swipe gestures.
		resideMenu.addIgnoredView(ignored_view);

	}

	@Override
	public void onClick(View v) {
		
		
		// These are separate ifs rather than else-if, but v is compared by reference and each
		// field holds a different button, so at most one branch runs per click.
		if (v == Btn_Java) {
		
			
			showInterestialAd("Photoshop");

			
		}

		if (v == Btn_Android) {

			showInterestialAd("CorelDraw");

		}
		if (v == Btn_Ios) {

			showInterestialAd("FireWorks");

		}
		 if (v == Btn_Php) {

			 showInterestialAd("Illustrator");

		}
		 if (v == Btn_Web) {

			 showInterestialAd("Aftereffects");

		}
		 if (v == Btn_dotnet) {

			 showInterestialAd("Autocad");

		}
		 if (v == Btn_Sketchup) {

			 showInterestialAd("Sketchup");

		}
		 if (v == Btn_Blender) {

			 showInterestialAd("Blender");

		}
		 if (v == Btn_Autodesk) {

			 showInterestialAd("Autodesk");

		}
		 if (v == Btn_FreeCAD) {

			 showInterestialAd("Freecad");

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("onresume","onresume");
		
		 // Runs on every resume, so UnityAds.initialize is called again, with a new listener, each
		 // time the fragment returns to the foreground.
		 loadInterestialAds();
	}
	@Override
	public void onDestroy() {
		
		selectedprogtype="";
		super.onDestroy();
	}

	
	@Override
	public void onPause() {
		
		super.onPause();
	}
	
	/**
	 * initializes Unity Ads for the interstitial Ad
	 */
  void loadInterestialAds()
  {
	  try
		{
		  UnityAdsListener listener=new UnityAdsListener();
	    UnityAds.initialize(getActivity(), unityGameID, listener, testMode);
		
		
	
		}
		catch(Throwable tr)
		{
			tr.printStackTrace();
		}
  }

  
  /**
	 * unity ad listener
	 *
	 */
	private class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

				// An ad error still opens the video list. The topic is whatever showInterestialAd
				// last stored, or an empty string if nothing has been tapped since the last
				// onDestroy.
				Intent intent = new Intent(getActivity(),
						MainActivityVideos.class);
				intent.putExtra("PROG_TYPE", selectedprogtype);
				startActivity(intent);

			
			
		}

		@Override
		public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
			
			
			// Each showInterestialAd call resets isadloaded to false, so only the first finish
			// callback after a show starts the activity.
			if (!isadloaded) {
				
				isadloaded = true;
				Intent intent = new Intent(getActivity(),
						MainActivityVideos.class);
				intent.putExtra("PROG_TYPE", selectedprogtype);
				startActivity(intent);
			}
			
			
			
		}

		@Override
		public void onUnityAdsReady(String placementId) {
		
			
			
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			
			
			
		}
	}

	/**
	 * Per-instance flag shared between showInterestialAd and the listener. False means the pending
	 * ad has not yet led to navigation.
	 */
	boolean isadloaded = false;
	
	/**
	 * Stores the topic and clears the flag before any ad call, so the listener sees current
	 * values. If the placement is ready, the interstitial is shown and onUnityAdsFinish does the
	 * navigation; otherwise MainActivityVideos starts at once with typename.
	 */
	void showInterestialAd(String typename) {
		try
		{
			isadloaded=false;
			selectedprogtype=typename;
			if (UnityAds.isReady(placementIdFullScreen))
			{
				UnityAds.show(getActivity());
			}
			else 
			{
				Intent intent = new Intent(getActivity(),
						MainActivityVideos.class);
				intent.putExtra("PROG_TYPE", typename);
				startActivity(intent);
			}
				
		
			} catch (Throwable tr) {
				// Any failure while checking or showing the ad falls back to direct navigation, so
				// the tap still opens the video list.
				Intent intent = new Intent(getActivity(),
						MainActivityVideos.class);
				intent.putExtra("PROG_TYPE", typename);
				startActivity(intent);
		

				tr.printStackTrace();
			
		}

	}

	
}
