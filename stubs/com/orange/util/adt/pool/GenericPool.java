// Stand-in for the game engine's object pool (the engine is served by no registry; see README).
package com.orange.util.adt.pool;

import java.util.ArrayList;

/** Hands out recycled items first and makes new ones with onAllocatePoolItem. */
public abstract class GenericPool<T> {

	private final ArrayList<T> mAvailable = new ArrayList<T>();
	private int mUnrecycled;

	/** Makes pInitialSize items ahead of use. */
	public GenericPool(int pInitialSize) {
		for (int i = 0; i < pInitialSize; i++) {
			mAvailable.add(onAllocatePoolItem());
		}
	}

	protected abstract T onAllocatePoolItem();

	public T obtainPoolItem() {
		mUnrecycled++;
		return mAvailable.isEmpty() ? onAllocatePoolItem() : mAvailable.remove(mAvailable.size() - 1);
	}

	public void recyclePoolItem(T pItem) {
		mUnrecycled--;
		mAvailable.add(pItem);
	}

	public int getAvailableItemCount() {
		return mAvailable.size();
	}

	/** Items handed out and not yet given back. */
	public int getUnrecycledItemCount() {
		return mUnrecycled;
	}
}
