/*
 * Scales each pixel's colour by a shade that falls off with its distance from the centre in
 * texture coordinates; onDraw passes level to the shader as uLevel on every draw.
 */
package com.garrato.recav.graphic.filter

import android.opengl.GLES20

/** Darkens the frame towards its edges; the level (0..1) sets how far the darkening reaches in. */
class GLVignetteFilter : GLFilter(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER) {

    private var level = 0.75f

    override fun setLevel(level: Float) {
        this.level = level
    }

    override fun onDraw() {
        GLES20.glUniform1f(getLocation("uLevel"), level)
    }

    companion object {
        /**
         * Shade is 1 up to distance 0.75 - 0.5 * uLevel and eases to 0 at 0.75. At the default
         * 0.75 the fade starts at 0.375. Corners lie at about 0.707, so they are darkened but
         * never fully black.
         */
        private const val FRAGMENT_SHADER = "" +
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "uniform float uLevel;\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "    float d = distance(vTextureCoord, vec2(0.5));\n" +
                "    float shade = 1.0 - smoothstep(0.75 - 0.5 * uLevel, 0.75, d);\n" +
                "    gl_FragColor = vec4(color.rgb * shade, color.a);\n" +
                "}\n"
    }
}
