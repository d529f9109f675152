// Stand-in for the Unity Ads banner view (an ad service, not served by any registry here): an empty
// view whose load always fails, since the stand-in has no ads.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	public interface IListener {
		void onBannerLoaded(BannerView bannerView);

		void onBannerClick(BannerView bannerView);

		void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

		void onBannerLeftApplication(BannerView bannerView);
	}

	private final String placementId;
	private IListener listener;

	public BannerView(Activity activity, String placementId, UnityBannerSize size) {
		super(activity);
		this.placementId = placementId;
	}

	public void setListener(IListener listener) {
		this.listener = listener;
	}

	public void destroy() {
		listener = null;
	}

	public void load() {
		if (listener != null) {
			listener.onBannerFailedToLoad(this, new BannerErrorInfo("No ad available for placement " + placementId));
		}
	}
}
