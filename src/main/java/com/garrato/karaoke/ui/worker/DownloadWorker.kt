/*
 * Runs as a WorkManager job that fetches a song's lyrics and then its audio or recording file,
 * resuming an interrupted transfer on a second try. doWork reads the keys written by
 * WorkDataFactory.buildInputData. It stores lyrics through a RecordRepositoryPresenter unless they
 * are already stored, then streams the audio to a local path while publishing progress Data. On
 * success the output carries the file path under media_path; after two failed attempts the partial
 * file is deleted and the job fails.
 */
package com.garrato.karaoke.ui.worker

import android.content.Context
import android.os.Process
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garrato.karaoke.ZkApp
import app.model.TextListParcel
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import app.model2.LaunchSource
import app.social.RecordRepositoryPresenter
import app.view.RequestParamsProvider
import app.util.FileUtil

class DownloadWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    /**
     * Last progress value published; a new one is sent only after a rise of more than 0.01.
     */
    var lastProgress = 0f
    lateinit var useCase: RequestParamsProvider

    override fun doWork(): Result {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)

        val component = ZkApp.appComponent()
        useCase = RecordRepositoryPresenter(
            component.getPreferences(),
            component.getSessionStore()
        )

        val songId = inputData.getString("beat_id")
        val lyricType = inputData.getInt("lyric_type", 1)
        val lyricUrl = inputData.getString("lyric_link")
        
        // Recordings go to a record folder in external storage, or under filesDir when that is
        // unavailable. They are named record_<id>, with .mp4 for record_type 2 and .m4a otherwise;
        // without a record_id the beat path is used.
        val path = if (inputData.getString("record_id") != null) {
            val recordId = inputData.getString("record_id")!!
            val recordType = inputData.getInt("record_type", 1)
            val recordDir = ZkApp.instance().getExternalFilesDir("record") ?: File(ZkApp.instance().filesDir, "record").also {
                if (!it.exists()) it.mkdir()
            }
            "${recordDir.absolutePath}/record_$recordId${if (recordType == 2) ".mp4" else ".m4a"}"
        } else {
            // Here beat_id must be present, or the !! throws.
            FileUtil.beatFilePath(inputData.getString("beat_id")!!)
        }
        
        val audioUrl = inputData.getString("media_src")
        
        // Download lyrics
        if (songId != null) {
            try {
                // Lyrics already stored for this song are not fetched again.
                val existingLyrics = useCase.getRequestParams(songId)
                if (existingLyrics == null && lyricUrl != null) {
                    val url = lyricUrl?.let { buildString {
                        append(it)
                        // A '?' is added when the link has none, and then each signature pair is
                        // appended as &key=value.
                        if (!it.contains('?')) append('?')

                        for (p in useCase.getSignatureQueries()) {
                            append('&')
                            append(p.key)
                            append('=')
                            append(p.value)
                        }
                    }}
                    val connection = URL(url).openConnection()
                    for (e in useCase.getBasicHeaders()) {
                        connection.setRequestProperty(e.key, e.value)
                    }
                    connection.connect()
                    val input = connection.getInputStream()
                    val text = input.use { it.bufferedReader().readText() }
                    val lyricsEntity = LaunchSource(
                        songId,
                        lyricType,
                        text
                    )
                    input.close()
                    useCase.setRequestParams(lyricsEntity)
                }
                // lyric_id progress is published even when the lyrics came from the store.
                setProgressAsync(workDataOf("lyric_id" to songId))
            } catch (e: Exception) {
                // Lyric errors are only printed, so the audio download still runs.
                e.printStackTrace()
            }
        }
        
        // Download audio with retry
        var attempts = 0
        // audioSize counts the bytes received and survives a failed attempt, so the next attempt
        // can resume from there.
        var audioSize = 0
        
        while (attempts < 2) {
            try {
                val connection = URL(audioUrl).openConnection() as HttpURLConnection
                if (audioSize > 0) {
                    // Asks the server only for the bytes after those already written.
                    connection.setRequestProperty("Range", "bytes=$audioSize-")
                }
                connection.connect()
                
                val code = connection.responseCode
                if (code in 200..399) {
                    // Any answer other than 206 restarts from zero, which also makes the
                    // FileOutputStream below overwrite instead of append.
                    if (code != HttpURLConnection.HTTP_PARTIAL) audioSize = 0
                    // The total is what this response sends plus what is already on disk; e.g.
                    // 400000 stored and a 600000-byte partial response give 1000000.
                    val totalBytes = connection.contentLength + audioSize
                    try {
                        connection.getInputStream().use { inputStream ->
                            FileOutputStream(path, audioSize > 0).use { outputStream ->
                                val buffer = ByteArray(2048)

                                // isStopped ends the copy early; the stream is then flushed and
                                // the worker still returns success.
                                while (!isStopped) {
                                    val bytesRead = inputStream.read(buffer)
                                    audioSize += bytesRead
                                    if (bytesRead == -1) break

                                    outputStream.write(buffer, 0, bytesRead)
                                    // For 1000000 total bytes, a report goes out roughly every
                                    // 10000 bytes.
                                    val progress = audioSize * 1f / totalBytes
                                    if (progress - lastProgress > 0.01f) {
                                        lastProgress = progress
                                        setProgressAsync(workDataOf("progress" to lastProgress))
                                    }
                                }

                                outputStream.flush()
                            }
                        }
                    } finally {
                        connection.disconnect()
                    }
                    
                    return Result.success(workDataOf("media_path" to path))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (attempts >= 2) {
                    try {
                        File(path).delete()
                        continue
                    } catch (_: Exception) {
                        continue
                    }
                }
            }
            // A response outside 200..399 and a thrown exception each use up one of the two
            // attempts.
            attempts++
        }
        
        // Once both attempts are used up, the partial file is removed.
        File(path).delete()
        return Result.failure()
    }
    object WorkDataFactory {
        fun buildInputData(message: TextListParcel): Data {
            // media_src is the first tag, or null when tags is null or empty.
            val mediaSrc = message.tags?.takeIf { it.isNotEmpty() }?.let { it.first() }
            
            // These keys must match the ones read in doWork.
            return workDataOf(
                "beat_id" to message.value,
                "record_id" to message.key,
                "record_type" to message.count,
                "lyric_type" to message.index,
                "lyric_link" to message.label,
                "media_src" to mediaSrc
            )
        }
    }
}
