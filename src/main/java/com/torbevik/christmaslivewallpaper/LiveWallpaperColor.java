/*
 * Shows a settings screen with twelve checkboxes, each paired with a public static flag bchk1 to
 * bchk12 and a preference key of the same name. onCreate inflates the layout and binds the boxes
 * and listeners through addMethod. It then loads each saved value into its flag and its box. Each
 * click copies the box's new state into its flag. OK writes all twelve flags to the default shared
 * preferences and closes the screen. Leaving any other way keeps the in-memory flags as changed
 * but stores nothing.
 */
package com.torbevik.christmaslivewallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

//--- START OF CLASS ---//

public class LiveWallpaperColor extends Activity{

	//--- Color Chosing ---//
	public static CheckBox chk1,chk2,chk3,chk4,chk5,chk6,chk7,chk8,chk9,chk10,chk11,chk12;
	/**
	 * Every flag starts true, so a box whose key has never been saved shows checked. The flags are
	 * static, so a value set here stays in memory after this activity closes and can be read from
	 * other classes.
	 */
	public static boolean bchk1 = true,bchk2 = true,bchk3 = true,bchk4 = true,bchk5 = true,bchk6 = true,bchk7 = true,bchk8 = true,bchk9 = true,bchk10=true,bchk11=true,bchk12=true;
	
	/**
	 * Assigned in onCreate only after addMethod returns. That is safe only because addMethod never
	 * touches prefs directly: only the OK listener reads it, and that listener cannot fire before
	 * onCreate finishes.
	 */
	private SharedPreferences prefs;
	
