/*
 * Renders an animated Christmas scene with libGDX, made of a backdrop tree, two hill layers, a
 * spruce, a blinking light strand, an ornament overlay, nine lists of falling presents and nine
 * lists of falling snowflakes in three depth layers. Each frame, render calls update and then
 * draw. Draw paints every layer back to front in one SpriteBatch pass, seeds any empty list with
 * one item, and then moves, wraps, spawns and removes the items of each list. Counts, speeds,
 * rotations, sizes and on/off flags are static fields of the settings classes, read anew each
 * frame, so a change shows on the next frame without rebuilding the screen. Touching a present
 * sets eggC, which picks the ornament overlay.
 */
package com.torbevik.christmaslivewallpaper;

import android.content.Context;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.torbevik.christmaslivewallpaper.prefs.Config;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

public class LiveWallpaperScreen implements Screen {
	
	/**
	 * Seconds added up from every draw call; it is the time fed to the light animation, so the
	 * blinking pauses whenever draw is not called.
	 */
	float stateTime;
	
	int rot;
	
	Context context;
	
	/**
	 * Index of the ornament overlay drawn over the spruce, from 0 to 8. It starts at 0, so
	 * modro_siva shows until a present is touched.
	 */
	int eggC = 0;
	
	/**
	 * Picks the daytime look: values 7 to 9 give the snowy variants and anything else the plain
	 * day ones. It stays 0 until the first ten-minute change, so the scene opens on the plain day
	 * look.
	 */
	int rand = 0;
	/**
	 * Static, so every instance shares one timer, and building a new screen restarts the
	 * ten-minute countdown for all of them. It holds wall-clock milliseconds, so time spent paused
	 * still counts.
	 */
	public static long time;
	
	Game game;

	/**
	 * Defines a fixed 640 by 960 world; every position, spawn range and wrap limit below is in
	 * these units, not in device pixels.
	 */
	private OrthographicCamera camera;
	
	Texture egg;
	/**
	 * Nine present images, one per present list: index i is drawn for the list eggs(i+1), with
	 * index 0 for eggs.
	 */
	TextureRegion[] jajcas;

	Texture snowflakes;
	/**
	 * Three snowflake images; each depth layer of snow uses all three, one per list.
	 */
	TextureRegion [] snezinke;

	Texture white_lights_p;
	/**
	 * First frame of the light animation; its region is set to zero size, so nothing is drawn
	 * while that frame is current.
	 */
	TextureRegion bele_lucke_p;
	
	Texture white_lights;
	TextureRegion bele_lucke;
	
	Texture white_lights_2;
	TextureRegion bele_lucke_2;
	
	Texture white_lights_3;
	TextureRegion bele_lucke_3;
	
	
	/**
	 * Each full-screen layer below pairs a Texture with a 540 by 960 region of it; draw stretches
	 * the region to 640 by 960, a horizontal factor of about 1.19.
	 */
	Texture green_red;
	TextureRegion zeleno_rdeca;
	
	Texture smreka_day;
	TextureRegion smreka_dan;
	Texture smreka_snow;
	TextureRegion smreka_sneg;
	
	Texture hill_day;
	TextureRegion hrib_dan;
	Texture hill_night;
	TextureRegion hrib_noc;
	Texture hill_snow;
	TextureRegion hrib_sneg;
	
	
	Texture hill_day_3;
	TextureRegion hrib_dan_3;
	Texture hill_night_3;
	TextureRegion hrib_noc_3;
	Texture hill_snow_3;
	TextureRegion hrib_sneg_3;
	
	Texture natural;
	TextureRegion naravna;
	
	Texture blue_silver;
	TextureRegion modro_siva;
	Texture ornaments_red_gold;
	TextureRegion okraski_rdece_zlati;
	Texture colorful;
	TextureRegion pisana;
	Texture red_white;
	TextureRegion rdece_bela;
	Texture pink_white;
	TextureRegion roza_bela;
	Texture gold_white;
	TextureRegion zlato_bela;
	Texture spruce;
	TextureRegion smreka;
	Texture gold_purple;
	TextureRegion zlato_vijolicna;
	Texture smreka_night;
	TextureRegion smreka_noc;
	
	SpriteBatch batcher;
	
	/**
	 * Lists eggs to eggs9 hold presents, one list per image in jajcas. Lists eggs10 to eggs12 are
	 * the near snow, eggs13 to eggs15 the middle snow and eggs16 to eggs18 the far snow, each trio
	 * using snezinke[0] to snezinke[2] in that order.
	 */
	Array<EggClass> eggs;
	Array<EggClass> eggs2;
	Array<EggClass> eggs3;
	Array<EggClass> eggs4;
	Array<EggClass> eggs5;
	Array<EggClass> eggs6;
	Array<EggClass> eggs7;
	Array<EggClass> eggs8;
	Array<EggClass> eggs9;
	Array<EggClass> eggs10;
	Array<EggClass> eggs11;
	Array<EggClass> eggs12;
	Array<EggClass> eggs13;
	Array<EggClass> eggs14;
	Array<EggClass> eggs15;
	Array<EggClass> eggs16;
	Array<EggClass> eggs17;
	Array<EggClass> eggs18;

	
	TextureRegion[] white_lights_reg;
	/**
	 * Cycles the four light frames at half a second each; draw picks the current frame from
	 * stateTime.
	 */
	public Animation<TextureRegion> white_lights_anim;
	


	/**
	 * Loads every texture, cuts its regions, creates the empty lists and builds the light
	 * animation. The lists start empty, and draw seeds them on its first call.
	 */
	public LiveWallpaperScreen(Game agame) {
		
		time = TimeUtils.millis();
		
		 this.game = agame;

		//setting up screen
		
		camera = new OrthographicCamera(640, 960);
		// Centres the camera on (320, 480), so world (0, 0) is the bottom-left corner of the
		// screen and (640, 960) the top-right.
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		
		egg = new Texture("eggs.png");
		// Nearest sampling takes single texels, so the 399 by 430 cells, drawn at 40 by 43, are
		// not blended with neighbouring texels.
		egg.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		
		jajcas = new TextureRegion[9];
		
		for (int i = 0; i < 5; i++) {
            // Top row of the sheet: five cells of 399 by 430 at x = 0, 399, 798, 1197 and 1596,
            // stored at indices 0 to 4.
            jajcas[i] = new TextureRegion(egg, i * 399, 0, 399, 430);
        }
		
		for (int i = 0; i < 4; i++) {
            // Second row: four cells starting at y = 430, stored at indices 5 to 8, so that i + 5
            // follows on from the top row.
            jajcas[i+5] = new TextureRegion(egg, i * 399, 430, 399, 430);
        }
		
		
		snowflakes = new Texture("snezinke.png");
		snowflakes.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);

