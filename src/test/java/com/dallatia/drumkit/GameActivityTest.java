/*
 * Robolectric tests that start the whole GameActivity on the stub engine and drive it as a player
 * would. Touches are turned into view pixels and dispatched to the content view, and time is
 * advanced on the main Looper. Results are read from the ResourcesManager singleton, the current
 * GameScene, the static flags in GameResources and the shadowed SoundPool's playback record.
 */
package com.dallatia.drumkit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.drumkit.manager.GameResources;
import com.dallatia.drumkit.manager.ResourcesManager;
import com.dallatia.drumkit.scenes.GameScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * Asset names in the index order the scene uses: pad i of drumsprites plays SOUNDS[i] for the
	 * nine pads, and a take stores the bell as 10, its index here.
	 */
	private static final String[] SOUNDS = { "kick.mp3", "closehh.mp3", "floor.ogg", "snare.mp3", "tomleft.mp3", "tomright.mp3",
			"openhh.mp3", "crashright.mp3", "crashleft.mp3", "ride.mp3", "bell.mp3" };

	private final ResourcesManager resources = ResourcesManager.getInstance();
	private ActivityController<GameActivity> controller;
	private GameScene scene;

	@Before
	public void startGame() {
		// GameResources keeps static state that outlives one activity, so this flag is reset
		// before every test.
		GameResources.isfirstValue = true;
		// setup() takes the activity through creation and resume, so the resources are loaded and
		// the scene is built before currentScene is read.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		scene = resources.currentScene;
	}

	private void touch(float x, float y) {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		// Inverts Engine.onTouch for the 800 by 480 camera: x scales by view width over 800, and y
		// is flipped because scene y grows upward; scene (35, 455) on an 800 by 480 view becomes
		// pixel (35, 25).
		float px = x * view.getWidth() / 800, py = (480 - y) * view.getHeight() / 480;
		// DOWN then UP at the same point, so a ButtonSprite sees a press and a release and fires
		// its click.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, px, py, 0));
		}
	}

	private void touchKey(int key) {
		// The sprite's position is its centre, so this hits the middle of the pad.
		touch(scene.drumsprites[key].getX(), scene.drumsprites[key].getY());
	}

	private void idle(long millis) {
		// Advances the main Looper's clock and runs what falls due, which includes the engine's
		// ticks, timers and modifiers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The sounds played since the last call, by file name. */
	private List<String> played() {
		ShadowSoundPool pool = shadowOf(resources.engine.getSoundManager().getSoundPool());
		List<String> names = new ArrayList<>();
		// Names are gathered in SOUNDS order, not in the order they played, so two names in one
		// result say nothing of which came first; each playback adds its name once.
		for (String name : SOUNDS) {
			for (int i = pool.getPathPlaybacks("sfx/" + name).size(); i > 0; i--) {
				names.add(name);
			}
		}
		// Clearing makes each call report only the sounds since the previous one.
		pool.clearPlayed();
		return names;
	}

	private float[] take() {
		float[] take = new float[scene.list.size()];
		for (int i = 0; i < take.length; i++) {
			take[i] = scene.list.get(i);
		}
		return take;
	}

	@Test
	public void startLoadsTheResourcesAndShowsTheKit() {
		StringBuilder sizes = new StringBuilder();
		for (ITextureRegion region : new ITextureRegion[] { resources.background_region, resources.title_Region, resources.kick_Region,
				resources.floor_Region, resources.snare_Region, resources.tom_Region, resources.closehh_Region, resources.openhh_Region,
				resources.crash_Region, resources.ride_Region, resources.recordButton_Region, resources.playButton_Region,
				resources.noAdsButton_Region }) {
			sizes.append((int) region.getWidth()).append('x').append((int) region.getHeight()).append(' ');
		}
		// The sizes come from the PNG headers, since the stub region factory reads only image
		// bounds.
		assertEquals("800x480 800x60 200x200 150x150 130x130 120x120 120x120 120x120 150x150 160x160 50x50 50x50 60x50 ", sizes.toString());
		assertNotNull(resources.font);
		for (Sound sound : new Sound[] { resources.kick_Sound, resources.closehh_Sound, resources.openhh_Sound, resources.floor_Sound,
				resources.snare_Sound, resources.tomLeft_Sound, resources.tomRight_Sound, resources.crashLeft_Sound,
				resources.crashRight_Sound, resources.ride_Sound, resources.bell_Sound }) {
			assertNotNull(sound);
		}
		assertEquals(9, scene.drumsprites.length);
		assertNotNull(scene.rideSprite);
		idle(5000);
		// After five seconds of ticks the title sits at x 400, the middle of the 800-wide camera,
		// within 2.
		assertEquals(400, scene.titleText.getX(), 2);
	}

	@Test
	public void eachPadPlaysItsOwnSoundAndPulses() {
		for (int key = 0; key < 9; key++) {
			touchKey(key);
			assertEquals(List.of(SOUNDS[key]), played());
			idle(100);
			// Mid-pulse at 100 ms the pad is enlarged; by 250 ms its scale is back at exactly 1.
			assertTrue(scene.drumsprites[key].getScaleX() > 1);
			idle(150);
			assertEquals(1, scene.drumsprites[key].getScaleX(), 0);
		}
	}

	@Test
	public void rideCentrePlaysTheBellAndItsEdgeTheRide() {
		touch(scene.rideSprite.getX(), scene.rideSprite.getY());
		assertEquals(List.of("bell.mp3"), played());
		// Twenty units left of the centre is still on the 160-wide ride sprite but plays the ride
		// instead of the bell.
		touch(scene.rideSprite.getX() - 20, scene.rideSprite.getY());
		assertEquals(List.of("ride.mp3"), played());
		idle(250);
		assertTrue(scene.rideSprite.getScaleX() > 1);
	}

	@Test
	public void recordAppendsEachHitWithItsIntervalUntilStopped() {
		// (35, 455) toggles recording, as the record flag shows.
		touch(35, 455);
		touchKey(0);
		idle(480);
		touch(scene.rideSprite.getX(), scene.rideSprite.getY());
		touch(35, 455);
		assertFalse(GameResources.record);
		touchKey(3);
		// The take alternates a delay in seconds with an index into SOUNDS: the kick (0) is stored
		// with 2.0 though it came straight after recording began, then the bell (10) 0.48 s later;
		// the snare, hit after stopping, is not stored.
		assertArrayEquals(new float[] { 2.0f, 0, 0.48f, 10 }, take(), 0);

		touch(35, 455);
		assertTrue(GameResources.record);
		// Starting a new recording empties the previous take.
		assertEquals(0, scene.list.size());
		// Recording stops by itself before 1001 seconds have passed.
		idle(1001_000);
		assertFalse(GameResources.record);
	}

	@Test
	public void playReplaysTheTakeInOrderAndStopsAfterTheLastHit() {
		touch(35, 455);
		touchKey(0);
		idle(480);
		touchKey(3);
		touch(35, 455);
		played();

		// (100, 455) is the play button.
		touch(100, 455);
		assertTrue(GameResources.play);
		idle(1900);
		// The first hit waits the 2.0 s stored for it, so nothing plays at 1.9 s and the kick
		// plays by 2.1 s.
		assertEquals(List.of(), played());
		idle(200);
		assertEquals(List.of("kick.mp3"), played());
		touch(35, 455);
		// Pressing record during playback does not start recording.
		assertFalse(GameResources.record);
		idle(500);
		// The snare follows its 0.48 s delay, and playback ends with the last hit.
		assertEquals(List.of("snare.mp3"), played());
		assertFalse(GameResources.play);
		idle(3000);
		assertEquals(List.of(), played());
		assertEquals(1, scene.playSprite.getScaleX(), 0);

		touch(100, 455);
		// A second press stops the replay before its first hit.
		touch(100, 455);
		assertFalse(GameResources.play);
		idle(3000);
		assertEquals(List.of(), played());
	}

	@Test
	public void playWithoutTakePlaysNothing() {
		touch(100, 455);
		// With an empty take, play does not start.
		assertFalse(GameResources.play);
		idle(3000);
		assertEquals(List.of(), played());
	}

	@Test
	public void noAdsOpensTheStoreOrElseTheWebPage() {
		touch(765, 455);
		assertEquals(Uri.parse("market://details?id=com.example.drumkitnoAds"), shadowOf(controller.get()).getNextStartedActivity().getData());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.drumkitnoAds"));
		shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		// Once the web intent resolves and unresolvable intents throw ActivityNotFoundException,
		// the market link fails and the scene opens the web page instead.
		shadowOf(controller.get().getApplication()).checkActivities(true);
		touch(765, 455);
		assertEquals(web.getData(), shadowOf(controller.get()).getNextStartedActivity().getData());
	}

	@Test
	public void backKeyGoesToTheSceneAndDestroyDisposesIt() {
		touch(35, 455);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The back key goes to the scene's onBackKeyPressed and is consumed, so the activity does
		// not finish.
		assertFalse(controller.get().isFinishing());
		controller.pause().stop().destroy();
		// After destroy, disposeScene leaves the old scene with no touch area that takes a touch.
		assertFalse(scene.onSceneTouchEvent(new TouchEvent(400, 190, TouchEvent.ACTION_DOWN)));

		controller = Robolectric.buildActivity(GameActivity.class).setup();
		scene = resources.currentScene;
		touchKey(0);
		assertEquals(List.of("kick.mp3"), played());
		// The kick is not added to the new scene's take, so the recording switched on above does
		// not carry over into a new activity.
		assertEquals(0, scene.list.size());
	}
}
