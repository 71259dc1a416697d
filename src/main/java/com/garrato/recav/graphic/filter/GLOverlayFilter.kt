/*
 * Blends a bitmap over each frame in the fragment shader and keeps the frame's own alpha. The
 * overlay texture is created in setup and filled from the bitmap in onInitialize. onDraw binds it
 * to unit 1 as sOverlay, and onPostDraw unbinds it and makes unit 0 active again. With no bitmap,
 * the default shader is used and every hook returns early.
 */
package com.garrato.recav.graphic.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import com.garrato.recav.utils.GLUtil

/**
 * Draws the frame with an image over it, blended by the image's alpha and stretched to the frame.
 * Without an image it draws the frame alone.
 */
open class GLOverlayFilter(private val overlay: Bitmap? = null) :
    GLFilter(DEFAULT_VERTEX_SHADER, if (overlay == null) DEFAULT_FRAGMENT_SHADER else OVERLAY_FRAGMENT_SHADER) {

    private var overlayTexture = 0

    override fun setup() {
        super.setup()
        if (overlay != null) overlayTexture = GLUtil.createTexture()
    }

    override fun onInitialize() {
        val bitmap = overlay ?: return
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
        // A recycled bitmap is skipped, so the texture is left without image data.
        if (!bitmap.isRecycled) GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, bitmap, 0)
    }

    override fun onDraw() {
        if (overlay == null) return
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
        GLES20.glUniform1i(getLocation("sOverlay"), 1)
    }

    override fun onPostDraw() {
        if (overlay == null) return
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // Later texture binds act on the active unit, so unit 0 is restored for whatever draws
        // next.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    }

    override fun release() {
        super.release()
        // An id of 0 means no texture was made or it was already deleted, so nothing is deleted;
        // resetting to 0 makes a second release do nothing.
        if (overlayTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(overlayTexture), 0)
        overlayTexture = 0
    }

    companion object {
        /**
         * Example: frame red 1.0 under overlay red 0.0 with overlay alpha 0.25 gives red 0.75;
         * overlay alpha 0 leaves the frame unchanged.
         */
        private const val OVERLAY_FRAGMENT_SHADER = "" +
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "uniform lowp sampler2D sOverlay;\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "    vec4 overlay = texture2D(sOverlay, vTextureCoord);\n" +
                "    gl_FragColor = vec4(mix(color.rgb, overlay.rgb, overlay.a), color.a);\n" +
                "}\n"
    }
}
