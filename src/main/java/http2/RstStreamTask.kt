/*
 * Sends a single RST_STREAM frame for streamId with statusCode; if the write throws, the whole
 * connection is closed with PROTOCOL_ERROR instead.
 */
package http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode

internal class RstStreamTask(
  name: String,
  cancelable: Boolean,
  private val connection: Http2Connection,
  private val streamId: Int,
  private val statusCode: ErrorCode
  ) : Task(name, cancelable) {
  override fun runOnce(): Long {
    try {
      connection.writer.rstStream(streamId, statusCode)
    } catch (e: IOException) {
      connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
    }
    // Never rescheduled.
    return -1L
  }
}
