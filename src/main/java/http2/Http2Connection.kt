package http2

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings

/**
 * The connection state the HTTP/2 tasks read and update. Frames go out through [writer]; the
 * listener hears of new settings on [settingsExecutor].
 */
internal class Http2Connection(
  val hostname: String,
  val writer: Http2Writer,
  val listener: Listener,
  val settingsExecutor: TaskQueue
) {
  /** Open streams by id. */
  val streams = mutableMapOf<Int, Http2Stream>()
  /**
   * Replaced as a whole, under the connection lock, by SettingsTask.
   */
  var peerSettings = Settings()
  /**
   * PingTask compares this count with pongsReceived under the connection lock.
   */
  var pingsSent = 0L
  var pongsReceived = 0L

  fun writePing(reply: Boolean, payload1: Int, payload2: Int) {
    try {
      writer.ping(reply, payload1, payload2)
    } catch (e: IOException) {
      // A ping that cannot be written fails the whole connection.
      close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
    }
  }

  /** Tells the peer the connection goes away, then closes every open stream and the writer. */
  fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
    try {
      // Last stream id 0 and no debug data; a failed goaway must not stop the streams from
      // closing.
      writer.goAway(0, connectionCode, ByteArray(0))
    } catch (ignored: IOException) {
    }
    // The map is copied and cleared under the lock, and the streams are closed outside it; a
    // second close finds no streams.
    val toClose = synchronized(this) { streams.values.toList().also { streams.clear() } }
    for (stream in toClose) {
      try {
        stream.close(streamCode, cause)
      } catch (ignored: IOException) {
      }
    }
    try {
      // The writer closes last, after the goaway has gone out through it.
      writer.close()
    } catch (ignored: IOException) {
    }
  }

  /** The frame reader's side of the connection, as the tasks it schedules see it. */
  class Reader(val connection: Http2Connection)

  interface Listener {
    @Throws(IOException::class)
    fun onStream(stream: Http2Stream)

    fun onSettings(connection: Http2Connection, settings: Settings)
  }
}
