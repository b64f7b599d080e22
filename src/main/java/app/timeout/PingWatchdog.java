/*
 * When k fires, cancels the stream and queues a ping on its connection unless an earlier ping is
 * unanswered; timeouts surface as SocketTimeoutException. The ping counters and deadline are
 * changed under the connection's lock.
 */
package app.timeout;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.timeout.A_2;
import app.timeout.b_2;
import app.timeout.t_2;
import lf.d_2;

public final class PingWatchdog extends d_2 {
  public final A_2 stream;

  public PingWatchdog(A_2 stream) {
    this.stream = stream;
  }

  @Override
  public final IOException j(IOException cause) {
    SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
    if (cause != null) {
      socketTimeoutException.initCause(cause);
    }
    return socketTimeoutException;
  }

  @Override
  public final void k() {
    A_2 stream = this.stream;
    b_2 errorCode = b_2.CANCEL;
    stream.e(errorCode);

    t_2 connection = this.stream.b;
    synchronized (connection) {
      long pongsReceived = connection.u0;
      long pingsSent = connection.t0;
      // With 2 received and 3 sent, a ping is still unanswered, so no second ping is queued and
      // the deadline stays.
      if (pongsReceived < pingsSent) {
        return;
      }
      connection.t0 = pingsSent + 1L;
      // Deadline one second ahead: 1000000000 nanoseconds, widened to long in the sum.
      connection.v0 = System.nanoTime() + 1000000000;
    }
    bf.b_2 queue = connection.n0;
    String name = sb.f_2.i(new StringBuilder(), connection.i0, " ping");
    af.h_2 pingTask = new af.h_2(3, connection, name, 0);
    // Queued after the lock is released, with zero delay.
    queue.c(pingTask, 0L);
  }

  public final void checkTimeout() {
    try {
      if (i()) {
        throw j(null);
      }
    } catch (Throwable thrown) {
      // Also catches the SocketTimeoutException thrown just above and rethrows it unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable propagates; the
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