		snezinke = new TextureRegion[3];
		
		// The three cells lie side by side with no gap, covering x = 0 to 136, 136 to 267 and 267
		// to 399, each 150 tall.
		snezinke[0] = new TextureRegion(snowflakes, 0, 0, 136, 150);
		snezinke[1] = new TextureRegion(snowflakes, 136, 0, 131, 150);
		snezinke[2] = new TextureRegion(snowflakes, 267, 0, 132, 150);

		white_lights_p = new Texture("bele_lucke.png");
		white_lights_p.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Zero width and height, so this frame draws nothing; in the loop the strand looks dark
		// for that half second.
		bele_lucke_p = new TextureRegion(white_lights_p,0, 0, 0, 0);
		
		white_lights = new Texture("bele_lucke.png");
		white_lights.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bele_lucke = new TextureRegion(white_lights,0, 0, 540, 960);

		white_lights_2 = new Texture("bele_lucke_2.png");
		white_lights_2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bele_lucke_2 = new TextureRegion(white_lights_2,0, 0, 540, 960);
		
		white_lights_3 = new Texture("bele_lucke_3.png");
		white_lights_3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bele_lucke_3 = new TextureRegion(white_lights_3,0, 0, 540, 960);
		
		green_red = new Texture("zeleno_rdeca.png");
		green_red.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		zeleno_rdeca = new TextureRegion(green_red,0, 0, 540, 960);
		
		smreka_day = new Texture("smreka_day.png");
		smreka_day.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		smreka_dan = new TextureRegion(smreka_day,0, 0, 540, 960);
		
		smreka_snow = new Texture("smreka_snow.png");
		smreka_snow.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		smreka_sneg = new TextureRegion(smreka_snow,0, 0, 540, 960);
		
		
		
		hill_day = new Texture("hrib_dan.png");
		hill_day.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_dan = new TextureRegion(hill_day,0, 0, 540, 960);
		
		hill_night = new Texture("hrib_noc.png");
		hill_night.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_noc = new TextureRegion(hill_night,0, 0, 540, 960);
		
		hill_snow = new Texture("hrib_sneg.png");
		hill_snow.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_sneg = new TextureRegion(hill_snow,0, 0, 540, 960);

		hill_day_3 = new Texture("hrib_dan_3.png");
		hill_day_3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_dan_3 = new TextureRegion(hill_day_3,0, 0, 540, 960);
		
		hill_night_3 = new Texture("hrib_noc_3.png");
		hill_night_3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_noc_3 = new TextureRegion(hill_night_3,0, 0, 540, 960);
		
		hill_snow_3 = new Texture("hrib_sneg_3.png");
		hill_snow_3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hrib_sneg_3 = new TextureRegion(hill_snow_3,0, 0, 540, 960);
		
		
		natural = new Texture("naravna.png");
		natural.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		naravna = new TextureRegion(natural,0, 0, 540, 960);
		
		blue_silver = new Texture("modro_siva.png");
		blue_silver.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		modro_siva = new TextureRegion(blue_silver,0, 0, 540, 960);
		
		ornaments_red_gold = new Texture("okraski_rdece_zlati.png");
		ornaments_red_gold.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		okraski_rdece_zlati = new TextureRegion(ornaments_red_gold,0, 0, 540, 960);
		
		colorful = new Texture("pisana.png");
		colorful.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		pisana = new TextureRegion(colorful,0, 0, 540, 960);
		
		red_white = new Texture("rdece_bela.png");
		red_white.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rdece_bela = new TextureRegion(red_white,0, 0, 540, 960);
		
		pink_white = new Texture("roza_bela.png");
		pink_white.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		roza_bela = new TextureRegion(pink_white,0, 0, 540, 960);
		
		gold_white = new Texture("zlato_bela.png");
		gold_white.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		zlato_bela = new TextureRegion(gold_white,0, 0, 540, 960);
		
		spruce = new Texture("smreka.png");
		spruce.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		smreka = new TextureRegion(spruce,0, 0, 540, 960);
		
		gold_purple = new Texture("zlato_vijolicna.png");
		gold_purple.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		zlato_vijolicna = new TextureRegion(gold_purple,0, 0, 540, 960);
		
		smreka_night = new Texture("smreka_night.png");
		smreka_night.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		smreka_noc = new TextureRegion(smreka_night,0, 0, 540, 960);
		
		
		// One batch serves every layer; draw opens and closes it once per frame.
		batcher = new SpriteBatch();
		
		
		eggs = new Array<EggClass>();
		eggs2 = new Array<EggClass>();
		eggs3 = new Array<EggClass>();
		eggs4 = new Array<EggClass>();
		eggs5 = new Array<EggClass>();
		eggs6 = new Array<EggClass>();
		eggs7 = new Array<EggClass>();
		eggs8 = new Array<EggClass>();
		eggs9 = new Array<EggClass>();
		
		eggs10 = new Array<EggClass>();
		eggs11 = new Array<EggClass>();
		eggs12 = new Array<EggClass>();
		
		eggs13 = new Array<EggClass>();
		eggs14 = new Array<EggClass>();
		eggs15 = new Array<EggClass>();
		
		eggs16 = new Array<EggClass>();
		eggs17 = new Array<EggClass>();
		eggs18 = new Array<EggClass>();
		
		//animation with lights
		white_lights_reg = new TextureRegion[4];
		
		white_lights_reg[0] = bele_lucke_p;
		white_lights_reg[1] = bele_lucke;
		white_lights_reg[2] = bele_lucke_2;
		white_lights_reg[3] = bele_lucke_3;
		
        // With ping-pong play the frame order is 0, 1, 2, 3, 2, 1, then it repeats, a full cycle
        // every 3 seconds; for example stateTime 2.2 gives frame 2 on the way back down.
        white_lights_anim = new Animation<TextureRegion>(0.5f, white_lights_reg);
        white_lights_anim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

	}
	
	/**
	 * Creates one present for the list eggs with a random column and a start above the top edge,
	 * and appends it. Width and height 40 by 43 match the drawn size, so pointInRectangle tests
	 * the visible box.
	 */
	private void spawneggs() { // presents 1
		
		//spawning new present and settings their functions

        EggClass eggs = new EggClass();
        
        // Column 0 to 605 inclusive; with width 40, any value up to 600 keeps the box on the
        // 640-wide screen.
        eggs.x = MathUtils.random( 0,  605);
        // The screen's top edge is y = 960, so every new present starts between one and two screen
        // heights above its bottom edge and falls into view.
        eggs.y = MathUtils.random( 960,  1920);
        eggs.width = 40;
        eggs.height = 43;
        
        // Speed is drawn between half and all of the configured value; with 200 it lands between
        // 100 and 200 world units per second.
        eggs.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        // Spin rate is chosen like the speed, between half and all of the configured rate, in
        // degrees per second.
        eggs.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs.add(eggs);
    }
	
