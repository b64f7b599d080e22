package app.encoding;

import e5.LongHolder;
import y6.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

// Stores the given timestamp in the holder when a failure is reported.
public final class TimestampFailureListener implements OnFailureListener {
  public final LongHolder holder;
  public final long timestamp;

  public TimestampFailureListener(LongHolder holder, long timestamp) {
    this.holder = holder;
    this.timestamp = timestamp;
  }

  /**
   * Any failure stores the timestamp and ignores the exception. holder.value must be an
   * AtomicLong, or the cast fails.
   */
  @Override
  public final void onFailure(Exception exception) {
    ((AtomicLong) holder.value).set(timestamp);
  }
}
