/*
 * Records camera video, optionally with audio, into files, while showing a live GL preview. Once
 * the GLSurfaceView's renderer creates a SurfaceTexture, a camera thread starts feeding it.
 * start() builds one shared MuxerWrapper, one or two VideoEncoders and an optional AudioEncoder,
 * prepares all of them and then starts all of them. Each VideoEncoder joins the renderer when it
 * reports being prepared. When the last prepared encoder is released, the output file paths go to
 * the callback.
 */
package com.garrato.recav

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import android.opengl.GLSurfaceView
import android.util.Size

import com.garrato.recav.camera.CameraFacing
import com.garrato.recav.camera.CameraHandler
import com.garrato.recav.camera.CameraThread
import com.garrato.recav.capture.AudioEncoder
import com.garrato.recav.capture.AudioThread
import com.garrato.recav.capture.MediaEncoder
import com.garrato.recav.capture.MuxerWrapper
import com.garrato.recav.capture.VideoEncoder
import com.garrato.recav.graphic.GLPreviewRenderer
import com.garrato.recav.graphic.filter.GLFilter
import com.garrato.recav.graphic.filter.GLOverlayFilter

/**
 * The constructor is private, so instances come only from Builder.build(). screenRotation is in
 * degrees.
 */
class VideoRecorder private constructor(
    private val surfaceView: GLSurfaceView,
    private val cameraManager: CameraManager,
    private val cameraFacing: CameraFacing,
    private val screenRotation: Int,
    private val videoWidth: Int,
    private val videoHeight: Int,
    private val recordNoAudio: Boolean,
    private val audioFilePath: String?,
    private val videoFilePath: String,
    private val wtrmkFilePath: String?,
    private val watermark: GLOverlayFilter?,
    private val callback: Callback?
) : MediaRecorder {

    class Builder {
        private val surfaceView: GLSurfaceView
        private val activity: Activity
        private var callback: Callback? = null
        private var filter: GLFilter? = null
        /**
         * Zero means the size was never set, and build() rejects it.
         */
        private var videoWidth: Int = 0
        private var videoHeight: Int = 0
        private var watermark: GLOverlayFilter? = null
        private var recordNoAudio = false
        private var cameraFacing = CameraFacing.FRONT
        private val directoryPath: String
        private val videoFileName: String
        /**
         * Holds a base name without directory or extension. It stays mutable because silent()
         * clears it.
         */
        private var audioFileName: String?
        private var wtrmkFileName: String? = null

        constructor(
            activity: Activity,
            surfaceView: GLSurfaceView,
            directoryPath: String,
            videoFileName: String,
            audioFileName: String? = null
        ) {
            this.activity = activity
            this.surfaceView = surfaceView
            this.directoryPath = directoryPath
            this.videoFileName = videoFileName
            this.audioFileName = audioFileName
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun cameraFacing(cameraFacing: CameraFacing): Builder {
            this.cameraFacing = cameraFacing
            return this
        }

        fun filter(filter: GLFilter?): Builder {
            this.filter = filter
            return this
        }

        fun videoSize(width: Int, height: Int): Builder {
            videoWidth = width
            videoHeight = height
            return this
        }

        /**
         * With rerecord set, a third output name with a "_wmk" suffix is kept. start() then also
         * adds a VideoEncoder created without the overlay.
         */
        fun watermark(watermark: GLOverlayFilter, rerecord: Boolean = false): Builder {
            wtrmkFileName = if (rerecord) "${videoFileName}_wmk" else null
            this.watermark = watermark
            return this
        }

        /**
         * Turns off audio completely: no .aac path, no AudioEncoder and no AudioThread in start().
         */
        fun silent(): Builder {
            audioFileName = null
            recordNoAudio = true
            return this
        }

        fun build(): VideoRecorder {
            // check() throws IllegalStateException when either dimension is zero or negative.
            check(videoWidth > 0 && videoHeight > 0) { "Video size is invalid, width and height MUST be positive." }
            val recorder = VideoRecorder(
                surfaceView,
                activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager,
                cameraFacing,
                90 * (activity.windowManager.defaultDisplay.rotation),
                videoWidth,
                videoHeight,
                recordNoAudio,
                if (audioFileName !== null)"${directoryPath}/${audioFileName}.aac" else null,
                "${directoryPath}/${videoFileName}.mp4",
                if (wtrmkFileName !== null)"${directoryPath}/${wtrmkFileName}.mp4" else null,
                watermark,
                callback
            )
            // Applied after construction because setFilter works through the recorder's
            // previewRenderer.
            recorder.setFilter(filter)
            return recorder
        }
    }

    /**
     * Every method has an empty default, so implementers override only what they need.
     */
    interface Callback : AudioRecorder.Callback {
        fun onCameraStart() {}
        fun onCameraStop() {}
    }

    init {
        // A value of 1 is GLSurfaceView.DEBUG_CHECK_GL_ERROR, which checks every GL call for
        // errors.
        surfaceView.debugFlags = 1
    }

    /**
     * A non-empty list means a recording is running. start() and stop() both test this to ignore
     * repeated calls.
     */
    private var mediaEncoders: ArrayList<MediaEncoder> = ArrayList()
    private var audioThread: AudioThread? = null

    private val encodeCallback = object : MediaEncoder.Callback {
        // Counts encoders that are prepared but not yet released. The @Synchronized methods keep
        // it consistent when callbacks arrive concurrently.
        var encodeCount = 0

        @Synchronized
        override fun onPrepared(encoder: MediaEncoder) {
            if (encoder is VideoEncoder) {
                // Only video encoders are given to the renderer, which passes preview frames to
                // them.
                previewRenderer.addEncoder(encoder)
            }
            ++encodeCount
        }

        // Reports the output files once every encoder has been released.
        @Synchronized
        override fun onReleased(encoder: MediaEncoder) {
            // For example, with two video encoders and one audio encoder, the count reaches 3 and
            // onRecordDone fires on the third release. The path list keeps the order audio, video,
            // watermark.
            if (--encodeCount == 0) {
                val paths = ArrayList<String>()
                audioFilePath?.let { paths.add(it) }
                videoFilePath.let { paths.add(it) }
                wtrmkFilePath?.let { paths.add(it) }
                callback?.onRecordDone(paths)
            }
        }
    }

    private val previewRenderer = GLPreviewRenderer(
        surfaceView,
        callback = object : GLPreviewRenderer.Callback {
            override fun onSurfaceTextureCreated(surfaceTexture: SurfaceTexture) {
                // The camera is opened only after the GL surface texture exists, because the
                // camera draws into it.
                setupPreview(surfaceTexture)
            }
        },
        videoWidth,
        videoHeight,
        screenRotation
    )


    private var cameraHandler: CameraHandler? = null

    /**
     * Creates the camera thread's handler and keeps it, so release() can later stop the preview.
     */
    private fun setupPreview(surfaceTexture: SurfaceTexture) {
        CameraThread(
            screenRotation,
            surfaceTexture,
            cameraManager,
            cameraFacing,
            object : CameraThread.Callback {
                override fun onPreviewError(exception: Exception) {
                    // A camera error tears down the preview renderer before the error reaches the
                    // callback.
                    previewRenderer.release()
                    callback?.onRecordError(exception)
                }

                override fun onPreviewStart(cameraSize: Size, textureTransform: Int) {
                    // Gives the renderer the camera's actual frame size and texture transform, so
                    // frames are mapped correctly onto the output.
                    previewRenderer.setCameraInfo(
                        cameraSize.width,
                        cameraSize.height,
                        textureTransform
                    )
                    callback?.onCameraStart()

                }

                override fun onPreviewStop() {
                    previewRenderer.release()
                    callback?.onCameraStop()
                }
            }).createHandler().also {
            // The requested video size is passed to the camera, which may pick a different
            // cameraSize as reported in onPreviewStart.
            it.startPreview(videoWidth, videoHeight)
            cameraHandler = it
        }
    }

    // A plain GLFilter instance means no filtering.
    fun setFilter(filter: GLFilter?) {
        previewRenderer.setFilter(
            when (filter?.javaClass) {
                GLFilter::class.java -> null
                else -> filter
            }
        )
    }

    /**
     * Does nothing when no recording is running, since the list is empty and audioThread is null.
     */
    override fun pause() {
        for (encoder in mediaEncoders) {
            encoder.pause()
        }
        audioThread?.pausePlayback()
    }

    override fun release() {
        // Recording is stopped before the camera preview is stopped.
        stop()
        cameraHandler?.stopPreview()
    }

    override fun restart() {
    }

    override fun resume() {
        for (encoder in mediaEncoders) {
            encoder.resume()
        }
        audioThread?.resumePlayback()
    }

    override fun setPlaybackAmplitude(amplitude: Float) {
        audioThread?.setPlaybackAmplitude(amplitude)
    }

    override fun setPlaybackEnabled(enabled: Boolean) {
        audioThread?.setPlaybackEnabled(enabled)
    }

    override fun setPlaybackError(frequency: Int) {
        audioThread?.setPlaybackError(frequency)
    }

    override fun start() {
        // A second start() while recording is ignored.
        if (mediaEncoders.isNotEmpty()) return
        val muxerWrapper =
            MuxerWrapper(audioFilePath, videoFilePath, wtrmkFilePath)
        if (wtrmkFilePath !== null)
            mediaEncoders.add(VideoEncoder(muxerWrapper, encodeCallback, callback, videoWidth, videoHeight))
        mediaEncoders.add(VideoEncoder(muxerWrapper, encodeCallback, callback, videoWidth, videoHeight, watermark))
        if (!recordNoAudio) {
            mediaEncoders.add(
                AudioEncoder(muxerWrapper, encodeCallback, callback).also {
                    audioThread =
                        AudioThread(it, callback)
                })
        }
        // Every encoder is prepared before any is started. prepare() leads to onPrepared, which
        // registers video encoders with the renderer and counts them.
        for (encoder in mediaEncoders) {
            encoder.prepare()
        }
        for (encoder in mediaEncoders) {
            encoder.start()
        }
        // The audio thread starts only after its encoder has been started.
        audioThread?.start()
        callback?.onRecordStart()
    }

    override fun stop() {
        // Does nothing if start() never ran or stop() already ran.
        if (mediaEncoders.isEmpty()) return
        for (encoder in mediaEncoders) {
            encoder.stop()
        }
        // Clearing the list lets a later start() begin a new recording.
        mediaEncoders.clear()
        // Detaches the encoder from the thread before the thread reference is dropped.
        audioThread?.encoder = null
        audioThread = null
        callback?.onRecordStop()
    }

}
