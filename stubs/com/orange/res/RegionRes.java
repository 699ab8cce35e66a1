// Stand-in for the game engine's texture regions (the engine is served by no registry; see README).
// Nothing is drawn: an atlas is an asset file that lists its regions by name, size and tile count,
// beside its image, which must be there as the engine's would.
package com.orange.res;

import com.orange.engine.device.Device;
import com.orange.opengl.texture.region.ITiledTextureRegion;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RegionRes {

	private static final HashMap<String, ITiledTextureRegion> sRegions = new HashMap<String, ITiledTextureRegion>();

	/** Registers each region that the atlas file lists: name, width, height and tiles. */
	public static void loadTexturesFromAssets(String pAtlas) {
		try (InputStream in = Device.getDevice().getFileManage().open(pAtlas)) {
			Element atlas = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			Device.getDevice().getFileManage().open(atlas.getAttribute("image")).close();
			NodeList regions = atlas.getElementsByTagName("region");
			for (int i = 0; i < regions.getLength(); i++) {
				Element r = (Element) regions.item(i);
				register(r.getAttribute("name"), Integer.parseInt(r.getAttribute("width")),
						Integer.parseInt(r.getAttribute("height")), Integer.parseInt(r.getAttribute("tiles")));
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot load atlas " + pAtlas, e);
		}
	}

	/** Registers a PNG as a one-tile region of its own pixel size, named by its file name. */
	public static void loadBitmapTextureFromAssets(String pPng) {
		try (DataInputStream in = new DataInputStream(Device.getDevice().getFileManage().open(pPng))) {
			in.skipBytes(16); // signature, IHDR length and type
			register(pPng, in.readInt(), in.readInt(), 1);
		} catch (IOException e) {
			throw new IllegalStateException("cannot load bitmap " + pPng, e);
		}
	}

	public static ITiledTextureRegion getRegion(String pName) {
		ITiledTextureRegion region = sRegions.get(pName);
		if (region == null) {
			throw new IllegalArgumentException("no texture region named " + pName);
		}
		return region;
	}

	private static void register(final String pName, final float pWidth, final float pHeight, final int pTiles) {
		sRegions.put(pName, new ITiledTextureRegion() {
			public String getName() { return pName; }

			public float getWidth() { return pWidth; }

			public float getHeight() { return pHeight; }

			public int getTileCount() { return pTiles; }
		});
	}
}
