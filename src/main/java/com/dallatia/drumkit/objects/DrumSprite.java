/*
 * A tappable drum pad. Each ACTION_DOWN plays its sound with a short scale pulse. While
 * GameResources.record is set, it also appends the rounded gap since the previous recorded hit and
 * then its key to the current scene's list. The first recorded hit stores a fixed 2.0 gap and sets
 * the baseline time in GameResources.lastValue.
 */
package com.dallatia.drumkit.objects;

import com.dallatia.drumkit.manager.GameResources;
import com.dallatia.drumkit.manager.ResourcesManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class DrumSprite extends Sprite {

	Sound mSound;
	int key;

	 /**
	  * The key is the number written to the recording list for this pad. The constructor registers
	  * the sprite for touches on the current scene.
	  */
	 public DrumSprite(float pX, float pY, ITextureRegion textureRegion, Sound pSound,float rotation, int pKey) 
	    {
	        super(pX, pY, textureRegion, ResourcesManager.getInstance().vbom) ;
	        mSound = pSound;
	        key = pKey;
	        setRotation(rotation);
	        ResourcesManager.getInstance().currentScene.registerTouchArea(this);
	    }
	 public void Play()
	 {
		 if(GameResources.record)
		 {
			 PlayForRecord();
		 }
		 else
		 {
			 normalPlay();
		 }
	 }
	 private void PlayForRecord()
	 {
		 // isfirstValue and lastValue are static and shared, so the first hit on any pad starts
		 // the timeline for all pads.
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
			// For example, with lastValue 1.25 and a timer reading of 3.407, time rounds to 3.41
			// and the stored gap is 2.16.
			float interval = time - GameResources.lastValue ;
			interval = Redondear(interval, 2);
			GameResources.lastValue = time	;
			ResourcesManager.getInstance().currentScene.list.add(interval);
			ResourcesManager.getInstance().currentScene.list.add(key);
		 }	
		normalPlay();
	 }
	 /**
	  * Builds a BigDecimal from the float's exact binary value and rounds it half-even to the
	  * given scale, so 3.407 becomes 3.41. The float result is the nearest float to that value and
	  * may not be exact.
	  */
	 public static float Redondear(float pNumero, int pCantidadDecimales)
	 {
	    BigDecimal bigDecimal = new BigDecimal(pNumero);
	    bigDecimal = bigDecimal.setScale(pCantidadDecimales,
	        RoundingMode.HALF_EVEN);
	    return bigDecimal.floatValue();
	 }
	 private void normalPlay()
	 {
		 mSound.play();
		 
	    	// Jumps the scale to 1.1 and eases back to 1.0 over 0.2 seconds.
	    	ScaleModifier scaleModifier = new ScaleModifier(0.2f, 1.1f, 1.0f) ;
	    	registerEntityModifier(scaleModifier) ;
	 }
	 @Override
	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	    {
	        switch (pSceneTouchEvent.getAction()) 
	        {
	            case TouchEvent.ACTION_DOWN:
            		Play();
	            	break;
	        }
	        // Returning true consumes every touch action on the pad, not only ACTION_DOWN.
	        return true;
	    }
}
