// Stand-in for the Google Mobile Ads SDK: no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view that keeps the banner's place in the layout; it shows only its background. */
public class AdView extends View {

	/**
	 * The SDK's AdView is a ViewGroup, while this stub extends View.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes the request; the stand-in has no ad to show for it. */
	public void loadAd(AdRequest request) {
	}
}
