// AndEngine stand-in: a typeface; loading it draws nothing.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;

	public Font(Typeface pTypeface) {
		mTypeface = pTypeface;
	}

	public void load() {
	}
}
