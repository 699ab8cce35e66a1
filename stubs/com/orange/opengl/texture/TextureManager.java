// Stand-in for the game engine's texture manager (the engine is served by no registry; see
// README). There is no renderer, so it holds nothing; fonts take it as the engine's do.
package com.orange.opengl.texture;

public class TextureManager {
}
