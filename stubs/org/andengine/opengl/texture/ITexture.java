// AndEngine stand-in: a texture; loading it draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
