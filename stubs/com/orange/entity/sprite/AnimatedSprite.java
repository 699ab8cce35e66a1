// Stand-in for the game engine's animated sprite (the engine is served by no registry; see README).
package com.orange.entity.sprite;

import com.orange.entity.Entity;
import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.RegionRes;

/** Shows one tile of its region at a time and can step through tiles over engine time. */
public class AnimatedSprite extends Entity {

	private final ITiledTextureRegion mRegion;
	private int mTile;
	private long[] mDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimating;
	private int mFrame;
	private float mFrameElapsed;

	/** The region must have been loaded: an unknown name fails as a missing texture would. */
	public AnimatedSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pManager) {
		this(pX, pY, RegionRes.getRegion(pTextureRegionName), pManager);
	}

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pRegion, VertexBufferObjectManager pManager) {
		super(pX, pY, pRegion.getWidth(), pRegion.getHeight());
		mRegion = pRegion;
	}

	public void setCurrentTileIndex(int pTile) {
		if (pTile < 0 || pTile >= mRegion.getTileCount()) {
			throw new IndexOutOfBoundsException("tile " + pTile + " of " + mRegion.getName()
					+ ", which has " + mRegion.getTileCount());
		}
		mTile = pTile;
	}

	/** Steps through every tile, pFrameMillis each, over and over. */
	public void animate(long pFrameMillis) {
		animate(pFrameMillis, true);
	}

	public void animate(long pFrameMillis, boolean pLoop) {
		int[] frames = new int[mRegion.getTileCount()];
		long[] durations = new long[frames.length];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = i;
			durations[i] = pFrameMillis;
		}
		animate(durations, frames, pLoop);
	}

	/** Shows pFrames[i] for pDurations[i] milliseconds in turn. */
	public void animate(long[] pDurations, int[] pFrames, boolean pLoop) {
		mDurations = pDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mFrame = 0;
		mFrameElapsed = 0;
		mAnimating = true;
		setCurrentTileIndex(pFrames[0]);
	}

	/** Stops the animation on tile pTile. */
	public void stopAnimation(int pTile) {
		mAnimating = false;
		setCurrentTileIndex(pTile);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!mAnimating) {
			return;
		}
		mFrameElapsed += pSecondsElapsed * 1000;
		while (mAnimating && mFrameElapsed >= mDurations[mFrame]) {
			mFrameElapsed -= mDurations[mFrame];
			if (mFrame + 1 < mFrames.length) {
				mFrame++;
			} else if (mLoop) {
				mFrame = 0;
			} else {
				mAnimating = false;
				break;
			}
			setCurrentTileIndex(mFrames[mFrame]);
			if (mDurations[mFrame] <= 0) {
				break;
			}
		}
	}

	@Override
	protected String describeSelf() {
		return "sprite " + mRegion.getName() + (mRegion.getTileCount() > 1 ? " tile " + mTile : "");
	}
}
