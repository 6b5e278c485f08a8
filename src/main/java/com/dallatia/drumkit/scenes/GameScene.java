/*
 * Builds the drum kit screen: a background, nine DrumSprite pads and a ride in four layered
 * entities, a sliding title, and record, play and store buttons. Record and play are switched by
 * the shared GameResources.record and GameResources.play flags, and each button refuses to start
 * while the other mode is on. Recording keeps list and starts one long timer that ends the take.
 * Playback walks list as delay/key pairs by chaining one TimerHandler per hit through playRecord,
 * and stops itself after the last pair.
 */
package com.dallatia.drumkit.scenes;

import android.content.Intent;
import android.net.Uri;

import com.dallatia.base.BaseScene;
import com.dallatia.drumkit.manager.GameResources;
import com.dallatia.drumkit.objects.DrumSprite;
import com.dallatia.drumkit.objects.RideSprite;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.debug.Debug;

public class GameScene extends BaseScene {
	Entity backEntity,middleEntity,frontEntity,frontEntity2;
	public DrumSprite[] drumsprites;
	public Text titleText;
	public RideSprite rideSprite;
	public ButtonSprite playSprite,recordSprite;
	public TimerHandler recordtimerHandler;
	public FloatArrayList list;
	LoopEntityModifier buttonModifier;
	/**
	 * Playback cursor into list: it always points at a key slot (odd index), and the delay before
	 * that key sits at sayac-1.
	 */
	int sayac;
	static int kitOffsetY=40;
	@Override
	public void createScene() {
		resourcesManager.currentScene=this;
		// Touch areas are tested from the last registered back to the first, so of the buttons
		// below the store button is checked first.
		setOnAreaTouchTraversalFrontToBack();
		list=new FloatArrayList();
		// A new scene has no take and no timer, so a take or playback left by an earlier scene ends.
		GameResources.record=false;
		GameResources.play=false;
		
		createBackground();
		
		// The layer entities must exist before the load methods attach drums to them; their attach
		// order sets draw order, with later layers drawn over earlier ones.
		loadEntity();
		
		loadBackEntity();
		
		loadMiddleEntity();
		
		loadFrontEntity();
		
		loadFrontEntity2();
		
		loadTitle();
		
		loadButton();
	}
	private void createBackground() {
		Sprite backgroundSprite=new Sprite(400,240,resourcesManager.background_region,vbom);
		attachChild(backgroundSprite);
	}
	private void loadTitle()
	{

		Sprite titleSprite=new Sprite(400,460,resourcesManager.title_Region,vbom);
		attachChild(titleSprite);
		
		titleText=new Text(300,450,resourcesManager.font,"DRUM KIT",vbom);
		attachChild(titleText);
		
		// Ten seconds from x 300 to 500 and ten back, looped, so the title sweeps on a 20-second
		// cycle.
		MoveXModifier moveModifier=new MoveXModifier(10,300,500);
		MoveXModifier moveModifier2=new MoveXModifier(10,500,300);
		SequenceEntityModifier sequenceEntityModifier=new SequenceEntityModifier(moveModifier,
				moveModifier2);
		LoopEntityModifier loopEntityModifier=new LoopEntityModifier(sequenceEntityModifier);
		titleText.registerEntityModifier(loopEntityModifier);
	}
	private void loadEntity()
	{
		backEntity=new Entity();
		attachChild(backEntity);
		
		middleEntity=new Entity();
		attachChild(middleEntity);
		
		frontEntity=new Entity();
		attachChild(frontEntity);
		
		frontEntity2=new Entity();
		attachChild(frontEntity2);
	}
	private void loadBackEntity() 
	{
		// Each drum's slot matches the last constructor argument (0 to 8), which is the key
		// playRecord reads back to pick drumsprites[key].
		drumsprites=new DrumSprite[9];
		// kitOffsetY adds 40 to every drum's y, moving the whole kit as one.
		DrumSprite kickSprite=new DrumSprite
				(400,150+kitOffsetY,resourcesManager.kick_Region,
						resourcesManager.kick_Sound,0,0);
		backEntity.attachChild(kickSprite);
		drumsprites[0]=kickSprite;
		
		DrumSprite closehhSprite=new DrumSprite(40,80+kitOffsetY,
				resourcesManager.closehh_Region,resourcesManager.closehh_Sound,-30,1);
		backEntity.attachChild(closehhSprite);
		drumsprites[1]=closehhSprite;
		
	}
	private void loadMiddleEntity()
	{
		DrumSprite floorSprite=new DrumSprite
				(205,90+kitOffsetY,resourcesManager.floor_Region,
						resourcesManager.floor_Sound,0,2);
		middleEntity.attachChild(floorSprite);
		drumsprites[2]=floorSprite;
		
		DrumSprite snareSprite=new DrumSprite
				(635,110+kitOffsetY,resourcesManager.snare_Region,
						resourcesManager.snare_Sound,0,3);
		middleEntity.attachChild(snareSprite);
		drumsprites[3]=snareSprite;
		
		DrumSprite lefttomSprite=new DrumSprite
				(300,300+kitOffsetY,resourcesManager.tom_Region,
						resourcesManager.tomLeft_Sound,0,4);
		middleEntity.attachChild(lefttomSprite);
		drumsprites[4]=lefttomSprite;
		
		DrumSprite righttomSprite=new DrumSprite
				(500,300+kitOffsetY,resourcesManager.tom_Region,
						resourcesManager.tomRight_Sound,0,5);
		middleEntity.attachChild(righttomSprite);
		drumsprites[5]=righttomSprite;
	}
	private void loadFrontEntity()
	{
		
		DrumSprite openhhSprite=new DrumSprite(80,180+kitOffsetY,
				resourcesManager.openhh_Region,resourcesManager.openhh_Sound,-50,6);
		frontEntity.attachChild(openhhSprite);
		drumsprites[6]=openhhSprite;
		
		DrumSprite rightcrashSprite=new DrumSprite(760,190+kitOffsetY,resourcesManager.crash_Region,
				resourcesManager.crashRight_Sound,50,7);
		frontEntity.attachChild(rightcrashSprite);
		drumsprites[7]=rightcrashSprite;
		
	}
	
