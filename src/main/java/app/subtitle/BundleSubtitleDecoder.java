/*
 * Decodes subtitle samples, each a marshalled Parcel holding a Bundle of cue bundles, into cue
 * lists that all share one time. A state field makes callers take strict turns: dequeueInputBuffer
 * hands out the single input buffer, queueInputBuffer returns it filled, and dequeueOutputBuffer
 * decodes it into one of two pooled output buffers, which PooledBuffer.release puts back. flush
 * resets that cycle, and shutdown makes later calls fail.
 */
package app.subtitle;

import android.os.Bundle;
import android.os.Parcel;

import common.Boxing;

import checks.Assertions;

import decoding.CueDecoder;
import decoding.CueInputBuffer;
import decoding.CueOutputBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

import lists.ArrayFixedList;

import parsing.CueParser;

import text.TextCue;

public final class BundleSubtitleDecoder implements CueDecoder {
   /**
    * Starts with two PooledBuffer instances of pool type 0; while both are out,
    * dequeueOutputBuffer returns null until one is released.
    */
   public final ArrayDeque availableOutputBuffers = new ArrayDeque<>();
   public final CueInputBuffer inputBuffer = new CueInputBuffer(1);
   public final CueParser parser = new CueParser();
   /**
    * 0 means the input buffer is free, 1 that the caller holds it, and 2 that it is queued for
    * decoding.
    */
   public int state;
   public boolean released;

   public BundleSubtitleDecoder() {
      for(int i = 0; i < 2; ++i) {
         this.availableOutputBuffers.addFirst(new PooledBuffer(this, 0));
      }

      this.state = 0;
   }

   @Override
   public final void shutdown() {
      this.released = true;
   }

   @Override
   public final void queueInputBuffer(CueInputBuffer buffer) {
      // Once shutdown has run, this check fails on every call.
      Assertions.checkState(this.released ^ true);
      boolean awaitingInput;
      if (this.state == 1) {
         awaitingInput = true;
      } else {
         awaitingInput = false;
      }

      // Queuing is allowed only after dequeueInputBuffer moved state to 1, and only with that same
      // buffer; state then becomes 2.
      Assertions.checkState(awaitingInput);
      boolean sameBuffer;
      if (this.inputBuffer == buffer) {
         sameBuffer = true;
      } else {
         sameBuffer = false;
      }

      Assertions.checkArgument(sameBuffer);
      ++this.state;
   }

   @Override
   public final void setPositionUs(long positionUs) {
   }

   @Override
   public final Object dequeueOutputBuffer() {
      Assertions.checkState(this.released ^ true);
      if (this.state == 2) {
         ArrayDeque available = this.availableOutputBuffers;
         if (!available.isEmpty()) {
            CueOutputBuffer output = (CueOutputBuffer)available.removeFirst();
            CueInputBuffer input = this.inputBuffer;
            // An input carrying flag 4 gives an output with flag 4 and no decoded cues.
            if (input.hasFlag(4)) {
               output.addFlag(4);
            } else {
               long timeUs = input.timeUs;
               CueParser cueParser = this.parser;
               ByteBuffer data = input.data;
               data.getClass();
               byte[] bytes = data.array();
               cueParser.getClass();
               Parcel parcel = Parcel.obtain();
               // The whole backing array is unmarshalled, and the read position is rewound to 0
               // before readBundle.
               parcel.unmarshall(bytes, 0, bytes.length);
               parcel.setDataPosition(0);
               ClassLoader loader = Bundle.class.getClassLoader();
               Bundle bundle = parcel.readBundle(loader);
               parcel.recycle();
               // Cue bundles come from the list stored under key "c" and are converted with
               // TextCue.BUNDLE_READER; every cue takes the input's time.
               ArrayList cueBundles = bundle.getParcelableArrayList("c");
               cueBundles.getClass();
               ArrayFixedList cues = Boxing.fromBundle(TextCue.BUNDLE_READER, cueBundles);
               FixedTimeCues subtitle = new FixedTimeCues(timeUs, cues);
               long outputTimeUs = input.timeUs;
               output.setContent(outputTimeUs, subtitle, 0L);
            }

            // Clearing the input and going back to state 0 lets the next dequeueInputBuffer hand
            // the buffer out again.
            input.clear();
            this.state = 0;
            return output;
         }
      }

      return null;
   }

   @Override
   public final Object dequeueInputBuffer() {
      Assertions.checkState(this.released ^ true);
      CueInputBuffer buffer;
      if (this.state != 0) {
         buffer = null;
      } else {
         ++this.state;
         buffer = this.inputBuffer;
      }

      return buffer;
   }

   @Override
   public final void flush() {
      Assertions.checkState(this.released ^ true);
      // Drops any queued input and goes back to state 0; output buffers already handed out stay
      // with the caller.
      this.inputBuffer.clear();
      this.state = 0;
   }
}
