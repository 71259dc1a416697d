/*
 * Draws a texture onto a full-screen quad with a GLSL program and serves as a base that subclasses
 * extend through empty hooks. setup must run with a current GL context before draw, because it
 * builds the program and vertex buffer that draw binds, and release deletes both. Each draw binds
 * the program, the interleaved quad data and texture unit 0. It runs onInitialize on the first
 * call only, then onDraw, draws, calls onPostDraw and unbinds everything.
 */
package com.garrato.recav.graphic.filter

import android.opengl.GLES20
import com.garrato.recav.graphic.GLFrameBuffer
import com.garrato.recav.utils.GLUtil

open class GLFilter(private val vertexShaderSource: String, private val fragmentShaderSource: String) {

    /**
     * GL program handle, 0 until setup and again after release.
     */
    var program = 0
    var vertexBuffer = 0
    var isInitialized = false

    /**
     * Locations found by getLocation, keyed by name only.
     */
    private val locationMap = hashMapOf<String, Int>()

    constructor() : this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER)

    /**
     * Returns the attribute location for name if the program has one, otherwise the uniform
     * location, and throws when neither is active in the linked program. The result is cached, so
     * later calls for the same name skip GL.
     */
    fun getLocation(name: String): Int {
        locationMap[name]?.let {
            return it
        }
        val location = GLES20.glGetAttribLocation(program, name)
            .takeIf { it != -1 }
            ?: GLES20.glGetUniformLocation(program, name)
                .takeIf { it != -1 }
            ?: throw IllegalStateException("Could not get attrib or uniform location for $name")
        return location.also {
            locationMap[name] = it
        }
    }

    /**
     * Needs a current GL context. Builds the program from the two sources and uploads the quad
     * data into a buffer.
     */
    open fun setup() {
        program = GLUtil.createProgram(vertexShaderSource, fragmentShaderSource)
        vertexBuffer = GLUtil.createBuffer(DEFAULT_VERTICES_DATA)
    }

    open fun setFrameSize(width: Int, height: Int) {

    }

    open fun setLevel(level: Float) {

    }

    /**
     * Hook called once from the first draw, after the program is in use, so uniforms set here go
     * to this program.
     */
    open fun onInitialize() {

    }

    open fun draw(textureId: Int, buffer: GLFrameBuffer? = null) {
        GLES20.glUseProgram(program)

        if (!isInitialized) {
            isInitialized = true
            onInitialize()
        }

        // The attribute pointers below pass byte offsets into this bound buffer, so it must be
        // bound before them.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)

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
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // sTexture samples unit 0, the unit made active above.
        GLES20.glUniform1i(getLocation("sTexture"), 0)

        // Subclass hook with program, attributes and texture all bound, just before the draw call,
        // for setting extra uniforms.
        onDraw()

        // draw primitives
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        GLES20.glDisableVertexAttribArray(getLocation("aPosition"))
        GLES20.glDisableVertexAttribArray(getLocation("aTextureCoord"))

        // Subclass hook after the attributes are disabled but before the texture, buffer and
        // program are unbound.
        onPostDraw()

        // clean up
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        GLES20.glUseProgram(0)
    }

    open fun onDraw() {

    }

    open fun onPostDraw() {

    }

    /**
     * Zeroing the handles means a second release passes 0, which GL ignores for both deletes.
     */
    open fun release() {
        GLES20.glDeleteProgram(program)
        program = 0
        GLES20.glDeleteBuffers(1, intArrayOf(vertexBuffer), 0)
        vertexBuffer = 0
    }

    companion object {
        @JvmStatic
        val DEFAULT_FRAGMENT_SHADER = "" +
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n"

        @JvmStatic
        val DEFAULT_VERTEX_SHADER = "" +
                "attribute highp vec4 aPosition;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    gl_Position = aPosition;\n" +
                "    vTextureCoord = aTextureCoord.xy;\n" +
                "}\n"

        @JvmStatic
        val FLOAT_SIZE_BYTES = 4
        @JvmStatic
        val VERTEX_POS_SIZE = 3
        @JvmStatic
        val VERTEX_UV_SIZE = 2
        @JvmStatic
        val VERTEX_POS_OFFSET = 0
        @JvmStatic
        val VERTEX_UV_OFFSET = VERTEX_POS_SIZE * FLOAT_SIZE_BYTES
        @JvmStatic
        val VERTEX_DATA_STRIDE: Int = (VERTEX_POS_SIZE + VERTEX_UV_SIZE) * FLOAT_SIZE_BYTES

        /**
         * Vertex order is top-left, top-right, bottom-left, bottom-right, which a four-vertex
         * triangle strip needs. v = 1 sits at the top edge (y = 1).
         */
        @JvmStatic
        val DEFAULT_VERTICES_DATA = floatArrayOf(
            // X, Y, Z, U, V
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
        )
    }
}
