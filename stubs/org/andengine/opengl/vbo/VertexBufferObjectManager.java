// AndEngine stand-in: holds no buffers, as nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
