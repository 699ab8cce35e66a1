// Stand-in for the game engine's vertex buffer manager (the engine is served by no registry; see
// README). There is no renderer here, so it holds nothing; entities take it as the engine's do.
package com.orange.opengl.vbo;

public class VertexBufferObjectManager {
}
