/*
 * Checks MainActivity's two ways out, tapping a list entry and the about button, by reading the
 * intent Robolectric records as the next started activity rather than launching it.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tappingEntry5OpensPage5() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.listResep);
		// Position 4 is the fifth entry, so its title ends in 5 and its tap must carry "page5".
		assertEquals("Resep 5", list.getItemAtPosition(4));
		shadowOf(list).performItemClick(4);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LihatWebActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("page5", started.getStringExtra("isitombol"));
	}

	@Test
	public void tentangOpensAboutWhichShowsItsText() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.butTentang).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
		// The recorded intent is started by hand here so AboutActivity's content can be checked.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
		// Expects the first child of the content frame to be a TextView showing about_text.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}
}