	private Button buttonOk;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color);
		// Must come before the reads below, because it assigns chk1 to chk12. Without it,
		// setChecked would be called on null fields the first time the screen opens.
		addMethod();
		
		// A saved value wins over the static flag; the flag is used only when the key has never
		// been stored. The flag takes the value its box shows, so OK saves what the user sees.
		prefs = PreferenceManager.getDefaultSharedPreferences(LiveWallpaperColor.this);
		
		//Read the checkboxes
		chk1.setChecked(bchk1 = prefs.getBoolean("bchk1", bchk1));
		chk2.setChecked(bchk2 = prefs.getBoolean("bchk2", bchk2));
		chk3.setChecked(bchk3 = prefs.getBoolean("bchk3", bchk3));
		chk4.setChecked(bchk4 = prefs.getBoolean("bchk4", bchk4));
		chk5.setChecked(bchk5 = prefs.getBoolean("bchk5", bchk5));
		chk6.setChecked(bchk6 = prefs.getBoolean("bchk6", bchk6));
		chk7.setChecked(bchk7 = prefs.getBoolean("bchk7", bchk7));
		chk8.setChecked(bchk8 = prefs.getBoolean("bchk8", bchk8));
		chk9.setChecked(bchk9 = prefs.getBoolean("bchk9", bchk9));
		chk10.setChecked(bchk10 = prefs.getBoolean("bchk10", bchk10));
		chk11.setChecked(bchk11 = prefs.getBoolean("bchk11", bchk11));
		chk12.setChecked(bchk12 = prefs.getBoolean("bchk12", bchk12));
		
		
	}

	
	
	
	
	
	
	/**
	 * Looks up the twelve checkboxes and the OK button by id; the last three boxes use the flake
	 * ids. It then attaches one listener per box and the save-and-close listener to OK.
	 */
	private void addMethod(){	
		
		
		chk1 = findViewById(R.id.checkBox);
		chk2 = findViewById(R.id.checkBox2);
		chk3 = findViewById(R.id.checkBox3);
		chk4 = findViewById(R.id.checkBox4);
		chk5 = findViewById(R.id.checkBox5);
		chk6 = findViewById(R.id.checkBox6);
		chk7 = findViewById(R.id.checkBox7);
		chk8 = findViewById(R.id.checkBox8);
		chk9 = findViewById(R.id.checkBox9);
		chk10 = findViewById(R.id.checkBox_flake1);
		chk11 = findViewById(R.id.checkBox_flake2);
		chk12 = findViewById(R.id.checkBox_flake3);

		buttonOk = findViewById(R.id.buttonOk2Amount);
	
		
		
		// The click listener runs after the box has toggled, so isChecked already reports the new
		// state. For example, clicking a checked box once leaves bchk1 false. The other eleven
		// listeners follow the same pattern for their own flag.
		chk1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk1.isChecked()){
					bchk1=true;
				}else{
					bchk1=false;
				}
			}
		});

		chk2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk2.isChecked()){
					bchk2=true;
				}else{
					bchk2=false;
				}
			}
		});
		chk3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk3.isChecked()){
					bchk3=true;
				}else{
					bchk3=false;
				}
			}
		});
		chk4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk4.isChecked()){
					bchk4=true;
				}else{
					bchk4=false;
				}
			}
		});
		chk5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk5.isChecked()){
					bchk5=true;
				}else{
					bchk5=false;
				}
			}
		});
		chk6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk6.isChecked()){
					bchk6=true;
				}else{
					bchk6=false;
				}
			}
		});
		chk7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk7.isChecked()){
					bchk7=true;
				}else{
					bchk7=false;
				}
			}
		});
		chk8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk8.isChecked()){
					bchk8=true;
				}else{
					bchk8=false;
				}
			}
		});
		chk9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk9.isChecked()){
					bchk9=true;
				}else{
					bchk9=false;
				}
			}
		});
		chk10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk10.isChecked()){
					bchk10=true;
				}else{
					bchk10=false;
				}
			}
		});

		chk11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk11.isChecked()){
					bchk11=true;
				}else{
					bchk11=false;
				}
			}
		});
		chk12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(chk12.isChecked()){
					bchk12=true;
				}else{
					bchk12=false;
				}
			}
		});

		
		
		// Saves each flag with its own commit, which writes synchronously, then reads it straight
		// back. The read returns the value just written, so the flag ends unchanged.
		buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// These key strings must match the ones read in onCreate exactly, or the saved
				// choice would not be restored the next time the screen opens.
				prefs.edit().putBoolean("bchk1", bchk1).commit();
				bchk1=prefs.getBoolean("bchk1", bchk1);
				
				prefs.edit().putBoolean("bchk2", bchk2).commit();
				bchk2=prefs.getBoolean("bchk2", bchk2);
				
				prefs.edit().putBoolean("bchk3", bchk3).commit();
				bchk3=prefs.getBoolean("bchk3", bchk3);
				
				prefs.edit().putBoolean("bchk4", bchk4).commit();
				bchk4=prefs.getBoolean("bchk4", bchk4);
				
				prefs.edit().putBoolean("bchk5", bchk5).commit();
				bchk5=prefs.getBoolean("bchk5", bchk5);
				
				prefs.edit().putBoolean("bchk6", bchk6).commit();
				bchk6=prefs.getBoolean("bchk6", bchk6);
				
				prefs.edit().putBoolean("bchk7", bchk7).commit();
				bchk7=prefs.getBoolean("bchk7", bchk7);
				
				prefs.edit().putBoolean("bchk8", bchk8).commit();
				bchk8=prefs.getBoolean("bchk8", bchk8);
				
				prefs.edit().putBoolean("bchk9", bchk9).commit();
				bchk9=prefs.getBoolean("bchk9", bchk9);
				
				prefs.edit().putBoolean("bchk10", bchk10).commit();
				bchk10=prefs.getBoolean("bchk10", bchk10);
				
				prefs.edit().putBoolean("bchk11", bchk11).commit();
				bchk11=prefs.getBoolean("bchk11", bchk11);
				
				prefs.edit().putBoolean("bchk12", bchk12).commit();
				bchk12=prefs.getBoolean("bchk12", bchk12);
				
				
				// Closing happens only here, so the stored preferences change only when OK is
				// pressed.
				finish();
			}
		});	
		
		
		}//--- END OF ADDMETHOD
}
//--- END OF CLASS
