package com.torbevik.christmaslivewallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

//-- CLASS INITIALIZATION --//
public class PresentFallAmountActivity extends Activity{
	
	private SeekBar seekBarAmount;
	private TextView textViewLabel, textViewCurrentValue;
	
	private Button buttonOk, buttonCancel;
	private SharedPreferences prefs;
	
	/**
	 * Defaults to 3. onCreate seeds the bar from the saved count, and from this field while none
	 * is saved.
	 */
	public static int getPresents=3; //number of presents
	
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amount);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(PresentFallAmountActivity.this);
		
		buttonOk = findViewById(R.id.buttonOkAmount);
		buttonCancel = findViewById(R.id.buttonCancelAmount);
		seekBarAmount = findViewById(R.id.seekBarAmount);
		textViewCurrentValue = findViewById(R.id.textViewCurrentValue);
		textViewLabel = findViewById(R.id.textViewLabel);
		
		
		// Progress runs from 0 to 98, so zero presents can be chosen.
		seekBarAmount.setMax(98);
		seekBarAmount.setProgress(prefs.getInt("getPresents", getPresents));
		textViewLabel.setText("Amount of presents");
		// The progress listener is attached after setProgress, so this text stays until the user
		// moves the bar.
		textViewCurrentValue.setText("Number of presents");
		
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
		buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// commit is synchronous, so the read-back returns the progress just saved.
				prefs.edit().putInt("getPresents", seekBarAmount.getProgress()).commit();
				getPresents = prefs.getInt("getPresents", getPresents);
				finish();
			}
		});	
		
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel discards the bar position; neither the preference nor the static field
				// changes.
				finish();	
			}
		});	
	}
	
		public void update(float deltaTime){

		}
	
	

}