/**
 * Same as spawneggs but for the list eggs2; the spawn functions for eggs3 to eggs9 below differ
 * only in their target list.
 */
private void spawneggs2() {
		//spawning new present and settings their functions
        EggClass eggs2 = new EggClass();
        
        eggs2.x = MathUtils.random( 0,  605);
        eggs2.y = MathUtils.random( 960,  1920);
        eggs2.width = 40;
        eggs2.height = 43;
        eggs2.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs2.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs2.add(eggs2);
    }
private void spawneggs3() {
		//spawning new present and settings their functions
        EggClass eggs3 = new EggClass();
        
        eggs3.x = MathUtils.random( 0,  605);
        eggs3.y = MathUtils.random( 960,  1920);
        eggs3.width = 40;
        eggs3.height = 43;
        eggs3.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs3.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs3.add(eggs3);
    }
private void spawneggs4() {
		//spawning new present and settings their functions
        EggClass eggs4 = new EggClass();
        
        eggs4.x = MathUtils.random( 0,  605);
        eggs4.y = MathUtils.random( 960,  1920);
        eggs4.width = 40;
        eggs4.height = 43;
        eggs4.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs4.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs4.add(eggs4);
    }
private void spawneggs5() {
		//spawning new present and settings their functions
        EggClass eggs5 = new EggClass();
        
        eggs5.x = MathUtils.random( 0,  605);
        eggs5.y = MathUtils.random( 960,  1920);
        eggs5.width = 40;
        eggs5.height = 43;
        eggs5.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs5.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs5.add(eggs5);
    }
private void spawneggs6() {
		//spawning new present and settings their functions
        EggClass eggs6 = new EggClass();
        
        eggs6.x = MathUtils.random( 0,  605);
        eggs6.y = MathUtils.random( 960,  1920);
        eggs6.width = 40;
        eggs6.height = 43;
        eggs6.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs6.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs6.add(eggs6);
    }
private void spawneggs7() {
		//spawning new present and settings their functions
        EggClass eggs7 = new EggClass();
        
        eggs7.x = MathUtils.random( 0,  605);
        eggs7.y = MathUtils.random( 960,  1920);
        eggs7.width = 40;
        eggs7.height = 43;
        eggs7.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
        eggs7.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
        this.eggs7.add(eggs7);
    }
private void spawneggs8() {
	//spawning new present and settings their functions
    EggClass eggs8 = new EggClass();
    
    eggs8.x = MathUtils.random( 0,  605);
    eggs8.y = MathUtils.random( 960,  1920);
    eggs8.width = 40;
    eggs8.height = 43;
    eggs8.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
    eggs8.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
    this.eggs8.add(eggs8);
}
private void spawneggs9() {
	//spawning new present and settings their functions
    EggClass eggs9 = new EggClass();
    
    eggs9.x = MathUtils.random( 0,  605);
    eggs9.y = MathUtils.random( 960,  1920);
    eggs9.width = 40;
    eggs9.height = 43;
    eggs9.setSpeed(MathUtils.random(PresentFallSpeedActivity.eggSpeed/2,         PresentFallSpeedActivity.eggSpeed));
    eggs9.setRotation(MathUtils.random(PresentFallRotationActivity.eggRotation/2,PresentFallRotationActivity.eggRotation));
    this.eggs9.add(eggs9);
}

/**
 * Creates one near snowflake. The near layer is the fastest, full speed down to half, and the
 * largest, with the divisor 5 in its scale.
 */
private void spawneggs10() {
	//spawning new snowflake and setting its functions
    EggClass eggs10 = new EggClass();
    
    eggs10.x = MathUtils.random(0 ,       605);
    eggs10.y = MathUtils.random(960 ,  1920);
    // Width and height grow with the configured flake size; they set the flake's box, while draw
    // sizes the image from scale.
    eggs10.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs10.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs10.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/2, SnowFallSpeedActivity.snowSpeed));
    eggs10.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    // random(0.05f) gives 0 to 0.05, so the factor is 0.1 to 0.15; with a flake size of 10 the
    // scale is 0.2 to 0.3, and the 40 by 43 cell draws at roughly 8 to 13 units.
    eggs10.setScale((MathUtils.random(0.05f) + 0.1f) * SnowFallSizeActivity.getFlakeSize/5f);
    
    this.eggs10.add(eggs10);
    

}

private void spawneggs11() {
	//spawning new snowflake and setting its functions
    EggClass eggs11 = new EggClass();
    
    eggs11.x = MathUtils.random(0 ,       605);
    eggs11.y = MathUtils.random(960 ,  1920);
    eggs11.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs11.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs11.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/2, SnowFallSpeedActivity.snowSpeed));
    eggs11.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs11.setScale((MathUtils.random(0.05f) + 0.1f) * SnowFallSizeActivity.getFlakeSize/5f);
    
    this.eggs11.add(eggs11);
}
private void spawneggs12() {
	//spawning new snowflake and setting its functions
    EggClass eggs12 = new EggClass();
    
    eggs12.x = MathUtils.random(0 ,       605);
    eggs12.y = MathUtils.random(960 ,  1920);
    eggs12.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs12.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs12.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/2, SnowFallSpeedActivity.snowSpeed));
    eggs12.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs12.setScale((MathUtils.random(0.05f) + 0.1f) * SnowFallSizeActivity.getFlakeSize/5f);
    
    this.eggs12.add(eggs12);
}

/**
 * Middle-layer flake: speed between a quarter and a half of the configured speed, and a scale
 * divisor of 10, so it is half the near size; with flake size 10 the scale is 0.1 to 0.15.
 */
private void spawneggs13() {
	//spawning new snowflake and setting its functions
    EggClass eggs13 = new EggClass();
    
    eggs13.x = MathUtils.random(0 ,       605);
    eggs13.y = MathUtils.random(960 ,  1920);
    eggs13.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs13.height = 40 + SnowFallSizeActivity.getFlakeSize;
    // Slower than the near layer, so this layer falls behind it and gives the scene depth.
    eggs13.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/4, SnowFallSpeedActivity.snowSpeed/2));
    eggs13.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    eggs13.setScale((MathUtils.random(0.05f) + 0.1f) * SnowFallSizeActivity.getFlakeSize/10f);
    
    this.eggs13.add(eggs13);
    
}


