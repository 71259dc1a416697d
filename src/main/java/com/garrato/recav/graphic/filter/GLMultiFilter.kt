/*
 * Chains two filters through one intermediate buffer. setup and release pass to both filters.
 * setFrameSize resizes both and rebuilds the buffer at the new size. draw runs the first filter
 * into the buffer, then the second from the buffer's texture into whatever framebuffer was bound
 * when draw began.
 */
package com.garrato.recav.graphic.filter

import android.opengl.GLES20
import com.garrato.recav.graphic.GLFrameBuffer

/** Two filters in turn: the first draws into an offscreen buffer, the second from it into the target. */
class GLMultiFilter(private val first: GLFilter, private val second: GLFilter) : GLFilter() {

    private val frameBuffer = GLFrameBuffer()
    private var width = 0
    private var height = 0

    override fun setup() {
        first.setup()
        second.setup()
    }

    override fun setFrameSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        first.setFrameSize(width, height)
        second.setFrameSize(width, height)
        // On the first call the buffer's ids are still 0, which GL ignores on delete, so releasing
        // before setup is harmless.
        frameBuffer.release()
        frameBuffer.setup(width, height)
    }

    override fun draw(textureId: Int, buffer: GLFrameBuffer?) {
        val target = IntArray(1)
        // Saves the caller's framebuffer so the second pass can draw back into it after enable has
        // bound the offscreen one.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, target, 0)
        frameBuffer.enable()
        first.draw(textureId, frameBuffer)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target[0])
        GLES20.glViewport(0, 0, width, height)
        second.draw(frameBuffer.texTure, buffer)
    }

    override fun release() {
        first.release()
        second.release()
        frameBuffer.release()
    }
}
