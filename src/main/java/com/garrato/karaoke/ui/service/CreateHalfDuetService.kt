/*
 * Builds a half duet from an existing record in one background run: it fetches that record's
 * details, downloads the needed files, mixes beat and voice into a WAV, then either encodes that
 * to M4A or muxes it into an MP4, uploads the result and creates the new record. The stages run
 * one after another on the IntentService worker thread, each one blocking. A stage starts only
 * while hasFailed is still false, and reportError and the low-storage branch of downloadFiles set
 * that flag. Every outcome reaches the caller through the Messenger passed in the intent: what 0
 * carries progress, 1 means low storage, 2 an error message, 3 the created record and 4 the
 * banner. The download actions, listeners and upload handler all receive the service itself.
 */
package com.garrato.karaoke.ui.service

import app.remote.HalfDuetConsumer
import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.StatFs
import app.api2.MusicApi
import app.api2.SessionSettings as SettingsProvider
import sources.FileAudioSource
import callback.DownloadAction
import callback.FocusChangeListener
import callback.IoDownloadAction
import callback.UploadResultHandler
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.image.ExtInfoUtils
import com.garrato.karaoke.ZkApp
import app.click.AudioEffectConfig
import listener.BufferListener
import app.model2.RecordingInfo
import app.model2.SongRecord
import app.media.RemoteConfigManager
import ryu.takeshi.dsp.DspEncoder
import ryu.takeshi.dsp.DspPlayer
import transcode.BitrateListener
import app.util.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class CreateHalfDuetService : IntentService("CreateHalfDuetService") {
    val restApi: MusicApi by lazy {
        ZkApp.AppComponentHolder.appComponent().musicApi()
    }
    val cacheProvider by lazy {
        ZkApp.AppComponentHolder.appComponent().getCacheHolder()
    }
    val settingsProvider: SettingsProvider by lazy {
        ZkApp.AppComponentHolder.appComponent().settings()
    }
    /**
     * Free-space floor read once from remote config and compared in downloadFiles against free
     * space in mebibytes. The RemoteConfigManager singleton is created under a class lock with a
     * second null check, so two threads cannot both create it.
     */
    val minFreeStorage: Long by lazy {
        if (RemoteConfigManager.instance == null) {
            synchronized(RemoteConfigManager::class) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = RemoteConfigManager()
                }
            }
        }
        RemoteConfigManager.instance!!.getLong("min_free_storage")
    }

    var recordId: String = ""
    var recordType: Int = 0
    var privacy: Int = 0
    lateinit var mediaPath: String
    lateinit var beatPath: String
    var sourcePath: String = ""
    var wavPath: String = ""
    var outputPath: String = ""
    lateinit var messenger: Messenger
    lateinit var recordB: SongRecord
    /**
     * Running percentage sent to the caller. Downloads bring it to 20, mixing adds 50 and encoding
     * adds 20, so a full run reports 90 before the record is created.
     */
    var progress: Float = 0f
    /**
     * Request for the new record. createHalfDuet2 uploads while its zmcId is null and fills in the
     * remaining fields only afterwards.
     */
    var duetRequest: RecordingInfo = RecordingInfo()
    lateinit var fxConfig: AudioEffectConfig

    /**
     * Set by reportError and by the low-storage check; every later stage in onHandleIntent is
     * skipped once it is true.
     */
    var hasFailed = false

    override fun onHandleIntent(intent: Intent?) {
        // The extras are cast without checks, so a missing or mistyped one throws here before any
        // stage starts.
        intent?.extras?.let { bundle ->
            recordId = bundle["record_id"] as String
            recordType = bundle["record_type"] as Int
            privacy = bundle["record_privacy"] as Int
            val lyricType = bundle["lyric_type"] as Int
            val lyricLink = bundle["lyric_link"] as String
            sourcePath = bundle["media_path"] as String
            messenger = bundle["messenger"] as Messenger

            //fetch record b
            try {
                // blockingGet waits on the worker thread for the details of record B; any failure
                // is reported and stops all later stages.
                restApi.getRecordBDetail(recordId).blockingGet().let { record ->
                    recordB = record
                    val ext = record.extConfig
                    // A record without extConfig gets a plain AudioEffectConfig(). Otherwise the
                    // boolean flags become numbers: skipintro true gives 1L, and ffCam true gives
                    // 1 while false gives 2.
                    fxConfig = ext?.let {
                        // settings the record does not carry are taken from the default config
                        val defaultConfig = AudioEffectConfig.DEFAULT_CONFIG
                        AudioEffectConfig(
                                it.volVoice,
                                it.volBeat,
                                it.reverb,
                                it.tone,
                                if (it.skipintro) 1L else 0L,
                                it.rcDevice,
                                it.rcDeviceModel,
                                it.plDevice,
                                it.plDeviceModel,
                                it.noiseOff,
                                it.rhythmAdjust,
                                if (it.ffCam) 1 else 2,
                                defaultConfig.gainHigh,
                                defaultConfig.eqBand1,
                                it.lipsync,
                                defaultConfig.eqBand3,
                                defaultConfig.eqBand4,
                                defaultConfig.enabled,
                                defaultConfig.presetId
                        ) } ?: AudioEffectConfig()
                    // Message what 4 hands the record's banner to the caller before any file work
                    // begins.
                    val msg = Message.obtain()
                    msg.what = 4
                    val bundle = Bundle()
                    bundle.putParcelable("xBanner", record.banner)
                    msg.data = bundle
                    messenger.send(msg)
                }
            } catch (e: Exception) {
                reportError(e)
            }
            if (!hasFailed) {
                //downloads, one of them on the io scheduler
                try {
                    // mergeArray runs IoDownloadAction on the io scheduler while DownloadAction
                    // runs on this worker thread. blockingAwait returns only when both are done,
                    // and an error from either is rethrown here and reported.
                    Completable.mergeArray(Completable.fromAction(IoDownloadAction(this)).subscribeOn(Schedulers.io()), Completable.fromAction(DownloadAction(this))).blockingAwait()
                } catch (e: Exception) {
                    reportError(e)
                }
                // Progress is set here, not added, so whatever the download reads added is
                // replaced by exactly 20.
                progress = 20f
                sendProgress(progress)
            }
            if (!hasFailed) {
                //dsp
                wavPath = FileUtil.encodeFilePath("$recordId.wav")
                val mixer = DspPlayer(this)
                mixer.requestOpenStream()
                try {
                    if (!File(wavPath).exists()) {
                        // beatPath and mediaPath are lateinit. Reading one that was never assigned
                        // throws, and the catch below reports it.
                        val bitWavA = FileAudioSource(beatPath, 0, fxConfig.dampingLevel, false)
                        val bitVaA =
                                FileAudioSource(mediaPath, fxConfig.delayMs.toLong(), 0, false)
                        mixer.addSource(bitWavA)
                        mixer.addSource(bitVaA)
                        mixer.prepare(1)
                        mixer.setVolume(1, fxConfig.speed)
                        mixer.setReverb(1, fxConfig.mixLevel)
                        mixer.setVolume(0, fxConfig.pitch)
                        mixer.setBufferStreamListener(FocusChangeListener(this))
                        mixer.write(wavPath)
                    }
                } catch (e: Exception) {
                    // A half-written WAV is deleted so that the exists check above does not take
                    // it for a finished mix on a later run.
                    try {
                        File(wavPath).delete()
                    } catch (e: Exception) {
                        hasFailed = true
                        e.printStackTrace()
                        reportError(e)
                    }
                    reportError(e)
                } finally {
                    // Runs on every path, including when mixing was skipped. The listener is detached
                    // so that a report the player posted to the main thread late is not sent after
                    // the stages counted below.
                    mixer.setBufferStreamListener(null)
                    mixer.release()
                }
                progress += 50f
                sendProgress(progress)
            }
            if (!hasFailed) {
                //processing
                val dir = FileUtil.getFileDir("wduet")
                // recordType 1 is encoded straight to an M4A. Any other type has its encoded audio
                // muxed with mediaPath into an MP4.
                if (recordType == 1)
                    outputPath = "${dir.absolutePath}/wduet_${recordId}.m4a"
                else
                    outputPath = "${dir.absolutePath}/wduet_${recordId}.mp4"
                try {
                    if (!File(outputPath).exists()) {
                        if (recordType == 1) {
                            val encoder = DspEncoder(this)
                            try {
                                // release sits in finally so the encoder is freed even when
                                // transcoding throws.
                                encoder.transcode(wavPath, outputPath, BufferListener(this))
                            } finally {
                                encoder.release()
                            }
                        } else {
                            // The intermediate audio uses a fixed name that is not derived from
                            // the record.
                            val outputAudio = FileUtil.encodeFilePath("mix.m4a")
                            val encoder = DspEncoder(this)
                            try {
                                encoder.transcode(wavPath, outputAudio, BitrateListener(this))
                            } finally {
                                encoder.release()
                            }

                            DspPlayer.mux(outputAudio, mediaPath, outputPath)
                        }

                    }
                } catch (e: Exception) {
                    // As with the WAV, a partial output is removed so that the exists check does
                    // not reuse it later.
                    try {
                        File(outputPath).delete()
                    } catch (e: Exception) {
                        hasFailed = true
                        e.printStackTrace()
                        reportError(e)
                    }
                    reportError(e)
                }
                progress += 20f
                sendProgress(progress)
            }
            if (!hasFailed) {
                //create duet2
                createHalfDuet2()
            }
        }
    }

    /**
     * Works in two passes. While duetRequest.zmcId is null it uploads outputPath, passes each
     * emitted item to a HalfDuetConsumer and then calls itself. Once zmcId has a value it fills in
     * the request, creates the record, sends it as what 3 and deletes the local files. An upload
     * error is reported and ends the run without a record being created.
     */
    fun createHalfDuet2() {
        if (duetRequest.zmcId == null) {
            try {
                val callUpload = if (recordType == 1) {
                    restApi.uploadAudio(
                            outputPath,
                            null,
                            fxConfig.pitch,
                            fxConfig.speed)
                } else {
                    restApi.uploadVideo(
                            outputPath,
                            null,
                            fxConfig.pitch,
                            fxConfig.speed)
                }
                callUpload.blockingForEach(HalfDuetConsumer(2, UploadResultHandler(this)))
                createHalfDuet2()
            } catch (e: Exception) {
                reportError(e)
            }
        } else {
            // beatId comes from record B, while the original record ID, type and privacy come from
            // the intent extras.
            duetRequest.beatId = recordB.beatId
            duetRequest.orgRecordId = this.recordId
            duetRequest.type = this.recordType
            duetRequest.privacy = this.privacy
            duetRequest.extraInfo = ExtInfoUtils.buildExtInfo(fxConfig, false)
            // shortTitle falls back to title when null, and a blank result counts as no title
            // below.
            val shortTitle = recordB.shortTitle ?: recordB.title
            val duetA = settingsProvider.getDuetSongs().duetA
            // Example: with duetA holding "Duet with me on %s" and "Join in" and shortTitle
            // "Rain", picking the first gives "Duet with me on Rain". With a blank title only
            // "Join in" can be picked. An empty duetA, or no entry without a placeholder, gives an
            // empty description.
            duetRequest.description =
                    if (duetA.isNotEmpty()) {
                        if (!shortTitle.isNullOrBlank()) {
                            val description = duetA.random()

                            if (description.contains("%s"))
                                description.format(shortTitle)
                            else description
                        } else {
                            // without a title only descriptions without a placeholder fit
                            val descriptions = duetA.filter { !it.contains("%s") }
                            if (descriptions.isNotEmpty()) descriptions.random()
                            else ""
                        }
                    } else ""
            val record = restApi.createHalfDuet(duetRequest).blockingGet()
            val msg = Message.obtain()
            msg.what = 3
            val bundle = Bundle()
            bundle.putParcelable("xRecord", record)
            msg.data = bundle
            messenger.send(msg)
            try {
                // The media, WAV and encoded output are removed only after the record has been
                // created and sent.
                File(mediaPath).delete()
                File(wavPath).delete()
                File(outputPath).delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads into path from the first link that succeeds, trying each link up to twice and
     * returning on the first success. It first checks free space: below minFreeStorage it sets
     * hasFailed, sends what 1 and returns without reporting an error. When every link fails, or
     * links is empty, the file is deleted and a "Download failed" error is reported.
     */
    fun downloadFiles(path: String, links: List<String>) {
        val storagePath = ZkApp.AppComponentHolder.getAppContext().getExternalFilesDir(null)?.absolutePath
        // If the external files directory is unavailable or StatFs rejects it, availableBytes
        // stays at Long.MAX_VALUE and the space check passes.
        var availableBytes = Long.MAX_VALUE
        if (storagePath != null) {
            try {
                availableBytes = StatFs(storagePath).availableBytes
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Converts bytes to mebibytes: 524288000 available bytes give 500, which fails the check
        // when minFreeStorage is 600.
        val freeStorage = availableBytes / 1024 / 1024
        if (freeStorage < minFreeStorage) {
            hasFailed = true
            val msg = Message.obtain()
            msg.what = 1
            messenger.send(msg)
            return
        }
        for (link in links) {
            var attempCount = 0
            var downloaded = 0

            while (attempCount < 2) {
                try {
                    val url = URL(link)
                    val conn = url.openConnection() as HttpURLConnection
                    // downloaded survives a failed attempt, so a retry after 3000 written bytes
                    // asks for "bytes=3000-" and appends to the file.
                    if (downloaded > 0) {
                        conn.setRequestProperty("Range", "bytes=$downloaded-")
                    }
                    conn.connect()
                    val respCode = conn.responseCode
                    // A response outside 200 to 399 uses up an attempt, just as an exception does.
                    if (respCode in 200..399) {
                        // A server that ignores the Range header sends the whole body again.
                        if (respCode != HttpURLConnection.HTTP_PARTIAL) downloaded = 0
                        // On a 206 the content length covers only the remaining part, so adding
                        // downloaded gives the full size: 7000 more bytes after 3000 give 10000.
                        val fileSize = conn.contentLength + downloaded
                        try {
                            conn.inputStream.use { istream ->
                                FileOutputStream(path, downloaded > 0).use { ostream ->

                                    // buffer for read and write data to file
                                    val buffer = ByteArray(2048)
                                    while (true) {
                                        val read = istream.read(buffer)
                                        downloaded += read
                                        if (read == -1) break
                                        ostream.write(buffer, 0, read)

                                        // A complete file adds 10 points. For example, a 2048-byte
                                        // read of a 1024000-byte file adds 2048 / 1024000 × 20 / 2
                                        // = 0.02.
                                        progress += ((1F * read / fileSize) * 20F) / 2
                                        sendProgress(progress)
                                    }
                                    ostream.flush()
                                }
                            }
                        } finally {
                            conn.disconnect()
                        }
                        // Returning here skips the remaining links and the failure handling below.
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (attempCount >= 2) {
                        try {
                            File(path).delete()
                            continue
                        } catch (e: Exception) {
                            continue
                        }
                    }
                }
                attempCount++
            }
        }
        // No link could be downloaded: the partial file is removed and the run fails.
        File(path).delete()
        reportError(IOException("Download failed"))
    }

    /**
     * Marks the run as failed and sends the exception message, which may be null, to the caller as
     * what 2.
     */
    fun reportError(e: Exception) {
        hasFailed = true
        e.printStackTrace()
        val msg = Message.obtain()
        msg.what = 2
        val bundle = Bundle()
        bundle.putString("message", e.message)
        msg.data = bundle
        messenger.send(msg)
    }

    /**
     * Sends the percentage under the key "data" as what 0. It is called from the worker thread
     * after each stage and after every download read.
     */
    fun sendProgress(progress: Float) {
        val msg = Message.obtain()
        msg.what = 0
        val bundle = Bundle()
        bundle.putFloat("data", progress)
        msg.data = bundle
        messenger.send(msg)
    }

    override fun onCreate() {
        super.onCreate()
        ZkApp.AppComponentHolder.appComponent()
    }

    companion object {
        @Suppress("unused")
        const val DEFAULT_FLAG = 0
    }
}
