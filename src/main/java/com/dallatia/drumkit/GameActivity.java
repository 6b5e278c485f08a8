/*
 * Android activity on AndEngine's SimpleBaseGameActivity lifecycle: it fixes an 800 by 480
 * landscape camera with sound on, then prepares the ResourcesManager singleton and loads the
 * assets before building the GameScene. Back key presses and the activity's destruction are passed
 * to whichever scene the manager holds as current.
 */
package com.dallatia.drumkit;

import android.view.KeyEvent;

import com.dallatia.drumkit.manager.ResourcesManager;
import com.dallatia.drumkit.scenes.GameScene;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {

	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, 800, 480);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
		// Without sound the engine refuses to create the sounds.
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Must come before any getInstance() use, since BaseScene reads the engine, activity and
		// buffer manager that are set here.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadGameResources();
	}

	@Override
	protected Scene onCreateScene() {
		return new GameScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ResourcesManager.getInstance().currentScene.onBackKeyPressed();
			// Consumes the back key, so the activity does not finish on it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ResourcesManager.getInstance().currentScene.disposeScene();
	}
}
