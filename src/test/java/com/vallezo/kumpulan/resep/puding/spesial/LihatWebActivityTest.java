/*
 * Drives LihatWebActivity under Robolectric, starting it with an "isitombol" extra and reading its
 * WebView's shadow to see which asset URL was loaded. The checks cover the extra-to-anchor
 * mapping, the close button, back-key handling against the WebView history, the error toast, the
 * banner view, and what survives recreation.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class LihatWebActivityTest {

	/**
	 * Each expected URL is this prefix plus the page number, so "page7" should load the asset at
	 * anchor page7.
	 */
	private static final String URL = "file:///android_asset/indeks.html#page";

	private static ActivityController<LihatWebActivity> open(String isitombol) {
		Intent intent = new Intent().putExtra("isitombol", isitombol);
		// setup() runs the activity through create, start and resume, so the WebView has already
		// been told what to load when the controller comes back.
		return Robolectric.buildActivity(LihatWebActivity.class, intent).setup();
	}

	private static ShadowWebView web(LihatWebActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	@Test
	public void opensTheSectionOfTheExtra() throws Exception {
		LihatWebActivity activity = open("page7").get();
		assertEquals(URL + "7", web(activity).getLastLoadedUrl());
		try (InputStream in = activity.getAssets().open("indeks.html")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// asset, which confirms the anchor really exists in the page.
			assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("id=\"page7\""));
		}
	}

	@Test
	public void matchesIgnoringCaseAndOnlyPage1To45() {
		assertEquals(URL + "3", web(open("PAGE3").get()).getLastLoadedUrl());
		// page46 lies outside 1 to 45, so nothing should be loaded and the last loaded URL stays
		// null.
		assertNull(web(open("page46").get()).getLastLoadedUrl());
	}

	@Test
	public void closeButtonEndsTheScreen() {
		LihatWebActivity activity = open("page1").get();
		activity.findViewById(R.id.butTutup).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backStepsThroughHistoryThenEnds() {
		LihatWebActivity activity = open("page1").get();
		ShadowWebView web = web(activity);
		web.pushEntryToHistory(URL + "1");
		web.pushEntryToHistory(URL + "2");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With two history entries, back must be consumed by the activity and step the WebView
		// back once.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// After one step back only the first entry is left, so this press must end the screen
		// without another goBack.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, web.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loadErrorShowsItsDescription() {
		LihatWebActivity activity = open("page1").get();
		WebView view = activity.findViewById(R.id.webView1);
		// The test passes error code -2 and checks only that the description string reaches the
		// toast.
		web(activity).getWebViewClient().onReceivedError(view, -2, "net::ERR_FAILED", URL + "1");
		assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerIsInTheLayout() {
		assertTrue(open("page1").get().findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void recreatedScreenKeepsPageAndHistoryButNewOpenLoadsItsExtra() {
		ActivityController<LihatWebActivity> controller = open("page2");
		ShadowWebView web = web(controller.get());
		web.pushEntryToHistory(URL + "2");
		web.pushEntryToHistory(URL + "8");
		// recreate() rebuilds the activity from its saved state, so the two pushed entries should
		// come back with page8 current and page2 behind it.
		controller.recreate();
		WebView again = controller.get().findViewById(R.id.webView1);
		assertEquals(URL + "8", again.copyBackForwardList().getCurrentItem().getUrl());
		assertTrue(again.canGoBack());
		// A fresh open with no saved state must follow its own extra, not anything kept by the
		// recreated screen.
		assertEquals(URL + "5", web(open("page5").get()).getLastLoadedUrl());
	}
}
