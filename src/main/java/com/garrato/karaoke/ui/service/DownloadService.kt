/*
 * Downloads a lyric text and one media file for a beat or recording, and reports each stage back
 * through the Messenger passed in the intent extras. onCreate builds useCase from the application
 * component before any intent is handled. onHandleIntent then picks the target file path, takes
 * the lyric from useCase or fetches it over HTTP, and streams the first media URL that downloads
 * without an exception. Replies carry what codes: 0 lyric failed, 1 lyric ready, 2 progress
 * fraction, 3 saved path, 4 no media source succeeded.
 */
package com.garrato.karaoke.ui.service

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Process
import com.garrato.karaoke.ZkApp
import dagger.internal.Preconditions as ViewHelper
import app.di.component.AppComponent
import http2.ModuleHolder as AppModule
import app.model2.LaunchSource as Lyric
import app.view.RequestParamsProvider as DownloadUseCase
import app.social.RecordRepositoryPresenter as DownloadUseCaseImpl
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Objects

class DownloadService : IntentService("DownloadService") {

    /**
     * Set in onCreate. onHandleIntent reads the stored lyric, signature query pairs and request
     * headers from it.
     */
    lateinit var useCase: DownloadUseCase

    override fun onCreate() {
        super.onCreate()
        // inject the use case from the application component
        val component = ZkApp.component()
        val module = AppModule()
        ViewHelper.checkBuilderRequirement(component, AppComponent::class.java)
        val localRepository = Objects.requireNonNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method"
        )
        val remoteRepository = Objects.requireNonNull(
            component.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"
        )
        val impl = DownloadUseCaseImpl(localRepository, remoteRepository)
        Objects.requireNonNull(module)
        useCase = impl
    }

    /**
     * IntentService runs this on its worker thread one intent at a time, so the blocking reads
     * stay off the main thread.
     */
    override fun onHandleIntent(intent: Intent?) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        // Without extras there is no Messenger to answer, so nothing is sent.
        val data = intent?.extras ?: return
        val id = data.getString("beat_id")
        val type = data.getInt("lyric_type")
        val url = data.getString("lyric_link")
        val recordId = data.getString("record_id")
        // A record_id selects the recording path, and beat_id is then only needed for the lyric.
        // For example, record_id "7" with record_type 2 gives .../record/record_7.mp4, and any
        // other type gives record_7.m4a.
        val path = recordId?.let {
            val rtype = data.getInt("record_type")
            var root = ZkApp.instance().getExternalFilesDir("record")
            // If the external files directory is unavailable, a record folder under internal files
            // is used and created when missing.
            if (root == null) {
                root = ZkApp.instance().filesDir
                root = File(root, "record")
                if (!root.exists()) {
                    root.mkdir()
                }
            }
            root.absolutePath + "/record_${recordId}" + if (rtype == 2) ".mp4" else ".m4a"
        } ?: run {
            val t = data.getString("beat_id")!!
            var root = ZkApp.instance().getExternalFilesDir("beat")
            if (root == null) {
                root = ZkApp.instance().filesDir
                root = File(root, "beat")
                if (!root.exists()) {
                    root.mkdir()
                }
            }
            root.absolutePath + "/beat_${t}" + ".m4a"
        }
        // These casts throw if the extras are absent or of another type, which ends the intent
        // before any message is sent.
        val medias = data["media_src"] as List<String>
        val messenger = data["messenger"] as Messenger
        // lyric
        try {
            // A lyric returned here skips the network. A null beat_id throws at this point and is
            // reported as what 0.
            var lyric = useCase.getRequestParams(id!!)
            if (lyric == null) {
                var abstractUrl = url
                abstractUrl?.let {
                    val sb = StringBuilder(it)
                    // Each signature pair is added with a leading '&' after a '?'. For example,
                    // ".../l" with pair (k, v) becomes ".../l?&k=v", and ".../l?a=1" becomes
                    // ".../l?a=1&k=v".
                    if (!it.contains('?')) {
                        sb.append('?')
                    }
                    useCase.getSignatureQueries().forEach { (t, u) ->
                        sb.append('&').append(t).append('=').append(u)
                    }
                    abstractUrl = sb.toString()
                }
                val conn = URL(abstractUrl).openConnection()
                useCase.getBasicHeaders().forEach { (k, v) ->
                    conn.setRequestProperty(k, v)
                }
                conn.connect()
                val `is` = conn.getInputStream()
                // bufferedReader decodes the body as UTF-8.
                val content = `is`.use { it.bufferedReader().readText() }
                lyric = Lyric(id, type, content)
                `is`.close()
                // Handed back to useCase, whose getRequestParams is checked first on later
                // intents.
                useCase.setRequestParams(lyric)
            }
            val msg = Message.obtain()
            msg.what = 1
            msg.data = Bundle().apply {
                putBundle("data", lyric.toBundle())
            }
            messenger.send(msg)
        } catch (e: Exception) {
            val msg = Message.obtain()
            msg.what = 0
            messenger.send(msg)
            e.printStackTrace()
        }
        // media
        for (m in medias) {
            var `is`: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                val conn = URL(m).openConnection()
                conn.connect()
                val full = conn.contentLength
                `is` = conn.getInputStream()
                // Every source writes to the same path, replacing whatever an earlier attempt left
                // there.
                fos = FileOutputStream(path)
                var total = 0
                val buffer = kotlin.ByteArray(1024)
                var len: Int
                while (true) {
                    len = `is`.read(buffer)
                    total += len
                    if (len == -1) {
                        break
                    }
                    fos.write(buffer, 0, len)
                    // contentLength is -1 when the size is unknown, so progress is sent only when
                    // the size is known. For example, full 4096 after 1024 bytes sends 0.25.
                    if (full > 0) {
                        Message.obtain().also { msg ->
                            msg.what = 2
                            msg.data = Bundle().apply {
                                putFloat("data", total.toFloat() * 1.0f / full)
                            }
                            messenger.send(msg)
                        }
                    }
                }
                fos.flush()
                fos.close()
                `is`.close()
                val msg = Message.obtain()
                msg.what = 3
                msg.data = Bundle().apply {
                    putString("data", path)
                }
                messenger.send(msg)
                // Returning here skips the what 4 message below.
                return
            } catch (e: Exception) {
                runCatching { fos?.close() }
                runCatching { `is`?.close() }
                try {
                    File(path).delete()
                } catch (ignoreError: Exception) {
                }
                e.printStackTrace()
            }
        }
        // Reached only when medias is empty or every source threw.
        val msg = Message.obtain()
        msg.what = 4
        messenger.send(msg)
    }
}
