// Stand-in for the banner ad SDK, which no registry serves (see README). An ad service is not
// rebuilt: this view shows no ad, loads nothing and opens no connection.
package com.baidu.appx;

import android.app.Activity;
import android.view.View;

public class BDBannerAd extends View {

	/** What the SDK tells its host about the banner. */
	public interface BannerAdListener {

		void onAdvertisementDataDidLoadSuccess();

		void onAdvertisementDataDidLoadFailure();

		void onAdvertisementViewDidShow();

		void onAdvertisementViewDidClick();

		void onAdvertisementViewWillStartNewIntent();
	}

	private BannerAdListener mAdListener;

	public BDBannerAd(Activity pActivity, String pAppKey, String pPlaceId) {
		super(pActivity);
	}

	public void setAdListener(BannerAdListener pAdListener) {
		mAdListener = pAdListener;
	}
}
