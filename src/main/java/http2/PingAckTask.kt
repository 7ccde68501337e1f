package http2

import okhttp3.internal.concurrent.Task

/** When the remote peer sends a ping, this task will send a pong reply. */
internal class PingAckTask(
  name: String,
  cancelable: Boolean,
  private val reader: Http2Connection.Reader,
  private val payload1: Int,
  private val payload2: Int
  ) : Task(name, cancelable) {
  override fun runOnce(): Long {
    // The ack echoes the peer's two payload values unchanged.
    reader.connection.writePing(true, payload1, payload2)
    return -1L
  }
}