	private void loadFrontEntity2()
	{
		DrumSprite leftcrashSprite=new DrumSprite(90,320+kitOffsetY,resourcesManager.crash_Region, resourcesManager.crashLeft_Sound,-50,8);
		// These sprites join frontEntity, not frontEntity2, so they draw in the same layer as the
		// open hi-hat and right crash.
		frontEntity.attachChild(leftcrashSprite);
		drumsprites[8]=leftcrashSprite;
		
		rideSprite=new RideSprite(710,310+kitOffsetY,resourcesManager.ride_Region);
		frontEntity.attachChild(rideSprite);
	}
	
	private void loadButton()
	{
		playSprite=new ButtonSprite(100,455, resourcesManager.playButton_Region, vbom
				,new ButtonSprite.OnClickListener() {
					
					@Override
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						pressPlayButton();
					}
				}) {};
		
		attachChild(playSprite);
		registerTouchArea(playSprite);
		
		recordSprite=new ButtonSprite(35,455, resourcesManager.recordButton_Region, vbom
				,new ButtonSprite.OnClickListener() {
					
					@Override
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						pressRecordButton();
					}
				}) {};
		attachChild(recordSprite);
		registerTouchArea(recordSprite);
		
		ButtonSprite noAdsSprite=new ButtonSprite(765,455, resourcesManager.noAdsButton_Region, vbom
				,new ButtonSprite.OnClickListener() {
					
					@Override
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						gotoPlayStore("com.example.drumkitnoAds");
					}
				}) {};
		// Pulses the store button from 1.1 back to 1 in one second, repeating forever.
		ScaleModifier scaleModifier=new ScaleModifier(1,1.1f,1);
		LoopEntityModifier loopEntityModifier=new LoopEntityModifier(scaleModifier);
		noAdsSprite.registerEntityModifier(loopEntityModifier);
				
		
		attachChild(noAdsSprite);
		registerTouchArea(noAdsSprite);
	}
	private void pressPlayButton()
	{
		// Playback starts only with a non-empty take and no take in progress; every other press
		// falls to the stop branch, which also just resets the button when nothing was playing.
		if(!GameResources.play&&!list.isEmpty()&&!GameResources.record)
		{
			GameResources.play=true;
			// Index 1 is the first key, and list.get(0) is the delay before it.
			sayac=1;
			ScaleModifier scaleModifier=new ScaleModifier(1,1.1f,1);
			buttonModifier=new LoopEntityModifier(scaleModifier);
			playSprite.registerEntityModifier(buttonModifier);
			playRecord(list.get(sayac-1));
		}
		else
		{
			// Removes the pending step timer, so a stopped playback plays no further hit.
			if(GameResources.play)
				engine.unregisterUpdateHandler(recordtimerHandler);
			GameResources.play=false;
			playSprite.clearEntityModifiers();
			playSprite.setScale(1);
			
		}
	}
	private void pressRecordButton()
	{
		// While playing, neither branch runs, so the press is ignored.
		if(!GameResources.record &&!GameResources.play)
		{
			GameResources.record=true;
			// A new take replaces the old one, and isfirstValue is raised again for the next
			// stored value.
			list.clear();
			GameResources.isfirstValue=true;
			recordSound();
			
			ScaleModifier scaleModifier=new ScaleModifier(1,1.1f,1);
			buttonModifier=new LoopEntityModifier(scaleModifier);
			recordSprite.registerEntityModifier(buttonModifier);
			
		}
		
		else if(GameResources.record)
		{
			// Also runs when the timer itself calls this method, so the handler that just fired is
			// removed too.
			engine.unregisterUpdateHandler(recordtimerHandler);
			GameResources.record=false;
			recordSprite.clearEntityModifiers();
			recordSprite.setScale(1);
		}
	}
	private void recordSound()
	{
		// stops the recording automatically once the timer runs out
		recordtimerHandler =new TimerHandler(1000, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				pressRecordButton();
			}
		});
		engine.registerUpdateHandler(recordtimerHandler);
		
	}
	public void  playRecord(final float time) {
		// list holds alternating entries: delay, then the index of the drum to play
		if(sayac<list.size())
		{
			recordtimerHandler =new TimerHandler(time, new ITimerCallback() {
				
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// Each step's handler removes itself before the next is registered, so
					// recordtimerHandler always holds only the pending step.
					engine.unregisterUpdateHandler(pTimerHandler);
					
					int key=(int) list.get(sayac);
					// Keys 0 to 8 name a drum in drumsprites; any larger key goes to the ride,
					// which gets the key itself.
					if(key<9)
						drumsprites[key].Play();
					else
					{
						rideSprite.Play(key);
					}
					
					sayac+=2;
					// Past the end, 0 is passed as the delay, but it is never used because the
					// size check fails first.
					playRecord(sayac<list.size()?list.get(sayac-1):0);
				}
			});
			engine.registerUpdateHandler(recordtimerHandler);
		}
		else
		{
			engine.unregisterUpdateHandler(recordtimerHandler);
			// play is still true here, so this call takes the stop branch and resets the play
			// button.
			pressPlayButton();
		}
		
	}
	
	private void gotoPlayStore(String id)
	{
		try {
			// The market: scheme asks an installed store app to open the listing; if starting it
			// throws, the catch opens the same listing as a web page.
			Intent playstore=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+id));
			resourcesManager.activity.startActivity(playstore);
		}
		catch (Exception e) {
			  Debug.w("Google Play Store not installed");
			  Intent webIntent = new Intent(Intent.ACTION_VIEW,
	                    Uri.parse("http://play.google.com/store/apps/details?id="+ id));
			  // Starts the web intent through the scene's activity field rather than
			  // resourcesManager.activity.
			  activity.startActivity(webIntent);
		}
	}

	@Override
	public void onBackKeyPressed() {

	}

	@Override
	public void disposeScene() {
		// Disposing the scene entity also detaches the drums and buttons attached to it.
		dispose();
	}

}