private void spawneggs14() {
	//spawning new snowflake and setting its functions
    EggClass eggs14 = new EggClass();
    
    eggs14.x = MathUtils.random(0 ,       605);
    eggs14.y = MathUtils.random(960 ,  1920);
    eggs14.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs14.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs14.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/4, SnowFallSpeedActivity.snowSpeed/2));
    eggs14.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    eggs14.setScale((MathUtils.random(0.05f) + 0.1f) * SnowFallSizeActivity.getFlakeSize/10f);
    
    this.eggs14.add(eggs14);
    
}

private void spawneggs15() {
	//spawning new snowflake and setting its functions
    EggClass eggs15 = new EggClass();
    
    eggs15.x = MathUtils.random(0 ,       605);
    eggs15.y = MathUtils.random(960 ,  1920);
    eggs15.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs15.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs15.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/4, SnowFallSpeedActivity.snowSpeed/2));
    eggs15.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs15.setScale((MathUtils.random(0.05f) + 0.1f)* SnowFallSizeActivity.getFlakeSize/10f);
    
    this.eggs15.add(eggs15);
    
}

private void spawneggs16() {
	//spawning new snowflake and setting its functions
    EggClass eggs16 = new EggClass();
    
    eggs16.x = MathUtils.random(0 ,       605);
    eggs16.y = MathUtils.random(960 ,  1920);
    eggs16.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs16.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs16.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/8, SnowFallSpeedActivity.snowSpeed/4));
    eggs16.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs16.setScale((MathUtils.random(0.05f) + 0.1f)* SnowFallSizeActivity.getFlakeSize/15f);
    
    this.eggs16.add(eggs16);
    
}

private void spawneggs17() {
	//spawning new snowflake and setting its functions
    EggClass eggs17 = new EggClass();
    
    eggs17.x = MathUtils.random(0 ,       605);
    eggs17.y = MathUtils.random(960 ,  1920);
    eggs17.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs17.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs17.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/8, SnowFallSpeedActivity.snowSpeed/4));
    eggs17.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs17.setScale((MathUtils.random(0.05f) + 0.1f)* SnowFallSizeActivity.getFlakeSize/15f);
    
    this.eggs17.add(eggs17);
    
}

