/*
 * Runs the package's HTTP/2 tasks once each against an Http2Connection whose writer fills the sent
 * buffer, then checks the bytes written and the effects on streams. Streams come from a separate
 * OkHttp connection and are registered in the tested connection's streams map so the tasks can see
 * them. Settings reach the listener on the connection's settings executor, so the settings test
 * waits for that executor to go idle.
 */
package http2

import java.net.Socket
import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class Http2TasksTest {
  private val sent = Buffer()
  private var heard: Settings? = null
  /**
   * The listener keeps the last settings it is told about in heard and ignores streams.
   */
  private val connection = Http2Connection("peer", Http2Writer(sent, true), object : Http2Connection.Listener {
    override fun onStream(stream: Http2Stream) {}
    override fun onSettings(connection: Http2Connection, settings: Settings) {
      heard = settings
    }
  }, TaskRunner.INSTANCE.newQueue())

  /** A stream opened on a real OkHttp connection, registered with the connection under test. */
  private fun openStream(): Http2Stream {
    // Built over an unconnected Socket and two in-memory buffers, so no network is used; only its
    // newStream is needed.
    val okhttp = okhttp3.internal.http2.Http2Connection.Builder(true, TaskRunner.INSTANCE)
      .socket(Socket(), "peer", Buffer(), Buffer()).build()
    return okhttp.newStream(listOf(), true).also { connection.streams[it.id] = it }
  }

  @Test fun settingsAreAppliedAcknowledgedAndRaiseStreamWriteLimits() {
    val stream = openStream()
    val limit = stream.writeBytesMaximum
    val settings = Settings().set(Settings.INITIAL_WINDOW_SIZE, 100000)
    SettingsTask("settings", false, Http2Connection.Reader(connection), false, settings).runOnce()

    assertEquals(100000, connection.peerSettings.initialWindowSize)
    // The write limit grows by the new initial window minus 65535, so a limit of L becomes L +
    // 34465.
    assertEquals(limit + 100000 - 65535, stream.writeBytesMaximum)
    assertEquals("000000040100000000", sent.readByteString().hex()) // empty SETTINGS frame, ACK flag
    connection.settingsExecutor.idleLatch().await(5, TimeUnit.SECONDS)
    assertSame(connection.peerSettings, heard)
  }

  @Test fun pingIsSentAndAnUnansweredPingFailsTheConnection() {
    val stream = openStream()
    val ping = PingTask("ping", connection, 1000L)
    // runOnce returns the delay before the next run (1000 ms), or -1 once the task stops.
    assertEquals(1000L, ping.runOnce())
    assertEquals("000008060000000000" + "0000000100000000", sent.readByteString().hex())
    // One pong counted as received lets the second run carry on; the third finds no new answer,
    // returns -1, and the open stream closes with the connection.
    connection.pongsReceived = 1
    assertEquals(1000L, ping.runOnce())
    assertEquals(-1L, ping.runOnce())
    assertFalse(stream.isOpen)
  }

  @Test fun streamResetAndWindowUpdateAreWritten() {
    // Both frames are for stream 3, which need not exist; the two writes land in sent in call
    // order.
    RstStreamTask("rst", false, connection, 3, ErrorCode.CANCEL).runOnce()
    WindowUpdateTask("window", false, connection, 3, 1024L).runOnce()
    assertEquals("00000403000000000300000008" + "00000408000000000300000400", sent.readByteString().hex())

    val stream = openStream()
    connection.writer.close()
    RstStreamTask("rst", false, connection, 5, ErrorCode.CANCEL).runOnce()
    assertFalse(stream.isOpen) // a failed write fails the whole connection
  }
}
