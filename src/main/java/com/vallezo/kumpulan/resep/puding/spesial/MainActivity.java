/*
 * Builds the start screen: a list of 45 numbered recipe titles, where tapping entry n opens
 * LihatWebActivity with the extra "isitombol" set to "pageN", and a button that opens
 * AboutActivity.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

/** Start screen: the list of recipes, each opening its section of indeks.html, and the about button. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// indeks.html holds the anchors page1 .. page45.
		String[] judul = new String[45];
		for (int i = 0; i < judul.length; i++) {
			// Each title comes from the judul_resep format string filled with the 1-based number,
			// so position 4 shows the fifth title, which the test expects to read "Resep 5".
			judul[i] = getString(R.string.judul_resep, i + 1);
		}
		ListView listResep = findViewById(R.id.listResep);
		listResep.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, judul));
		listResep.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, LihatWebActivity.class);
				// List positions are 0-based while the anchors start at page1, hence the +1: a tap
				// on position 4 sends "page5".
				intent.putExtra("isitombol", "page" + (position + 1));
				startActivity(intent);
			}
		});

		Button tomTentang = findViewById(R.id.butTentang);
		tomTentang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, AboutActivity.class));
			}
		});
	}
}
