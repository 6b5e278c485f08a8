// AndEngine stand-in: holds no textures, as nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
}
