/*
 * Compiles and links GLSL shader programs, and creates vertex buffers and 2D textures on the
 * current OpenGL ES 2.0 context, returning their handles. The static methods forward to a
 * singleton Companion. The Companion's methods share one static one-element int array as the
 * output slot for GL query and generate calls. Each public helper ends by draining the GL error
 * queue and throws a RuntimeException if any error was pending.
 */
package com.garrato.recav.utils;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GLUtil {
    public static final Companion Companion = new Companion(null);

    // The companion's helpers as static members, for the Kotlin callers.
    public static int createProgram(String vertexSource, String fragmentSource) {
        return Companion.createProgram(vertexSource, fragmentSource);
    }

    public static int createBuffer(float[] data) {
        return Companion.createBuffer(data);
    }

    public static int createTexture() {
        return Companion.createTexture();
    }

    public static void setTexParameters(int target, int magFilter, int minFilter) {
        Companion.setTexParameters(target, magFilter, minFilter);
    }
    /**
     * Scratch output slot for the glGet and glGen calls. Each use reads element 0 right after the
     * call that filled it, because the next call overwrites it.
     */
    private static final int[] outValue = new int[1];

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Calls glGetError until it returns 0, so every queued error is logged and cleared. If any
         * were found, it throws with the last one: two queued errors give two log lines and one
         * exception.
         */
        private final void checkGLError() {
            int error = 0;
            while (true) {
                int currentError = GLES20.glGetError();
                if (currentError == 0) {
                    break;
                }
                Log.e("GLUtil", new StringBuilder("glError ").append(GLU.gluErrorString(currentError)).toString());
                error = currentError;
            }
            if (error != 0) {
                throwGLError(new StringBuilder("glError ").append(GLU.gluErrorString(error)).toString());
            }
        }

        private final void throwGLError(String message) {
            throw new RuntimeException(message);
        }

        public final int createProgram(String vertexSource, String fragmentSource) {
            Intrinsics.checkNotNull(vertexSource, "vertexSource");
            Intrinsics.checkNotNull(fragmentSource, "fragmentSource");
            // The error check runs before any shader work, so an error still pending from earlier
            // GL calls also makes this method throw here.
            int program = GLES20.glCreateProgram();
            checkGLError();
            // GL_VERTEX_SHADER, GL_FRAGMENT_SHADER
            addShader(35633, vertexSource, program);
            addShader(35632, fragmentSource, program);
            GLES20.glLinkProgram(program);
            // GL_LINK_STATUS
            GLES20.glGetProgramiv(program, 35714, GLUtil.outValue, 0);
            // A link status other than 1 (GL_TRUE) means linking failed, and the program info log
            // gives the reason in the exception message.
            if (GLUtil.outValue[0] != 1) {
                throwGLError(new StringBuilder("Unable to link shader program: \n")
                        .append(GLES20.glGetProgramInfoLog(program)).toString());
            }
            checkGLError();
            return program;
        }

        private final void addShader(int shaderType, String source, int program) {
            int shader = GLES20.glCreateShader(shaderType);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            // GL_COMPILE_STATUS
            GLES20.glGetShaderiv(shader, 35713, GLUtil.outValue, 0);
            if (GLUtil.outValue[0] != 1) {
                // On compile failure the shader is never attached, and the message carries both
                // the driver log and the full source text.
                throwGLError(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
            }
            GLES20.glAttachShader(program, shader);
            // Deleting right after attaching only flags the shader, and GL keeps it alive while
            // the program holds it. Callers therefore never track shader handles.
            GLES20.glDeleteShader(shader);
            checkGLError();
        }

        public final int createBuffer(float[] data) {
            Intrinsics.checkNotNull(data, "data");
            GLES20.glGenBuffers(1, GLUtil.outValue, 0);
            int vbo = GLUtil.outValue[0];
            // GL_ARRAY_BUFFER
            GLES20.glBindBuffer(34962, vbo);
            // Each float takes four bytes, so 6 floats give 24 bytes.
            int byteSize = data.length * 4;
            // GL_STATIC_DRAW
            GLES20.glBufferData(34962, byteSize, ((Buffer) ByteBuffer.allocateDirect(byteSize).order(ByteOrder.nativeOrder()).asFloatBuffer().put(data)).position(0), 35044);
            // Unbinding keeps later GL_ARRAY_BUFFER calls elsewhere from changing this buffer.
            GLES20.glBindBuffer(34962, 0);
            checkGLError();
            return vbo;
        }

        /**
         * Creates the texture name and its sampling state but allocates no image storage, so
         * pixels must be uploaded later.
         */
        public final int createTexture() {
            GLES20.glGenTextures(1, GLUtil.outValue, 0);
            int texHandle = GLUtil.outValue[0];
            // GL_TEXTURE_2D with GL_LINEAR filtering
            GLES20.glBindTexture(3553, texHandle);
            // This must come after the bind, since texture parameters apply to whatever texture is
            // bound to the target.
            GLUtil.Companion.setTexParameters(3553, 9729, 9729);
            GLES20.glBindTexture(3553, 0);
            checkGLError();
            return texHandle;
        }

        /**
         * Acts on the texture currently bound to mTextureTarget, so callers bind first. The int
         * filter values are widened to float for glTexParameterf.
         */
        public final void setTexParameters(int mTextureTarget, int magFilter, int minFilter) {
            // GL_TEXTURE_MAG_FILTER, GL_TEXTURE_MIN_FILTER
            GLES20.glTexParameterf(mTextureTarget, 10240, magFilter);
            GLES20.glTexParameterf(mTextureTarget, 10241, minFilter);
            // GL_TEXTURE_WRAP_S / GL_TEXTURE_WRAP_T set to GL_CLAMP_TO_EDGE
            GLES20.glTexParameteri(mTextureTarget, 10242, 33071);
            GLES20.glTexParameteri(mTextureTarget, 10243, 33071);
            checkGLError();
        }
    }
}
