package http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection.Companion.INTERVAL_PING

/** Sends a ping at each interval and fails the connection when the previous ping got no pong. */
internal class PingTask(
  name: String,
  private val connection: Http2Connection,
  private val interval: Long
) : Task(name, true) {
  override fun runOnce(): Long {
    val failed: Boolean
    synchronized(connection) {
      // An unanswered earlier ping means the peer went silent, so the connection fails instead of
      // pinging again.
      if (connection.pongsReceived < connection.pingsSent) {
        failed = true
      } else {
        connection.pingsSent += 1 // Assume that the ping will be sent.
        failed = false
      }
    }
    if (failed) {
      connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, null)
      return -1L
    } else {
      connection.writePing(false, INTERVAL_PING, 0)
    }
    return interval
  }
}
