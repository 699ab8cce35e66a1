// Stand-in for the game engine's scene bundle (the engine is served by no registry; see README).
package com.orange.content;

/** What a scene is started with; the game passes nothing in it. */
public class SceneBundle {
}
