/*
 * Shows a static about screen by inflating the activity_about layout.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
