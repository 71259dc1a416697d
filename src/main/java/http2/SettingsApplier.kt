/*
 * Replaces the connection's known peer settings with a merge of old and new values and adjusts
 * each open stream's window by the change in size(). The merge and the stream snapshot happen
 * while holding the writer lock and then the owner lock. A Badge task is scheduled with the merged
 * settings, and the writer then applies them. Stream windows are changed after both locks are
 * released, each under that stream's own lock.
 */
package http2

import java.io.IOException

/** Applies new peer settings to the connection and updates the window size of its streams. */
internal class SettingsApplier(
    name: String,
    private val reader: ChainOwner.Reader,
    private val settings: RemoteConfig
) : NamedTask(name, true) {

    private val usePeerSettings = false

    override fun runSettingsUpdate(): Long {
        var windowSizeDiff: Long = 0
        var arrayStreams: Array<Stream>? = null
        val newSettings: RemoteConfig
        run {
            val owner = reader.owner
            val writabledOwner = owner.writer
            // Locks are always taken writer first, then owner.
            synchronized(writabledOwner) {
                synchronized(owner) {
                    val peerSettings = owner.peerSettings

                    // Merge the new settings over the previously known peer settings.
                    if (!usePeerSettings) {
                        val merged = RemoteConfig()
                        for (i in 0 until 10) {
                            // Bit i of set marks value i as present: if old settings hold values 1
                            // and 4 and new ones hold only 4, the merge keeps old 1 and takes new
                            // 4.
                            if ((1 shl i) and peerSettings.set != 0) {
                                merged[i] = peerSettings.values[i]
                            }
                        }
                        for (i in 0 until 10) {
                            if ((1 shl i) and settings.set != 0) {
                                merged[i] = settings.values[i]
                            }
                        }
                        newSettings = merged
                    } else {
                        newSettings = settings
                    }
                    // For example, size() going from 65535 to 131070 gives a diff of 65535, which
                    // is added to every stream's window below.
                    windowSizeDiff = newSettings.size() - peerSettings.size().toLong()
                    arrayStreams = null
                    if (windowSizeDiff != 0L && owner.streams.isNotEmpty()) {
                        // Streams are copied while locked so they can be changed later without
                        // holding the owner lock.
                        arrayStreams = owner.streams.values.toTypedArray()
                    }
                    owner.peerSettings = newSettings
                    val task = Badge(
                        owner.connectionName + " onSettings",
                        reader,
                        newSettings
                    )
                    owner.taskRunner.schedule(task, 0)
                }
                try {
                    owner.writer.applySettings(newSettings)
                } catch (e: IOException) {
                    owner.handleError(e)
                }
            }
        }
        if (arrayStreams != null) {
            for (stream in arrayStreams!!) {
                synchronized(stream) {
                    stream.windowSize += windowSizeDiff
                    // Only a larger window wakes threads waiting on the stream.
                    if (windowSizeDiff > 0) {
                        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
