// Stand-in for the Unity Ads banner error (an ad service, not served by any registry here).
package com.unity3d.services.banners;

public class BannerErrorInfo {
	public final String errorMessage;

	public BannerErrorInfo(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		return errorMessage;
	}
}
