/*
 * A ride cymbal pad rotated 50 degrees that splits touches into two hits. Touches inside the local
 * square from 60 to 100 on both axes play the bell as key 10, and touches elsewhere play the ride
 * as key 9. Recording uses the same gap-then-key scheme and shared GameResources timing as
 * DrumSprite. Here the sound plays before the entry is appended.
 */
package com.dallatia.drumkit.objects;

import com.dallatia.drumkit.manager.GameResources;
import com.dallatia.drumkit.manager.ResourcesManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class RideSprite extends Sprite {

	/**
	 * Captured when the class initialises. The singleton is created eagerly, so this is the same
	 * instance, and vbom and currentScene are read later, at construction.
	 */
	static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	public RideSprite(float pX, float pY, ITextureRegion textureRegion)
	{
		super(pX, pY, textureRegion, resourcesManager.vbom) ;
		setRotation(50);
		resourcesManager.currentScene.registerTouchArea(this);
	}
	// A touch near the centre hits the bell, anywhere else the ride
	private void Play(float x, float y)
	{
		// The bounds are exclusive: a touch at (80,80) plays the bell, while (60,80) plays the
		// ride.
		if(x> 60 && x < 100 && y > 60 && y < 100)
		{
			Play(10);
		}
		else
		{
			Play(9);
		}	
	}
	/**
	 * Only keys 9 and 10 produce sound or a recorded entry, but any key still triggers the scale
	 * pulse.
	 */
	public void Play(int key)
	{
		if(GameResources.record)
		{
			if(key == 9)
			{
				resourcesManager.ride_Sound.play();
				PlayForRecord(9);
			}
			else if(key == 10)
			{
				resourcesManager.bell_Sound.play();
				PlayForRecord(10);
			}
		}
		else
		{
			if(key == 9)
			{
				resourcesManager.ride_Sound.play();
			}
			else if(key == 10)
			{
				resourcesManager.bell_Sound.play();
			}
		}	
    	// The pulse here lasts 0.3 seconds, longer than the 0.2 seconds on other pads.
    	ScaleModifier scaleModifier = new ScaleModifier(0.3f, 1.1f, 1.0f) ;
    	registerEntityModifier(scaleModifier) ;
	}
	 /**
	  * Records without playing sound; the caller has already played it. For example, after a bell
	  * hit at 1.00, a ride hit at timer 1.754 rounds to 1.75 and appends 0.75 then 9.
	  */
	 private void PlayForRecord(int key)
	 {
		 if(GameResources.isfirstValue)
		 {
			GameResources.isfirstValue = false;
			float time = ResourcesManager.getInstance().currentScene.recordtimerHandler.getTimerSecondsElapsed()	;
			GameResources.lastValue = Redondear(time, 2);
			//2 second silence before the first hit
			ResourcesManager.getInstance().currentScene.list.add(2.0f);
			ResourcesManager.getInstance().currentScene.list.add(key);
		 }
		 else
		 {
			float time = ResourcesManager.getInstance().currentScene.recordtimerHandler.getTimerSecondsElapsed()	;	   
			time = Redondear(time,2);
			float interval = time - GameResources.lastValue ;
			interval = Redondear(interval, 2);
			GameResources.lastValue = time	;
			ResourcesManager.getInstance().currentScene.list.add(interval);
			ResourcesManager.getInstance().currentScene.list.add(key);
		 }	
	 }
	 /**
	  * Rounds half-even the same way as DrumSprite.Redondear, so 0.745 stays near 0.74 or 0.75
	  * depending on its exact float value.
	  */
	 public static float Redondear(float pNumero, int pCantidadDecimales)
	 {
	    BigDecimal bigDecimal = new BigDecimal(pNumero);
	    bigDecimal = bigDecimal.setScale(pCantidadDecimales,
	        RoundingMode.HALF_EVEN);
	    return bigDecimal.floatValue();
	 }
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
    {
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// Local coordinates take the sprite's rotation into account, so the bell square stays
			// fixed to the texture rather than the screen.
			Play(pTouchAreaLocalX,pTouchAreaLocalY);
			break;
		}
		return true;
    }
}
