/*
 * Base of the single-bar settings screens. A subclass passes the preference key, the label and the
 * bar maximum, and exposes its static field through getValue and setValue. onCreate seeds the bar,
 * keeps the value text in step with it and wires OK and Cancel.
 */
package com.torbevik.christmaslivewallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

//-- CLASS INITIALIZATION --//

/**
 * A settings screen built like PresentFallAmountActivity on the amount layout. The bar is seeded
 * from the saved value, or the subclass's static field while none is saved, and shows its value
 * while it moves; OK saves the value under the field's name and sets the field, Cancel changes
 * nothing.
 */
public abstract class SettingActivity extends Activity{

	private final String key, label;
	private final int max;

	private SeekBar seekBarAmount;
	private TextView textViewCurrentValue;
	private SharedPreferences prefs;

	protected SettingActivity(String key, String label, int max){
		this.key = key;
		this.label = label;
		this.max = max;
	}

	abstract int getValue();
	abstract void setValue(int value);

	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		setContentView(R.layout.amount);

		prefs = PreferenceManager.getDefaultSharedPreferences(SettingActivity.this);

		seekBarAmount = findViewById(R.id.seekBarAmount);
		textViewCurrentValue = findViewById(R.id.textViewCurrentValue);
		((TextView) findViewById(R.id.textViewLabel)).setText(label);

		seekBarAmount.setMax(max);
		// setMax has to come first, because setProgress clamps to the current maximum, which
		// starts at 100. Otherwise a saved 150 on a 400 bar would show as 100.
		seekBarAmount.setProgress(prefs.getInt(key, getValue()));
		// Set by hand because the listener is attached only below, so this first setProgress
		// updates no text.
		textViewCurrentValue.setText(String.valueOf(seekBarAmount.getProgress()));

		seekBarAmount.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {	//seek bar listener
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {	//show the seekbar value
				textViewCurrentValue.setText(String.valueOf(progress));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		//When you click Ok commit the preferences and when you click Cancel just terminate the activity
		findViewById(R.id.buttonOkAmount).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prefs.edit().putInt(key, seekBarAmount.getProgress()).commit();
				// Reads the value back from the preferences just committed, so the field ends
				// equal to what is stored.
				setValue(prefs.getInt(key, getValue()));
				finish();
			}
		});

		findViewById(R.id.buttonCancelAmount).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

}
