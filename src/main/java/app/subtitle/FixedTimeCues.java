/*
 * Holds a list of cues that all become visible at one time and stay shown after it, so it reports
 * exactly one event time.
 */
package app.subtitle;

import checks.Assertions;

import decoding.TimedCues;

import java.util.List;

import lists.ArrayFixedList;
import lists.FixedList;
import lists.ListCursor;

public final class FixedTimeCues implements TimedCues {
   public final FixedList cues;
   public final long timeUs;

   public FixedTimeCues(long timeUs, ArrayFixedList cues) {
      this.timeUs = timeUs;
      this.cues = cues;
   }

   @Override
   public final List getCues(long positionUs) {
      FixedList result;
      // With timeUs 1000, position 999 gives an empty list, and 1000 or later gives all the cues.
      if (positionUs >= this.timeUs) {
         result = this.cues;
      } else {
         ListCursor cursor = FixedList.EMPTY_CURSOR;
         result = ArrayFixedList.EMPTY;
      }

      return result;
   }

   @Override
   public final int getEventTimeCount() {
      return 1;
   }

   @Override
   public final int getNextEventTimeIndex(long positionUs) {
      int index;
      // Gives index 0 while the single event still lies ahead, and -1 once the position has
      // reached or passed it.
      if (this.timeUs > positionUs) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public final long getEventTime(int index) {
      boolean valid;
      if (index == 0) {
         valid = true;
      } else {
         valid = false;
      }

      // Only index 0 exists, so any other index fails the argument check.
      Assertions.checkArgument(valid);
      return this.timeUs;
   }
}
