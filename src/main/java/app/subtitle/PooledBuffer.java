/*
 * Returns an output buffer to its owning decoder's pool when it is released. Pool type 0 belongs
 * to BundleSubtitleDecoder and goes back into its two-buffer deque. Any other type belongs to a
 * QueuedDecoder and goes into its free-output array under that decoder's lock.
 */
package app.subtitle;

import checks.Assertions;

import decoding.CueDecoder;
import decoding.CueOutputBuffer;
import decoding.QueuedDecoder;

import java.util.ArrayDeque;

public final class PooledBuffer extends CueOutputBuffer {
   public final int poolType;
   public final CueDecoder owner;

   public PooledBuffer(CueDecoder owner, int poolType) {
      this.poolType = poolType;
      this.owner = owner;
   }

   @Override
   public final void release() {
      switch (this.poolType) {
         case 0:
            ArrayDeque available = ((BundleSubtitleDecoder)this.owner).availableOutputBuffers;
            boolean condition;
            // The check fails when both buffers are already free or when this buffer is already in
            // the pool, so a second release of the same buffer is rejected.
            if (available.size() < 2) {
               condition = true;
            } else {
               condition = false;
            }

            Assertions.checkState(condition);
            if (!available.contains(this)) {
               condition = true;
            } else {
               condition = false;
            }

            Assertions.checkArgument(condition);
            // Clearing flags and content before pooling keeps an earlier result from leaking into
            // the next use.
            flags = 0;
            content = null;
            available.addFirst(this);
            break;
         default:
            QueuedDecoder decoder = (QueuedDecoder)this.owner;
            synchronized(decoder.lock) {
               flags = 0;
               content = null;
               Object[] outputs = decoder.freeOutputs;
               int index = decoder.freeOutputCount++;
               outputs[index] = this;
               // Notifies a thread waiting on the lock only when queued input exists and a free
               // output is now available.
               if (!decoder.queuedInputs.isEmpty() && decoder.freeOutputCount > 0) {
                  decoder.lock.notify();
               }
            }
      }

   }
}
