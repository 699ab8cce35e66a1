/*
 * An animated sprite placed at a given position from a tiled texture region, adding nothing beyond
 * AnimatedSprite.
 */
package lei;

import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class Feiji extends AnimatedSprite{

	public Feiji(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

}
