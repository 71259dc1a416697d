/*
 * Draws either a regular 2D texture or an external OES texture through a quad whose positions are
 * scaled and then multiplied by an MVP matrix, with texture coordinates passed through a separate
 * ST matrix. The target given at construction sets both the fragment shader's sampler type and the
 * target bound in draw, so the texture must match it. The filter reuses the base class's program,
 * vertex buffer and location lookup, so setup must run first. Its own draw sets the matrix and
 * scale uniforms itself and calls none of the base class hooks.
 */
package com.garrato.recav.graphic.filter

import android.opengl.GLES11Ext
import android.opengl.GLES20

/**
 * A {@link GLFilter} used to transform image size.
 */
class GLTransformFilter(private val textureTarget: Int) : GLFilter(
    VERTEX_SHADER,
    createFragmentShader(textureTarget)
) {

    /**
     * The defaults leave geometry unchanged: scale 1 and identity matrices. Example: scaleX = 0.5
     * moves the quad's x from ±1 to ±0.5 before uMVPMatrix, so with an identity MVP it covers the
     * middle half of the viewport width.
     */
    fun draw(
        textureId: Int,
        scaleX: Float = 1f,
        scaleY: Float = 1f,
        mvpMatrix: FloatArray = IDENTIFY_MATRIX,
        stMatrix: FloatArray = IDENTIFY_MATRIX
    ) {
        GLES20.glUseProgram(program)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)

        // Matrices are read as column-major because transpose is false, the only value GLES 2.0
        // accepts.
        GLES20.glUniformMatrix4fv(getLocation("uMVPMatrix"), 1, false /* transpose */, mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(getLocation("uSTMatrix"), 1, false /* transpose */, stMatrix, 0)
        GLES20.glUniform1f(getLocation("uScaleX"), scaleX)
        GLES20.glUniform1f(getLocation("uScaleY"), scaleY)

        // enable vertex attributes data
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"))
        GLES20.glVertexAttribPointer(
            getLocation("aPosition"),
            VERTEX_POS_SIZE,
            GLES20.GL_FLOAT,
            false,
            VERTEX_DATA_STRIDE,
            VERTEX_POS_OFFSET
        )

        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"))
        GLES20.glVertexAttribPointer(
            getLocation("aTextureCoord"),
            VERTEX_UV_SIZE,
            GLES20.GL_FLOAT,
            false,
            VERTEX_DATA_STRIDE,
            VERTEX_UV_OFFSET
        )

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // Binds with textureTarget, not GL_TEXTURE_2D, so an external OES texture reaches the
        // samplerExternalOES shader.
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glUniform1i(getLocation("sTexture"), 0)

        // draw primitives
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        // clean up
        GLES20.glDisableVertexAttribArray(getLocation("aPosition"))
        GLES20.glDisableVertexAttribArray(getLocation("aTextureCoord"))
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        // Unbinds on the same target that was bound.
        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glUseProgram(0)
    }
    companion object {

        /**
         * For GL_TEXTURE_EXTERNAL_OES, the default fragment shader gets the extension directive
         * prepended, which must come before any other statement, and its sampler2D type becomes
         * samplerExternalOES. Any other target uses the default shader unchanged.
         */
        private fun createFragmentShader(target: Int): String {
            return when (target) {
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES -> {
                    "#extension GL_OES_EGL_image_external : require\n" +
                            DEFAULT_FRAGMENT_SHADER.replace(
                                "sampler2D",
                                "samplerExternalOES"
                            )
                }

                else -> {
                    DEFAULT_FRAGMENT_SHADER
                }
            }
        }

        /**
         * Scales x and y before the MVP transform, so the scaling is around the origin, the quad's
         * centre.
         */
        private const val VERTEX_SHADER = "" +
                "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "uniform float uScaleX;\n" +
                "uniform float uScaleY;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    vec4 scaledPos = aPosition;\n" +
                "    scaledPos.x = scaledPos.x * uScaleX;\n" +
                "    scaledPos.y = scaledPos.y * uScaleY;\n" +
                "    gl_Position = uMVPMatrix * scaledPos;\n" +
                "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                "}\n"

        /**
         * Identity matrix, the default for both matrices in draw.
         */
        private val IDENTIFY_MATRIX = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        )
    }
}
