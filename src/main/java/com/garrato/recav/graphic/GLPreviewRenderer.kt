/*
 * Draws camera frames, which arrive through a SurfaceTexture bound to an external OES texture,
 * into an offscreen framebuffer of video size. An optional filter pass runs next, then the result
 * texture goes to every registered VideoEncoder, and finally it is drawn scaled onto the on-screen
 * view. Render mode is "when dirty", so onFrameAvailable counts arrivals and requests a render,
 * and onDrawFrame catches up on them. onSurfaceCreated builds the GL objects and hands the
 * SurfaceTexture to the callback. onSurfaceChanged sets the projection and view matrices, and
 * setCameraInfo sets the model matrix and scale factors. addEncoder, release and setFilter queue
 * their work onto the GL thread.
 */
package com.garrato.recav.graphic

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import com.garrato.recav.capture.VideoEncoder
import com.garrato.recav.graphic.filter.GLFilter
import com.garrato.recav.graphic.filter.GLTransformFilter
import com.garrato.recav.utils.GLUtil
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GLPreviewRenderer(private val surfaceView: GLSurfaceView,
        private val callback: Callback,
        private val videoWidth: Int,
        private val videoHeight: Int,
        private val screenOrientation: Int) : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    interface Callback {
        fun onSurfaceTextureCreated(surfaceTexture: SurfaceTexture)
    }

    init {
        // The config chooser and client version must be set before setRenderer, and renderMode
        // only after it.
        surfaceView.setEGLConfigChooser(GLConfigChooser())
        surfaceView.setEGLContextClientVersion(2)
        surfaceView.setRenderer(this)
        surfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    private val videoEncoders = ArrayList<VideoEncoder>()

    private var surfaceTexture: SurfaceTexture? = null
    private var texture = 0
    /**
     * Arrival and draw counters. onDrawFrame advances frameDrawCounter until it equals
     * frameComeCounter, once per updateTexImage call.
     */
    private var frameComeCounter = 0
    private var frameDrawCounter = 0
    private val MMatrix = FloatArray(16)
    private val VMatrix = FloatArray(16)
    private val PMatrix = FloatArray(16)
    private val CMatrix = FloatArray(16)
    /**
     * Holds the texture transform that SurfaceTexture reports for the most recently latched frame.
     */
    private val STMatrix = FloatArray(16)
    private val MVPMatrix = FloatArray(16)
    private val MVMatrix = FloatArray(16)

    /**
     * Per-axis scale factors computed in setCameraInfo. The OutFile pair is used for the
     * camera-to-framebuffer pass, the Preview pair for the on-screen pass.
     */
    private var XScaleOutFile = 1f
    private var YScaleOutFile = 1f
    private var XScalePreview = 1f
    private var YScalePreview = 1f

    /**
     * Set by setFilter so that the new filter's setup and frame-size calls happen inside the next
     * onDrawFrame.
     */
    private var graphicChange = false
    private var outFileFrameBuffer: GLFrameBuffer? = null
    private var graphicFrameBuffer: GLFrameBuffer? = null
    private var graphicFilter: GLFilter? = null
    private var outFileFilter: GLTransformFilter? = null
    private var previewFilter: GLTransformFilter? = null

    override fun onDrawFrame(gl: GL10?) {
        if (frameComeCounter != 0 && surfaceTexture != null) {
            // For example, if frameComeCounter is 5 and frameDrawCounter is 2, updateTexImage runs
            // three times. Only the last image and its matrix are then drawn.
            while (frameDrawCounter != frameComeCounter) {
                frameDrawCounter++
                surfaceTexture!!.updateTexImage()
                surfaceTexture!!.getTransformMatrix(STMatrix)
            }

            GLES20.glViewport(0, 0, videoWidth, videoHeight)
            if (graphicChange) {
                graphicChange = false
                graphicFilter?.setup()
                // The filter is sized to graphicFrameBuffer, which shares the video dimensions set
                // in onSurfaceCreated.
                graphicFilter?.setFrameSize(graphicFrameBuffer!!.width, graphicFrameBuffer!!.height)
            }

            (if (graphicFilter != null) graphicFrameBuffer!! else outFileFrameBuffer!!).enable()

            // MVP = P × V × M, so the model rotation and scale from setCameraInfo are applied
            // first.
            Matrix.multiplyMM(MVMatrix, 0, VMatrix, 0, MMatrix, 0)
            Matrix.multiplyMM(MVPMatrix, 0, PMatrix, 0, MVMatrix, 0)
            outFileFilter!!.draw(texture, XScaleOutFile, YScaleOutFile, MVPMatrix, STMatrix)

            // The second pass reads graphicFrameBuffer's texture and writes into
            // outFileFrameBuffer. Encoders and the preview therefore always read
            // outFileFrameBuffer, with or without a filter.
            if (graphicFilter != null) {
                outFileFrameBuffer!!.enable()
                graphicFilter!!.draw(graphicFrameBuffer!!.texTure, outFileFrameBuffer)
            }

            videoEncoders.forEach {
                it.notifyFrameAvailable(outFileFrameBuffer!!.texTure)
            }

            // Binding framebuffer 0 switches to the view's own surface, with a viewport sized to
            // the view rather than the video.
            GLES20.glViewport(0, 0, surfaceView.measuredWidth, surfaceView.measuredHeight)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            // Only the screen projection and view are used here, because rotation and camera
            // scaling are already baked into the offscreen texture.
            Matrix.multiplyMM(MVPMatrix, 0, CMatrix, 0, VMatrix, 0)
            previewFilter!!.draw(outFileFrameBuffer!!.texTure, XScalePreview, YScalePreview, MVPMatrix)
        }
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        frameComeCounter++
        surfaceView.requestRender()
    }

    /**
     * The eye sits at z = 5 looking at the origin, and the near plane is 5, so the z = 0 plane
     * spans ±ratio horizontally and ±1 vertically. For 1280×720, videoRatio is about 1.78.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        val videoRatio = videoWidth.toFloat() / videoHeight
        val screenRatio = width.toFloat() / height
        Matrix.frustumM(PMatrix, 0, -videoRatio, videoRatio, -1f, 1f, 5f, 7f)
        Matrix.frustumM(CMatrix, 0, -screenRatio, screenRatio, -1f, 1f, 5f, 7f)
        Matrix.setLookAtM(VMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        outFileFrameBuffer = GLFrameBuffer().also {
            it.setup(videoWidth, videoHeight)
        }
        graphicFrameBuffer = GLFrameBuffer().also {
            it.setup(videoWidth, videoHeight)
        }
        outFileFilter = GLTransformFilter(GLES11Ext.GL_TEXTURE_EXTERNAL_OES).also {
            it.setup()
            it.setFrameSize(videoWidth, videoHeight)
        }
        previewFilter = GLTransformFilter(GLES20.GL_TEXTURE_2D).also {
            it.setup()
            it.setFrameSize(videoWidth, videoHeight)
        }

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        texture = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        GLUtil.setTexParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_LINEAR, GLES20.GL_NEAREST)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

        // The listener is attached before the callback receives the texture, so no frame arrives
        // uncounted.
        SurfaceTexture(texture).apply {
            setOnFrameAvailableListener(this@GLPreviewRenderer)
            surfaceTexture = this
            callback.onSurfaceTextureCreated(surfaceTexture!!)
        }
    }

    /**
     * Both steps run on the GL thread. onDrawFrame runs there too, so it never notifies an encoder
     * whose setupRenderer has not yet run.
     */
    fun addEncoder(encoder: VideoEncoder) {
        surfaceView.queueEvent {
            encoder.setupRenderer()
            videoEncoders.add(encoder)
        }
    }

    /**
     * After this runs, surfaceTexture is null, so any later onDrawFrame draws nothing.
     */
    fun release() {
        surfaceView.queueEvent {
            videoEncoders.clear()

            outFileFilter?.release()
            outFileFilter = null
            previewFilter?.release()
            previewFilter = null
            graphicFilter?.release()
            graphicFilter = null

            outFileFrameBuffer?.release()
            outFileFrameBuffer = null
            graphicFrameBuffer?.release()
            graphicFrameBuffer = null

            surfaceTexture?.release()
            surfaceTexture = null

            GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
            texture = 0
        }
    }

    /**
     * Example: with a 1280×720 preview, scaleXY is 0.5625. At camera orientation 90 this becomes
     * XScaleOutFile. With screenOrientation 0 and a 720×1280 video, both ratios are 0.5625, so
     * scaleAll is 1.
     */
    fun setCameraInfo(cameraPreviewWidth: Int, cameraPreviewHeight: Int, cameraOrientation: Int) {
        val sensorPortrait = screenOrientation == 0 || screenOrientation == 180
        val cameraPortrait = cameraOrientation == 0 || cameraOrientation == 180
        val scaleXY = cameraPreviewHeight.toFloat() / cameraPreviewWidth
        if (cameraPortrait) {
            YScaleOutFile = scaleXY
        } else {
            XScaleOutFile = scaleXY
        }
        val cameraRatio = cameraPreviewHeight.toFloat() / cameraPreviewWidth
        val videoRatio = videoWidth.toFloat() / videoHeight

        val scaleAll: Float
        // When screen and camera share an orientation, the larger of the inverse camera ratio and
        // the video ratio is used. For a 1280×720 preview and video, both are about 1.78.
        if (sensorPortrait == cameraPortrait) {
            val purviewRatio = 1 / cameraRatio
            scaleAll = if (purviewRatio < videoRatio) videoRatio else purviewRatio
        } else {
            scaleAll = if (videoRatio > cameraRatio) {
                videoRatio / cameraRatio
            } else {
                1f
            }
        }

        Matrix.setIdentityM(MMatrix, 0)
        Matrix.rotateM(MMatrix, 0, screenOrientation.toFloat(), 0f, 0f, 1f)
        Matrix.scaleM(MMatrix, 0, scaleAll, scaleAll, 1f)

        val screenRatio = surfaceView.measuredWidth.toFloat() / surfaceView.measuredHeight
        // For a 1080×2340 view, screenRatio is about 0.46, below a videoRatio of 0.5625. Only
        // XScalePreview changes, and YScalePreview keeps its earlier value.
        if (screenRatio > videoRatio) {
            YScalePreview = screenRatio / videoRatio
            XScalePreview = videoRatio * YScalePreview
        } else {
            XScalePreview = videoRatio
        }
    }

    /**
     * Passing null removes the second pass. The previous filter is released on the GL thread, and
     * a render is requested so the change shows up without waiting for a camera frame.
     */
    fun setFilter(glFilter: GLFilter?) {
        surfaceView.queueEvent {
            graphicFilter?.release()
            graphicFilter = glFilter
            graphicChange = true
            surfaceView.requestRender()
        }
    }
}
