/*
 * Replaces or merges the stored peer settings with a received set, hands them to the listener on
 * the settings executor, writes the acknowledgement, and then shifts each open stream's write
 * window by the change in initial window size.
 */
package http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

/** Applies the peer's new settings, acknowledges them and grows the streams' write windows. */
internal class SettingsTask(
  name: String,
  cancelable: Boolean,
  private val reader: Http2Connection.Reader,
  private val clearPrevious: Boolean,
  private val newSettings: Settings,
  ) : Task(name, cancelable) {
  override fun runOnce(): Long {
    var delta: Long = 0
    var streamsToNotify: Array<Http2Stream>? = null
    lateinit var peerSettings: Settings
    val connection = reader.connection
    // Holding the writer lock around both steps keeps other writer-locked writes out from between
    // the settings change and its acknowledgement.
    synchronized(connection.writer) {
      synchronized(connection) {
        val previousPeerSettings = connection.peerSettings
        peerSettings = if (clearPrevious) {
          newSettings
        } else {
          // Merge the new settings with the previous settings.
          Settings().apply {
            merge(previousPeerSettings)
            merge(newSettings)
          }
        }
        // Example: 65535 before and 16384 now gives a delta of -49151, shrinking each stream's
        // window.
        delta = peerSettings.initialWindowSize - previousPeerSettings.initialWindowSize.toLong()
        if (delta != 0L && connection.streams.isNotEmpty()) {
          streamsToNotify = connection.streams.values.toTypedArray()
        }
        connection.peerSettings = peerSettings
        connection.settingsExecutor.execute("${connection.hostname} onSettings", 0) {
          connection.listener.onSettings(connection, peerSettings)
        }
      }
      try {
        connection.writer.applyAndAckSettings(peerSettings)
      } catch (e: IOException) {
        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
      }
    }
    // Streams snapshotted above are adjusted under their own locks, after the connection locks are
    // released.
    streamsToNotify?.forEach { stream ->
      synchronized(stream) {
        stream.addBytesToWriteWindow(delta)
      }
    }
    return -1L
  }
}
