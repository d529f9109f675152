// Stand-in for the Unity Ads banner size (an ad service, not served by any registry here); the
// stand-in banner shows nothing, so the size is not read.
package com.unity3d.services.banners;

public class UnityBannerSize {
	public UnityBannerSize(int width, int height) {
	}
}
