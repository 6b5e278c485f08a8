/*
 * Base for the game's scenes: its constructor copies the engine, activity and vertex buffer
 * manager from the ResourcesManager singleton, so prepareManager must run before any scene is
 * built.
 */
package com.dallatia.base;

import com.dallatia.drumkit.GameActivity;
import com.dallatia.drumkit.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		// Runs before a subclass's own field initialisers.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract void disposeScene();
}
