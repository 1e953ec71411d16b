/*
 * Runs the app's start path as one test that prints a trace: it launches MainActivity with the
 * launcher intent, prints every title, taps one entry, then builds LihatWebActivity from the
 * recorded intent and prints the URL its WebView loaded.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does and taps entry -Dresep (default 1); see README. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = main.findViewById(R.id.listResep);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(list.getItemAtPosition(i));
		}
		// The entry number is 1-based and taken from the system property "resep", so 3 taps
		// position 2; a value that is not a number throws NumberFormatException.
		int resep = Integer.parseInt(System.getProperty("resep", "1"));
		shadowOf(list).performItemClick(resep - 1);
		// The intent is only recorded, not launched, which is why the next screen is built from it
		// by hand below.
		Intent started = shadowOf(main).getNextStartedActivity();
		System.out.println("tap " + resep + ": " + started.getComponent().getShortClassName()
				+ " isitombol=" + started.getStringExtra("isitombol"));
		Activity shown = Robolectric.buildActivity(LihatWebActivity.class, started).setup().get();
		WebView web = shown.findViewById(R.id.webView1);
		System.out.println("WebView loaded " + shadowOf(web).getLastLoadedUrl());
	}
}
