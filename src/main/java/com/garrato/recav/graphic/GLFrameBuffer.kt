/*
 * Keeps one offscreen render target: setup allocates an empty RGBA texture of the given size and
 * makes it the colour attachment of a new framebuffer, enable binds that framebuffer for drawing,
 * and release deletes both. Calls run setup, then enable as often as needed, then release.
 */
package com.garrato.recav.graphic

import android.opengl.GLES20
import com.garrato.recav.utils.GLUtil

/** An offscreen framebuffer drawing into one RGBA texture of the size given to setup. */
class GLFrameBuffer {
    var width = 0
        private set
    var height = 0
        private set
    var texTure = 0
        private set
    private var frameBuffer = 0

    fun setup(width: Int, height: Int) {
        this.width = width
        this.height = height
        texTure = GLUtil.createTexture()
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texTure)
        // Null pixel data allocates width by height storage without filling it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        frameBuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texTure, 0)
        // Binds the default framebuffer again, so setup alone never redirects drawing; enable must
        // be called first.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    /** Later draws go into this buffer's texture, over its whole size. */
    fun enable() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glViewport(0, 0, width, height)
    }

    fun release() {
        GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        GLES20.glDeleteTextures(1, intArrayOf(texTure), 0)
    }
}
