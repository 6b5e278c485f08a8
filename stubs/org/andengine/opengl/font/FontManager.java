// AndEngine stand-in: holds no fonts, as nothing is drawn.
package org.andengine.opengl.font;

public class FontManager {
}