private void spawneggs18() {
	//spawning new snowflake and setting its functions
    EggClass eggs18 = new EggClass();
    
    eggs18.x = MathUtils.random(0 ,       605);
    eggs18.y = MathUtils.random(960 ,  1920);
    eggs18.width = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs18.height = 40 + SnowFallSizeActivity.getFlakeSize;
    eggs18.setSpeed(MathUtils.random(SnowFallSpeedActivity.snowSpeed/8, SnowFallSpeedActivity.snowSpeed/4));
    eggs18.setRotation(MathUtils.random(SnowFallRotationActivity.snowRotation/2, SnowFallRotationActivity.snowRotation));
    
    eggs18.setScale((MathUtils.random(0.05f) + 0.1f)* SnowFallSizeActivity.getFlakeSize/15f);
    
    this.eggs18.add(eggs18);
    
}


	/**
	 * Does all per-frame work in one pass. It first advances the clocks and may pick a new daytime
	 * look, then paints the scene back to front, seeds each empty list with one item, and finally
	 * runs one loop per list that moves, wraps, spawns and removes its items. Because painting
	 * comes first, movement and spawns from this frame appear on the next one.
	 */
	private void draw(float deltaTime) {
		
		stateTime += deltaTime;
		
		//auto change every 10 minutes
        if(TimeUtils.timeSinceMillis(time) > 600000) {
        	// nextInt(9) gives 0 to 8, so rand is 1 to 9 and the snowy look (7, 8 or 9) comes up
        	// with a chance of three in nine at each change.
        	rand = new Random().nextInt((9 - 1) + 1) + 1;
    		
        	// Restarts the countdown from now, so the next change comes ten minutes after this
        	// one, not ten minutes after the previous deadline.
        	time = TimeUtils.millis();

        }

		
		camera.update();

		// Local wall-clock hour, 0 to 23, read once so that all three layer choices below agree
		// within the frame.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		
		batcher.setProjectionMatrix(camera.combined);
		batcher.begin();
		
			// Day is hours 8 to 18: at 7:59 the hour is 7 and the night tree shows, at 8:00 the
			// day one does, and from 19:00 it is night again.
			if  (hour > 7 && hour < 19) {
				if (rand > 6) {
					batcher.draw(smreka_sneg, 0,0, camera.viewportWidth, camera.viewportHeight);
				} else {
					batcher.draw(smreka_dan, 0,0, camera.viewportWidth, camera.viewportHeight);
				}
			} else {
				batcher.draw(smreka_noc, 0,0, camera.viewportWidth, camera.viewportHeight);
			}
			
			// Far snow is drawn before the far hill, so the hill covers any flake behind it.
			for (EggClass eggs16: eggs16) {
				// Origin (20, 20) is the pivot for scale and rotation, and 40 by 43 is the
				// unscaled size; with scale 0.25 the flake draws about 10 by 11 units.
				batcher.draw(snezinke[0], eggs16.x, eggs16.y, 20, 20, 40, 43, eggs16.scale, eggs16.scale, eggs16.angle);
			}
			
			for (EggClass eggs17: eggs17) {
				batcher.draw(snezinke[1], eggs17.x, eggs17.y, 20, 20, 40, 43, eggs17.scale, eggs17.scale, eggs17.angle);
			}
			
			for (EggClass eggs18: eggs18) {
				batcher.draw(snezinke[2], eggs18.x, eggs18.y, 20, 20, 40, 43, eggs18.scale, eggs18.scale, eggs18.angle);
			}
			
			// The far hill takes the same day, snow and night choice as the tree, so all layers
			// change together.
			if  (hour > 7 && hour < 19) {
				if (rand > 6) {
					batcher.draw(hrib_sneg_3, 0,0, camera.viewportWidth, camera.viewportHeight);
				} else {
					batcher.draw(hrib_dan_3, 0,0, camera.viewportWidth, camera.viewportHeight);
				}
			} else {
				batcher.draw(hrib_noc_3, 0,0, camera.viewportWidth, camera.viewportHeight);
			}
			
			// Presents sit between the far hill and the near hill. The origin (20, 21.5) is the
			// centre of the 40 by 43 box, so they spin in place at scale 1.
			for (EggClass eggs: eggs) {
				batcher.draw(jajcas[0], eggs.x, eggs.y, 20, 21.5f, 40, 43, 1, 1, eggs.angle);
			}
			
			for (EggClass eggs2: eggs2) {
				batcher.draw(jajcas[1], eggs2.x, eggs2.y, 20, 21.5f, 40, 43, 1, 1, eggs2.angle);
			}
			
			for (EggClass eggs3: eggs3) {
				batcher.draw(jajcas[2], eggs3.x, eggs3.y, 20, 21.5f, 40, 43, 1, 1, eggs3.angle);
			}
			
			for (EggClass eggs4: eggs4) {
				batcher.draw(jajcas[3], eggs4.x, eggs4.y, 20, 21.5f, 40, 43, 1, 1, eggs4.angle);
			}
			
			for (EggClass eggs5: eggs5) {
				batcher.draw(jajcas[4], eggs5.x, eggs5.y, 20, 21.5f, 40, 43, 1, 1, eggs5.angle);
			}
			
			for (EggClass eggs6: eggs6) {
				batcher.draw(jajcas[5], eggs6.x, eggs6.y, 20, 21.5f, 40, 43, 1, 1, eggs6.angle);
			}
			
			for (EggClass eggs7: eggs7) {
				batcher.draw(jajcas[6], eggs7.x, eggs7.y, 20, 21.5f, 40, 43, 1, 1, eggs7.angle);
			}
			
			for (EggClass eggs8: eggs8) {
				batcher.draw(jajcas[7], eggs8.x, eggs8.y, 20, 21.5f, 40, 43, 1, 1, eggs8.angle);
			}
			
			for (EggClass eggs9: eggs9) {
				batcher.draw(jajcas[8], eggs9.x, eggs9.y, 20, 21.5f, 40, 43, 1, 1, eggs9.angle);
			}
			
			// Middle snow is drawn over the presents and under the near hill.
			for (EggClass eggs13: eggs13) {
				batcher.draw(snezinke[0], eggs13.x, eggs13.y, 20, 20, 40, 43, eggs13.scale, eggs13.scale, eggs13.angle);
			}
			
			for (EggClass eggs14: eggs14) {
				batcher.draw(snezinke[1], eggs14.x, eggs14.y, 20, 20, 40, 43, eggs14.scale, eggs14.scale, eggs14.angle);
			}
			
			for (EggClass eggs15: eggs15) {
				batcher.draw(snezinke[2], eggs15.x, eggs15.y, 20, 20, 40, 43, eggs15.scale, eggs15.scale, eggs15.angle);
			}
			
			// The near hill covers the lower part of everything drawn so far.
			if  (hour > 7 && hour < 19) {
				if (rand > 6) {
					batcher.draw(hrib_sneg, 0,0, camera.viewportWidth, camera.viewportHeight);
				} else {
					batcher.draw(hrib_dan, 0,0, camera.viewportWidth, camera.viewportHeight);
				}
			} else {
				batcher.draw(hrib_noc, 0,0, camera.viewportWidth, camera.viewportHeight);
			}
			batcher.draw(smreka, 0,0, camera.viewportWidth, camera.viewportHeight);
			// Passing true keeps the animation looping in ping-pong order however large stateTime
			// grows.
			batcher.draw(white_lights_anim.getKeyFrame(stateTime, true),  0,0, camera.viewportWidth, camera.viewportHeight);

			// These checks are separate ifs, but eggC holds one value, so at most one overlay is
			// drawn; a value outside 0 to 8 would draw none.
			if (eggC == 0) {
				batcher.draw(modro_siva, 0,0, camera.viewportWidth, camera.viewportHeight);
			}
			if (eggC == 1) {
				batcher.draw(pisana, 0,0, camera.viewportWidth, camera.viewportHeight);
			}

			if (eggC == 2) {
				batcher.draw(zlato_vijolicna, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 3) {
				batcher.draw(zlato_bela, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 4) {
				batcher.draw(zeleno_rdeca, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 5) {
				batcher.draw(naravna, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 6) {		
				batcher.draw(roza_bela, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 7) {
				batcher.draw(okraski_rdece_zlati, 0,0, camera.viewportWidth, camera.viewportHeight);
			} if (eggC == 8) {
				batcher.draw(rdece_bela, 0,0, camera.viewportWidth, camera.viewportHeight);
			}
			
			// Near snow is drawn last, so it falls in front of the tree, the lights and the
			// overlay.
			for (EggClass eggs10: eggs10) {
				batcher.draw(snezinke[0], eggs10.x, eggs10.y, 20, 20, 40, 43,	eggs10.scale, eggs10.scale, eggs10.angle);
			}
			
			
			for (EggClass eggs11: eggs11) {
				batcher.draw(snezinke[1], eggs11.x, eggs11.y, 20, 20, 40, 43,	eggs11.scale, eggs11.scale, eggs11.angle);
			}
			
			
			for (EggClass eggs12: eggs12) {
				batcher.draw(snezinke[2], eggs12.x, eggs12.y, 20, 20, 40, 43,	eggs12.scale, eggs12.scale, eggs12.angle);
			}
			
		batcher.end();
		
		// The loops below spawn only while visiting an existing item, so an empty list would never
		// refill; this seeds it with one. When a list is switched off, its loop removes the seed
		// in the same frame, after painting, so nothing of it is drawn.
		if (eggs.size == 0) {
            spawneggs();
		}
		
		if (eggs2.size == 0) {
            spawneggs2();
		}
		
		if (eggs3.size == 0) {
            spawneggs3();
		}
		if (eggs4.size == 0) {
            spawneggs4();
		}
		
		if (eggs5.size == 0) {
            spawneggs5();
		}
		
		if (eggs6.size == 0) {
            spawneggs6();
		}
		if (eggs7.size == 0) {
            spawneggs7();
		}
		
		if (eggs8.size == 0) {
            spawneggs8();
		}
		
		if (eggs9.size == 0) {
            spawneggs9();
		}
		
		if (eggs10.size == 0) {
            spawneggs10();
		}
		
		if (eggs11.size == 0) {
            spawneggs11();
		}
		
		if (eggs12.size == 0) {
            spawneggs12();
		}
		
		if (eggs13.size == 0) {
            spawneggs13();
		}
		
		if (eggs14.size == 0) {
            spawneggs14();
		}
		
		if (eggs15.size == 0) {
            spawneggs15();
		}
		
		if (eggs16.size == 0) {
            spawneggs16();
		}
		
		if (eggs17.size == 0) {
            spawneggs17();
		}
		
		if (eggs18.size == 0) {
            spawneggs18();
		}

	// Present list bound to eggC 0 and the flag bchk9. This loop moves and wraps each item and
	// handles touch, then applies the count rule and finally the bottom-edge check.
	for (Iterator<EggClass> iter = eggs.iterator(); iter.hasNext(); ) {
        EggClass eggs = iter.next();
        
        	//moving the present while checking various parameters
            eggs.y -= eggs.getSpeed() * Gdx.graphics.getDeltaTime();
            // angle is the sum of the turns passed to draw, and getRotation() is the
            // rate in degrees per second. For example, a rate of 90 turns the sprite a quarter
            // turn each second.
            eggs.angle += eggs.getRotation() * deltaTime;
            
           
            // Tilt pushes items sideways in proportion to their speed; an accelerometer x of 2 and
            // speed 200 move the item 2 units left each frame.
            if (Config.accelerometer)
            	eggs.x += (Gdx.input.getAccelerometerX() * eggs.getSpeed() / -200);
            
            // Wraps across the edges: an item past x = 640 reappears at 0, and one left of 0
            // reappears at 640.
            if (eggs.x < 0 ) eggs.x = 640;
            if (eggs.x > 640) eggs.x = 0;
            

            // Screen coordinates have y pointing down; unproject turns them into camera world
            // units with y up, the same space as item positions.
            if (Gdx.input.isTouched()&& Config.touch) {
            	Vector3 t = new Vector3();
            	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
            	camera.unproject(t);
            	
            	// A hit on an eggs item selects overlay 0, modro_siva.
            	if (pointInRectangle(eggs, t.x, t.y)) {
            		eggC = 0;
            	}
  	
            }
            // Items are removed one per visit while the list is over the configured count, or all
            // of them when the flag is off; the flag for eggs is bchk9, and the flag numbers run
            // in reverse up to bchk1 for eggs9.
            if( this.eggs.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk9)) {
            	iter.remove();
            	// Removed once: iterating on would remove it again, or its neighbour.
            	continue;
            } else {
            	// Each surviving item may add one more present while the list is below the count,
            	// so the list grows toward the count as items are visited.
            	if( this.eggs.size < PresentFallAmountActivity.getPresents )
                spawneggs();
            }
            // y below -132 means the present, 43 units tall, is already far under the bottom edge.
            if(eggs.y + 132 < 0) {
                iter.remove();
            }

        }
        
	// Present list bound to eggC 1 and bchk8. Unlike eggs, it drops off-screen items first and
	// skips the rest for them, then wraps, tests touch and applies the count rule last.
	for (Iterator<EggClass> iter2 = eggs2.iterator(); iter2.hasNext(); ) {
        EggClass eggs2 = iter2.next();
        eggs2.y -= eggs2.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs2.angle += eggs2.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs2.x += (Gdx.input.getAccelerometerX() * eggs2.getSpeed() / -200);
        
        
        if(eggs2.y + 132 < 0)
            { iter2.remove(); continue; }
        if (eggs2.x < 0 ) eggs2.x = 640;
        if (eggs2.x > 640) eggs2.x = 0;
        

        if (Gdx.input.isTouched() && Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs2, t.x, t.y)) {
        		// A hit on an eggs2 item selects overlay 1, pisana.
        		eggC = 1;
        	}
        	
        }
        // This removal is the last step of the pass, so no continue is needed after it.
        if( this.eggs2.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk8)) {
        	iter2.remove();
        } else {
        	if( this.eggs2.size < PresentFallAmountActivity.getPresents )
        	spawneggs2();
        }
        

    }
	
	// Present list bound to eggC 2 (zlato_vijolicna) and bchk7. The count rule runs before the
	// bottom-edge check, and its continue keeps an item from being removed twice in one pass.
	for (Iterator<EggClass> iter3 = eggs3.iterator(); iter3.hasNext(); ) {
        EggClass eggs3 = iter3.next();
        eggs3.y -= eggs3.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs3.angle += eggs3.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs3.x += (Gdx.input.getAccelerometerX() * eggs3.getSpeed() / -200);
        
        if( this.eggs3.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk7)) {
        	iter3.remove();
        	continue;
        } else {
        	if( this.eggs3.size < PresentFallAmountActivity.getPresents )
            spawneggs3();
        }
        
        // No continue follows, so the wrap and touch steps below still run on an item just removed
        // here this frame.
        if(eggs3.y + 132 < 0)
            iter3.remove();

        if (eggs3.x < 0 ) eggs3.x = 640;
        if (eggs3.x > 640) eggs3.x = 0;
        

        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs3, t.x, t.y)) {
        		eggC = 2;
        	}
        	
        }
    }

	// Present list bound to eggC 3 (zlato_bela) and bchk6, in the same step order as eggs3.
	for (Iterator<EggClass> iter4 = eggs4.iterator(); iter4.hasNext(); ) {
        EggClass eggs4 = iter4.next();
        eggs4.y -= eggs4.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs4.angle += eggs4.getRotation() * deltaTime;

        if (Config.accelerometer)
        eggs4.x += (Gdx.input.getAccelerometerX() * eggs4.getSpeed() / -200);
        
        if( this.eggs4.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk6)) {
        	iter4.remove();
        	continue;
        } else {
        	if( this.eggs4.size < PresentFallAmountActivity.getPresents )
            spawneggs4();
        }
        
        if(eggs4.y + 132 < 0)
            iter4.remove();

        if (eggs4.x < 0 ) eggs4.x = 640;
        if (eggs4.x > 640) eggs4.x = 0;
  
        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs4, t.x, t.y)) {
        		eggC = 3;
        	}
        	
        }
    }
	
	// Present list bound to eggC 4 (zeleno_rdeca) and bchk5, in the same step order as eggs3.
	for (Iterator<EggClass> iter5 = eggs5.iterator(); iter5.hasNext(); ) {
        EggClass eggs5 = iter5.next();
        eggs5.y -= eggs5.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs5.angle += eggs5.getRotation() * deltaTime;

        if (Config.accelerometer)
        eggs5.x += (Gdx.input.getAccelerometerX() * eggs5.getSpeed() / -200);
        
        if( this.eggs5.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk5)) {
        	iter5.remove();
        	continue;
        } else {
        	if( this.eggs5.size < PresentFallAmountActivity.getPresents )
            spawneggs5();
        }
        
        if(eggs5.y + 132 < 0)
            iter5.remove();

        if (eggs5.x < 0 ) eggs5.x = 640;
        if (eggs5.x > 640) eggs5.x = 0;
        
        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs5, t.x, t.y)) {
        		eggC = 4;
        	}
        	
        }
    }
	
	// Present list bound to eggC 5 (naravna) and bchk4, in the same step order as eggs3.
	for (Iterator<EggClass> iter6 = eggs6.iterator(); iter6.hasNext(); ) {
        EggClass eggs6 = iter6.next();
        eggs6.y -= eggs6.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs6.angle += eggs6.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs6.x += (Gdx.input.getAccelerometerX() * eggs6.getSpeed() / -200);
        
        if( this.eggs6.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk4)) {
        	iter6.remove();
        	continue;
        } else {
        	if( this.eggs6.size < PresentFallAmountActivity.getPresents )
            spawneggs6();
        }
        
        if(eggs6.y + 132 < 0)
            iter6.remove();

        if (eggs6.x < 0 ) eggs6.x = 640;
        if (eggs6.x > 640) eggs6.x = 0;
        
        if (Gdx.input.isTouched() && Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs6, t.x, t.y)) {
        		eggC = 5;
        	}
        	
        }
    }
        
	// Present list bound to eggC 6 (roza_bela) and bchk3, in the same step order as eggs3.
	for (Iterator<EggClass> iter7 = eggs7.iterator(); iter7.hasNext(); ) {
        EggClass eggs7 = iter7.next();
        eggs7.y -= eggs7.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs7.angle += eggs7.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs7.x += (Gdx.input.getAccelerometerX() * eggs7.getSpeed() / -200);
        
        if( this.eggs7.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk3)) {
        	iter7.remove();
        	continue;
        } else {
        	if( this.eggs7.size < PresentFallAmountActivity.getPresents )
            spawneggs7();
        }
        
        if(eggs7.y + 132 < 0)
            iter7.remove();

        if (eggs7.x < 0 ) eggs7.x = 640;
        if (eggs7.x > 640) eggs7.x = 0;
        
        
        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs7, t.x, t.y)) {
        		eggC = 6;
        	}
        	
        }
    }
	
	// Present list bound to eggC 7 (okraski_rdece_zlati) and bchk2, in the same step order as
	// eggs3.
	for (Iterator<EggClass> iter8 = eggs8.iterator(); iter8.hasNext(); ) {
        EggClass eggs8 = iter8.next();
        eggs8.y -= eggs8.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs8.angle += eggs8.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs8.x += (Gdx.input.getAccelerometerX() * eggs8.getSpeed() / -200);
        
        if( this.eggs8.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk2)) {
        	iter8.remove();
        	continue;
        } else {
        	if( this.eggs8.size < PresentFallAmountActivity.getPresents )
            spawneggs8();
        }
        
        if(eggs8.y + 132 < 0)
            iter8.remove();

        if (eggs8.x < 0 ) eggs8.x = 640;
        if (eggs8.x > 640) eggs8.x = 0;
        
        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs8, t.x, t.y)) {
        		eggC = 7;
        	}
        	
        }
    }
        
	// Present list bound to eggC 8 (rdece_bela) and bchk1, in the same step order as eggs3.
	for (Iterator<EggClass> iter9 = eggs9.iterator(); iter9.hasNext(); ) {
        EggClass eggs9 = iter9.next();
        eggs9.y -= eggs9.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs9.angle += eggs9.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs9.x += (Gdx.input.getAccelerometerX() * eggs9.getSpeed() / -200);
        
        if( this.eggs9.size > PresentFallAmountActivity.getPresents || !(LiveWallpaperColor.bchk1)) {
        	iter9.remove();
        	continue;
        } else {
        	if( this.eggs9.size < PresentFallAmountActivity.getPresents )
            spawneggs9();
        }
        
        if(eggs9.y + 132 < 0)
            iter9.remove();

        if (eggs9.x < 0 ) eggs9.x = 640;
        if (eggs9.x > 640) eggs9.x = 0;
        
        if (Gdx.input.isTouched()&& Config.touch) {
        	Vector3 t = new Vector3();
        	t.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);            	
        	camera.unproject(t);
        	
        	if (pointInRectangle(eggs9, t.x, t.y)) {
        		eggC = 8;
        	}
        	
        }
    }

	// Near snow with snezinke[0]. Snow loops have no touch step and no upper cap: if the
	// configured count drops, the list shrinks only as flakes fall past the bottom.
	for (Iterator<EggClass> iter10 = eggs10.iterator(); iter10.hasNext(); ) {
        EggClass eggs10 = iter10.next();
        eggs10.y -= eggs10.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs10.angle += eggs10.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs10.x += (Gdx.input.getAccelerometerX() * eggs10.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk10)) {
        	iter10.remove();
        	continue;
        } else {
        	// The near target is getFlakes itself; with getFlakes 20 each near list aims for 20
        	// flakes, or 60 across the three near lists.
        	if( this.eggs10.size < SnowFallAmountActivity.getFlakes * 1 )
            spawneggs10();
        }
        
        if(eggs10.y + 132 < 0)
            iter10.remove();

        if (eggs10.x < 0 ) eggs10.x = 640;
        if (eggs10.x > 640) eggs10.x = 0;
        
    }

	// Near snow with snezinke[1], switched by bchk11.
	for (Iterator<EggClass> iter11 = eggs11.iterator(); iter11.hasNext(); ) {
        EggClass eggs11 = iter11.next();
        eggs11.y -= eggs11.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs11.angle += eggs11.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs11.x += (Gdx.input.getAccelerometerX() * eggs11.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk11)) {
        	iter11.remove();
        	continue;
        } else {
        	if( this.eggs11.size < SnowFallAmountActivity.getFlakes * 1 )
            spawneggs11();
        }
        
        if(eggs11.y + 132 < 0)
            iter11.remove();

        if (eggs11.x < 0 ) eggs11.x = 640;
        if (eggs11.x > 640) eggs11.x = 0;
        
    }
	
	
	// Near snow with snezinke[2], switched by bchk12.
	for (Iterator<EggClass> iter12 = eggs12.iterator(); iter12.hasNext(); ) {
        EggClass eggs12 = iter12.next();
        eggs12.y -= eggs12.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs12.angle += eggs12.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs12.x += (Gdx.input.getAccelerometerX() * eggs12.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk12)) {
        	iter12.remove();
        	continue;
        } else {
        	if( this.eggs12.size < SnowFallAmountActivity.getFlakes * 1 )
            spawneggs12();
        }
        
        if(eggs12.y + 132 < 0)
            iter12.remove();

        if (eggs12.x < 0 ) eggs12.x = 640;
        if (eggs12.x > 640) eggs12.x = 0;
        
    }
	
	// Middle snow with snezinke[0]; it shares bchk10 with eggs10, so one flag turns that image off
	// in both the near and middle layers.
	for (Iterator<EggClass> iter13 = eggs13.iterator(); iter13.hasNext(); ) {
        EggClass eggs13 = iter13.next();
        eggs13.y -= eggs13.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs13.angle += eggs13.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs13.x += (Gdx.input.getAccelerometerX() * eggs13.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk10)) {
        	iter13.remove();
        	continue;
        } else {
        	// The middle layer aims for twice the near count; with getFlakes 20 that is 40 per
        	// list and 120 over the three.
        	if( this.eggs13.size < SnowFallAmountActivity.getFlakes * 2 )
            spawneggs13();
        }
        
        if(eggs13.y + 132 < 0)
            iter13.remove();

        if (eggs13.x < 0 ) eggs13.x = 640;
        if (eggs13.x > 640) eggs13.x = 0;
  
    }
	
	// Middle snow with snezinke[1], switched by bchk11 like eggs11.
	for (Iterator<EggClass> iter14 = eggs14.iterator(); iter14.hasNext(); ) {
        EggClass eggs14 = iter14.next();
        eggs14.y -= eggs14.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs14.angle += eggs14.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs14.x += (Gdx.input.getAccelerometerX() * eggs14.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk11)) {
        	iter14.remove();
        	continue;
        } else {
        	if( this.eggs14.size < SnowFallAmountActivity.getFlakes * 2 )
            spawneggs14();
        }
        
        if(eggs14.y + 132 < 0)
            iter14.remove();

        if (eggs14.x < 0 ) eggs14.x = 640;
        if (eggs14.x > 640) eggs14.x = 0;

    }
	
	// Middle snow with snezinke[2], switched by bchk12 like eggs12.
	for (Iterator<EggClass> iter15 = eggs15.iterator(); iter15.hasNext(); ) {
        EggClass eggs15 = iter15.next();
        eggs15.y -= eggs15.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs15.angle += eggs15.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs15.x += (Gdx.input.getAccelerometerX() * eggs15.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk12)) {
        	iter15.remove();
        	continue;
        } else {
        	if( this.eggs15.size < SnowFallAmountActivity.getFlakes * 2 )
            spawneggs15();
        }
        
        if(eggs15.y + 132 < 0)
            iter15.remove();

        if (eggs15.x < 0 ) eggs15.x = 640;
        if (eggs15.x > 640) eggs15.x = 0;

    }
	
	
	// Far snow with snezinke[0]; this layer is the slowest and smallest but the most numerous.
	for (Iterator<EggClass> iter16 = eggs16.iterator(); iter16.hasNext(); ) {
        EggClass eggs16 = iter16.next();
        eggs16.y -= eggs16.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs16.angle += eggs16.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs16.x += (Gdx.input.getAccelerometerX() * eggs16.getSpeed() / -200);

        // Far snow follows the same checkboxes too: eggs16 with bchk10, eggs17 with bchk11, eggs18 with bchk12.
        if( !(LiveWallpaperColor.bchk10)) {
        	iter16.remove();
        	continue;
        } else {
        	// Three times the near count; with getFlakes 20 that is 60 per list and 180 over the
        	// three far lists.
        	if( this.eggs16.size < SnowFallAmountActivity.getFlakes * 3 )
            spawneggs16();
        }
        
        if(eggs16.y + 132 < 0)
            iter16.remove();

        if (eggs16.x < 0 ) eggs16.x = 640;
        if (eggs16.x > 640) eggs16.x = 0;

    }
	
	// Far snow with snezinke[1].
	for (Iterator<EggClass> iter17 = eggs17.iterator(); iter17.hasNext(); ) {
        EggClass eggs17 = iter17.next();
        eggs17.y -= eggs17.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs17.angle += eggs17.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs17.x += (Gdx.input.getAccelerometerX() * eggs17.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk11)) {
        	iter17.remove();
        	continue;
        } else {
        	if( this.eggs17.size < SnowFallAmountActivity.getFlakes * 3 )
            spawneggs17();
        }
        
        if(eggs17.y + 132 < 0)
            iter17.remove();

        if (eggs17.x < 0 ) eggs17.x = 640;
        if (eggs17.x > 640) eggs17.x = 0;

    }
	 
	// Far snow with snezinke[2].
	for (Iterator<EggClass> iter18 = eggs18.iterator(); iter18.hasNext(); ) {
		EggClass eggs18 = iter18.next();
        eggs18.y -= eggs18.getSpeed() * Gdx.graphics.getDeltaTime();
        eggs18.angle += eggs18.getRotation() * deltaTime;
        
        if (Config.accelerometer)
        eggs18.x += (Gdx.input.getAccelerometerX() * eggs18.getSpeed() / -200);

        if( !(LiveWallpaperColor.bchk12)) {
        	iter18.remove();
        	continue;
        } else {
        	if( this.eggs18.size < SnowFallAmountActivity.getFlakes * 3 )
            spawneggs18();
        }
        
        if(eggs18.y + 132 < 0)
            iter18.remove();

        if (eggs18.x < 0 ) eggs18.x = 640;
        if (eggs18.x > 640) eggs18.x = 0;

    }
	
	}
	
	/**
	 * Runs before draw in each render call; rot grows by 10 per frame whatever the frame time, so
	 * its rate depends on the frame rate.
	 */
	private void update(float deltaTime) {
	rot += 10;
	checkCollision();
	}
	
	/**
	 * The screen's per-frame entry point; update must run before draw, which does all the painting
	 * and movement.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

	/**
	 * Tests a point against the item's box, edges included, both in world units; for a box at x =
	 * 100 with width 40, x = 140 counts as a hit and 140.5 does not.
	 */
	public static boolean pointInRectangle(EggClass r, float x, float y) {
		
		return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
		
	}
private void checkCollision(){
	
		

	
	}

	/**
	 * Nothing is recomputed here: the camera keeps its 640 by 960 world, which is spread over the
	 * whole surface, so the scene stretches to fit any screen shape.
	 */
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	/**
	 * Nothing stops the timer here; since time holds wall-clock milliseconds, a long pause can
	 * trigger a daytime-look change on the first frame after resume.
	 */
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

}
