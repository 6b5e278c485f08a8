// AndEngine stand-in: a growable list of floats.
package org.andengine.util.adt.list;

import java.util.Arrays;
import java.util.Objects;

public class FloatArrayList {
	private float[] mItems = new float[16];
	private int mSize;

	public void add(float pItem) {
		if (mSize == mItems.length) {
			mItems = Arrays.copyOf(mItems, mSize * 2);
		}
		mItems[mSize++] = pItem;
	}

	public float get(int pIndex) {
		return mItems[Objects.checkIndex(pIndex, mSize)];
	}

	public int size() {
		return mSize;
	}

	public boolean isEmpty() {
		return mSize == 0;
	}

	public void clear() {
		mSize = 0;
	}
}
