/*
 * Delivers a newly opened stream to the connection's listener once; if the listener throws an
 * IOException, the failure is logged and the stream is closed with PROTOCOL_ERROR.
 */
package http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform

/** Hands a newly opened stream to the connection's listener. */
internal class OnStreamTask(
  name: String,
  cancelable: Boolean,
  private val stream: Http2Stream,
  private val reader: Http2Connection.Reader
) : Task(name, cancelable) {
  override fun runOnce(): Long {
    try {
      reader.connection.listener.onStream(stream)
    } catch (e: IOException) {
      Platform.get().log("Http2Connection.Listener failure for " + reader.connection.hostname, Platform.INFO, e)
      try {
        stream.close(ErrorCode.PROTOCOL_ERROR, e)
      } catch (ignored: IOException) {
      }
    }
    // Returning -1 keeps the task from being scheduled again.
    return -1L
  }
}
