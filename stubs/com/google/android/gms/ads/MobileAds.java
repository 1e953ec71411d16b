// Stand-in for the Google Mobile Ads SDK: no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

	/** Reports the (empty) initialisation back to the listener once. */
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		// This stub calls the listener before returning, while the SDK reports completion later.
		listener.onInitializationComplete(new InitializationStatus() {
		});
	}
}
