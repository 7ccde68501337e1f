/*
 * Sends a single WINDOW_UPDATE frame giving the peer increment more bytes on streamId; a failed
 * write closes the connection with PROTOCOL_ERROR.
 */
package http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode

internal class WindowUpdateTask(
  name: String,
  cancelable: Boolean,
  private val connection: Http2Connection,
  private val streamId: Int,
  private val increment: Long
  ) : Task(name, cancelable) {
  override fun runOnce(): Long {
    try {
      connection.writer.windowUpdate(streamId, increment)
    } catch (e: IOException) {
      connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
    }
    return -1L
  }
}
