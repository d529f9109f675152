// Stand-in for the Unity Ads SDK (an ad service, not served by any registry here): it never has an
// ad, so every caller takes its no-ad path.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	public enum UnityAdsError {
	}

	public enum FinishState {
	}

	private UnityAds() {
	}

	/** Nothing to load: the stand-in has no ads and so never reports one ready. */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
	}

	public static boolean isReady(String placementId) {
		return false;
	}

	/** Never reached, since no placement is ever ready. */
	public static void show(Activity activity) {
	}
}
