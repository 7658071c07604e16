/*
 * Holds one egg's position, size, rotation, angle, scale and speed as plain fields. update copies
 * the current x, y, width and height into the collision rectangle that getRectangle returns.
 */
package com.torbevik.christmaslivewallpaper;

import com.badlogic.gdx.math.Rectangle;

//-- CLASS INITIALIZATION --//

public class EggClass {
	
	public float x; //coordinates 
	public float y;
	
	public float width;
	public float height;
	
	public Rectangle boundingRectangle = new Rectangle();	//rectangle for collision detection
	
	public float rotation; //object rotation
	public float angle; //object angle as drawn
	private int eggSpeed; //egg speed
	
	public float scale;
	
	public void update (float deltaTime){

		// Call this after moving or resizing the egg. Until then getRectangle returns the box from
		// the last call, or the all-zero default rectangle if update has never run.
		boundingRectangle.set(x, y, width, height);

	}
	
	public float getX() {return x;}
	public float getY(){return y;}
	
	
	
	public void setSpeed(int speed){eggSpeed=speed;}
	public int getSpeed(){return eggSpeed;}
	
	public void setRotation(float rot){rotation=rot;}
	public float getRotation(){return rotation;}
	
	public void setScale(float scal){scale=scal;}
	public float getScale(){return scale;}
		
	public Rectangle getRectangle(){return boundingRectangle;}
	
}
