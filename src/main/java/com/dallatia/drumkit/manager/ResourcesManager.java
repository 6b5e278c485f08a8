/*
 * Singleton that keeps the engine, activity, camera and vertex buffer manager, then loads the
 * texture regions, stroked font and drum sounds that scenes and sprites read through its public
 * fields. prepareManager must run before loadGameResources, because every loader dereferences
 * activity and the audio loader also uses engine. Graphics are packed into one buildable atlas:
 * regions are created first, then the atlas is built and loaded. The sprites also read vbom and
 * currentScene from here in their constructors, so those must be set before any sprite is created.
 */
package com.dallatia.drumkit.manager;

import android.graphics.Color;

import com.dallatia.drumkit.GameActivity;
import com.dallatia.drumkit.scenes.GameScene;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	/**
	 * Created eagerly when the class initialises; every caller reaches it through getInstance.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * These four stay null until prepareManager fills them in.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Font font;
	/**
	 * Drum sprites register themselves as touch areas on this scene and append recorded hits to
	 * its list, so it must be assigned before they are built.
	 */
	public GameScene currentScene;

	
	//---------------------------------------------
	  // TEXTURES & TEXTURE REGIONS
	  //---------------------------------------------

	public ITextureRegion background_region;
	public ITextureRegion crash_Region;
	public ITextureRegion openhh_Region;	
	public ITextureRegion closehh_Region;	
	public ITextureRegion snare_Region;	
	public ITextureRegion tom_Region;	
	public ITextureRegion ride_Region;
	public ITextureRegion floor_Region;	
	public ITextureRegion kick_Region;
	public ITextureRegion title_Region;
	public ITextureRegion recordButton_Region;
	public ITextureRegion playButton_Region;
	public ITextureRegion noAdsButton_Region;
	
	/**
	 * All thirteen regions above live in this one atlas and are usable only after build and load
	 * succeed.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas1;

	//---------------------------------------------
	  // AUDIO
	  //---------------------------------------------

	public Sound crashRight_Sound;
	public Sound crashLeft_Sound;
	public Sound bell_Sound;
	public Sound closehh_Sound;
	public Sound openhh_Sound;
	public Sound floor_Sound;
	public Sound ride_Sound;
	public Sound kick_Sound;
	public Sound snare_Sound;
	public Sound tomLeft_Sound;
	public Sound tomRight_Sound;
	

	/**
	 * Graphics, font and audio each depend only on activity and engine, so their order does not
	 * matter to each other, but prepareManager must come first.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadFonts();
		loadGameAudio();
	}
	private void loadFonts() {
		FontFactory.setAssetBasePath("font/");

		// The font gets its own 512x512 texture, separate from the game atlas.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The glyphs are 60 units, antialiased, with white fill and a 2-unit black stroke.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 60, true, Color.WHITE, 2, Color.BLACK);
		font.load();
	}

	private void loadGameGraphics() {
	
		// The base path is static and global, so every asset name below resolves under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// A 1024x1024 buildable atlas places its regions only at build time, so the regions
		// created below have no position yet.
		gameTextureAtlas1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "background.png");
		title_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "titlepanel.png");
		crash_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "crash.png");
		openhh_Region =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "openhh.png");
		closehh_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "closehh.png");
		snare_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "snare.png");
		tom_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "tom.png");
		ride_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "ride.png");
		floor_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "floor.png");
		kick_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "kick.png");
		recordButton_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "recordbutton.png");
		playButton_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "playbutton.png");
		noAdsButton_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "NoAds.png");
	

		try {
			// Black-pawn packing uses 1 pixel each of atlas border spacing, source spacing and
			// source padding, which keeps bilinear filtering from bleeding neighbouring images
			// together.
			gameTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			gameTextureAtlas1.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// If the images cannot be packed, the error is only logged and load is skipped, so the
			// regions are never uploaded.
			Debug.e(e);
		
		}
	}
	 private void loadGameAudio()
	  {
		// All sound files resolve under sfx/, the same way the graphics path works.
		SoundFactory.setAssetBasePath("sfx/");
		
		try {
			 // Each sound is created through the engine's sound manager, so engine must already be
			 // set.
			 crashLeft_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "crashleft.mp3");
			 crashRight_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "crashright.mp3");
			 bell_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "bell.mp3");
			 closehh_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "closehh.mp3");
			 openhh_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "openhh.mp3");
			 floor_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "floor.ogg");
			 kick_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "kick.mp3");
			 ride_Sound  = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "ride.mp3"); 
			 snare_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "snare.mp3");
			 tomLeft_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "tomleft.mp3");
			 tomRight_Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "tomright.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Fills the shared instance's engine references, and must be called before any loading or
	 * sprite construction.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;

	
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
