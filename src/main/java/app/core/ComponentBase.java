/*
 * Gives one abstract base to several unrelated components: the constructor chosen sets an int kind
 * and a single target object, and each method casts target to the type it needs, such as a Queue
 * pool, a Map cache, a List of frames, a ComponentState or an AnalyticsService. A method therefore
 * works only on an instance built with the matching target, and otherwise fails with a
 * ClassCastException. All the logging calls go through logInternal, which prints formatted text to
 * Logcat and, for warnings and errors, also writes a capped record to an enabled Node sink.
 * Subclasses supply the abstract factory and parsing methods and isEnabled.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsLogger;
import analytics.AnalyticsService;
import analytics.FragmentComponent;
import analytics.ParamValidator;
import analytics.ReferrerLogger;
import analytics.Reporter;
import analytics.Tracker;

import buffers.CharTable;

import codec.Decoder;

import com.bumptech.glide.u_2;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import monitor.ComponentState;
import monitor.Constants;
import monitor.Dispatcher;
import monitor.Entry;
import monitor.LogConfig;
import monitor.Node;
import monitor.StateHolder;

import rendering.Codec;
import rendering.Converter;
import rendering.Renderer;

import requests.RenderRequest;

import timing.Counter;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class ComponentBase implements model.Host, analytics.ComponentHost {
   /**
    * Read only by the constructor and toString; the other methods rely on the runtime type of
    * target instead.
    */
   public int kind;
   /**
    * The one delegate for this instance; its type is fixed by the constructor chosen, and the cast
    * in each accessor assumes it.
    */
   public final Object target;

   /**
    * Kind 9 gets a HashMap for getOrCreate; any other kind gets an ArrayDeque sized for 20, the
    * same limit recycleToPool enforces.
    */
   public ComponentBase(int kind) {
      this.kind = kind;
      if (kind != 9) {
         // reading the field initialises CharTable before the pool is created
         char[] chars = CharTable.CHARS;
         ArrayDeque pool = new ArrayDeque(20);
         this.target = pool;
      } else {
         this.target = new HashMap();
      }
   }

   public ComponentBase(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 3 keeps the pager itself as target.
    */
   public ComponentBase(ViewPager2 pager) {
      this(3, pager);
   }

   /**
    * Kind 6 instances serve the ComponentState accessors and the entry lookup in logInternal.
    */
   public ComponentBase(ComponentState state) {
      this.kind = 6;
      u_2.r(state);
      this.target = state;
   }

   /**
    * Kind 7 instances serve the AnalyticsService accessors such as getContext, getPrimaryLogger
    * and getHandle.
    */
   public ComponentBase(AnalyticsService service) {
      this.kind = 7;
      u_2.r(service);
      this.target = service;
   }

   /**
    * Joins the message and up to three details, skipping each empty part: the separator after a
    * non-empty message is ": ", and later ones are ", ". For example message "Failed", first 42,
    * second null and third "x" give "Failed: 42, x"; an empty message with first "a" gives just
    * "a".
    */
   public static String formatLogMessage(String message, Object first, Object second, Serializable third) {
      first = toLogString(first);
      second = toLogString(second);
      third = toLogString(third);
      StringBuilder builder = new StringBuilder();
      String prefix = "";
      if (!TextUtils.isEmpty((CharSequence)message)) {
         builder.append((String)message);
         prefix = ": ";
      }

      // The parameters are reused from here on to carry the separator for the next part, so only a
      // part that was actually appended switches it to ", ".
      message = prefix;
      if (!TextUtils.isEmpty((CharSequence)first)) {
         builder.append(prefix);
         builder.append((String)first);
         message = ", ";
      }

      first = message;
      if (!TextUtils.isEmpty((CharSequence)second)) {
         builder.append(message);
         builder.append((String)second);
         first = ", ";
      }

      if (!TextUtils.isEmpty((CharSequence)third)) {
         builder.append(first);
         builder.append((String)third);
      }

      return builder.toString();
   }

   public final StateHolder getStateHolder() {
      StateHolder holder = ((ComponentState)this.target).stateHolder;
      ComponentState.checkAttached(holder);
      return holder;
   }

   /**
    * Maps null to the empty string so that formatLogMessage drops that part; a Boolean gives
    * "true" only when it is the Boolean.TRUE instance and "false" otherwise, and anything else
    * uses its own toString.
    */
   public static String toLogString(Object value) {
      if (value == null) {
         return "";
      } else if (value instanceof String) {
         return (String)value;
      } else if (value instanceof Boolean) {
         if (value == Boolean.TRUE) {
            value = "true";
         } else {
            value = "false";
         }

         return (String)value;
      } else {
         return value instanceof Throwable ? ((Throwable)value).toString() : value.toString();
      }
   }

   public abstract Converter convertValue(int index, Converter value);

   /**
    * Fetches the referrer through the same requireReady call as getDeferredNode, then forwards the
    * call to it.
    */
   public void dispatchDeferred() {
      ReferrerLogger referrer = ((AnalyticsService)this.target).referrer;
      AnalyticsService.requireReady(referrer);
      referrer.dispatchDeferred();
   }

   /**
    * Throws IllegalArgumentException for a null sequence or a start outside 0 to the sequence
    * length. A checker result of 0 means a match and 1 means no match; any other result, like a
    * missing checker, defers to isEnabled.
    */
   public final boolean matchesAt(CharSequence sequence, int start) {
      if (sequence != null && start >= 0 && sequence.length() - start >= 0) {
         SequenceChecker checker = (SequenceChecker)this.target;
         if (checker == null) {
            return this.isEnabled();
         } else {
            int result = checker.check(sequence, start);
            if (result != 0) {
               return result != 1 ? this.isEnabled() : false;
            } else {
               return true;
            }
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final Dispatcher getDispatcher() {
      return ((ComponentState)this.target).dispatcher;
   }

   /**
    * Caps the pool at 20 messages; once it is full, further messages are not kept.
    */
   public final void recycleToPool(messages.Message message) {
      if (((Queue)this.target).size() < 20) {
         ((Queue)this.target).offer(message);
      }

   }

   public abstract y_2 parseKeyset(k_2 data) throws E_2;

   public final Entry getEntry() {
      Entry entry = ((ComponentState)this.target).entry;
      ComponentState.checkAttached(entry);
      return entry;
   }

   public abstract void serialize(b_2 message) throws GeneralSecurityException;

   public final Node getSecondaryNode() {
      Node node = ((ComponentState)this.target).node;
      ComponentState.checkAttached(node);
      return node;
   }

   public final Counter getCounter() {
      return ((ComponentState)this.target).counter;
   }

   /**
    * Levels passed to logInternal are Android Log priorities: 2 verbose, 3 debug, 5 warn and 6
    * error; only 5 and 6 reach the node sink.
    */
   public final void logDebug(Object value, String message) {
      this.logInternal(3, value, (Object)null, (Serializable)null, message);
   }

   public final void logError(String message) {
      this.logInternal(6, (Object)null, (Object)null, (Serializable)null, message);
   }

   public final void logError(Object value, String message) {
      this.logInternal(6, value, (Object)null, (Serializable)null, message);
   }

   public final void logVerbose(String message) {
      this.logInternal(2, (Object)null, (Object)null, (Serializable)null, message);
   }

   public final void logVerbose(Object value, String message) {
      this.logInternal(2, value, (Object)null, (Serializable)null, message);
   }

   public final void logWarning(String message) {
      this.logInternal(5, (Object)null, (Object)null, (Serializable)null, message);
   }

   @Override
   public final Context getContext() {
      return ((AnalyticsService)this.target).context;
   }

   @Override
   public final AnalyticsLogger getPrimaryLogger() {
      AnalyticsLogger logger = ((AnalyticsService)this.target).analytics;
      AnalyticsService.requireReady(logger);
      return logger;
   }

   @Override
   public final Counter getClock() {
      return ((AnalyticsService)this.target).counter;
   }

   public final void logWarning(Object value, String message) {
      this.logInternal(5, value, (Object)null, (Serializable)null, message);
   }

   @Override
   public final Decoder getDecoder() {
      return ((AnalyticsService)this.target).decoder;
   }

   @Override
   public final ReferrerLogger getDeferredNode() {
      ReferrerLogger referrer = ((AnalyticsService)this.target).referrer;
      AnalyticsService.requireReady(referrer);
      return referrer;
   }

   @Override
   public final List getValues() {
      return (List)this.target;
   }

   public final void logWarning(Object value, Serializable detail, String message) {
      this.logInternal(5, value, detail, (Serializable)null, message);
   }

   @Override
   public final boolean isStatic() {
      // True for an empty list or for a single frame that reports isConstant; two or more frames
      // always give false.
      boolean empty = ((List)this.target).isEmpty();
      boolean result = true;
      if (!empty && (((List)this.target).size() != 1 || !((frames.ValueFrame)((List)this.target).get(0)).isConstant())) {
         result = false;
      }

      return result;
   }

   public abstract Object createValue(Object key);

   public abstract Renderer createRenderer(RenderRequest request);

   /**
    * Every call prints to Logcat when the tag is loggable at that level. When the ComponentState
    * target has an entry, levels 5 and above also build a record for the node sink.
    */
   public final void logInternal(int level, Object first, Object second, Serializable third, String message) {
      Node sinkNode = null;
      ComponentBase entry;
      if (((ComponentState)this.target) != null) {
         entry = ((ComponentState)this.target).entry;
      } else {
         entry = null;
      }

      if (entry != null) {
         String tag = (String)LogConfig.logTag.tag();
         if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatLogMessage(message, first, second, third));
         }

         // The sink record passes each detail through Entry.sanitize, while the Logcat line uses
         // the raw values.
         if (level >= 5) {
            // Locking on entry keeps the dispatcher check, record building and sink write
            // together, so only one thread writes a record for this entry at a time.
            synchronized(entry) {
               u_2.r(message);
               int stateChar;
               if (entry.getDispatcher().isActive()) {
                  entry.getDispatcher();
                  stateChar = 67;
               } else {
                  entry.getDispatcher();
                  stateChar = 99;
               }

               // "3", one letter per log priority, 'C' or 'c' by dispatcher state, the marker, then the text
               String record = "3" + "01VDIWEA?".charAt(level) + (char)stateChar + Constants.LOG_MARKER + ":"
                     + formatLogMessage(message, Entry.sanitize(first), Entry.sanitize(second), Entry.sanitize(third));
               // At level 5 the record starts with "3W" and then 'C' or 'c'; a record longer than
               // 1024 characters is cut to its first 1024.
               if (record.length() > 1024) {
                  record = record.substring(0, 1024);
               }

               Node node = ((ComponentState)entry.target).node;
               // Only a present and enabled node receives the record; otherwise it is built and
               // discarded.
               if (node != null && node.enabled) {
                  sinkNode = node;
               }

               if (sinkNode != null) {
                  sinkNode.sink.write(record);
               }
            }

            return;
         }
      } else {
         String tag = (String)LogConfig.logTag.tag();
         if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatLogMessage(message, first, second, third));
         }

      }
   }

   public abstract y_2 parseBytes(b_2 message);

   public final Reporter getRegistry() {
      return ((AnalyticsService)this.target).reporter;
   }

   public final FragmentComponent getResources() {
      return ((AnalyticsService)this.target).fragment;
   }

   public abstract boolean isEnabled();

   /**
    * Holds the map's lock across the check and createValue, so concurrent callers get one value
    * created per key; containsKey, not get, decides, so a stored null is returned rather than
    * created again.
    */
   public final Object getOrCreate(Object key) {
      Object value;
      synchronized((Map)this.target) {
         if (!((Map)this.target).containsKey(key)) {
            Object created = this.createValue(key);
            ((Map)this.target).put(key, created);
            return created;
         }

         value = ((Map)this.target).get(key);
      }

      return value;
   }

   public final Tracker getNetworkState() {
      Tracker tracker = ((AnalyticsService)this.target).tracker;
      AnalyticsService.requireLoaded(tracker);
      return tracker;
   }

   public final Context getAppContext() {
      return ((ComponentState)this.target).context;
   }

   public final settings.Options getOptions() {
      settings.Options options = ((ComponentState)this.target).options;
      u_2.r(options);
      return options;
   }

   public abstract Codec createCodec();

   public final ParamValidator getHandle() {
      ParamValidator validator = ((AnalyticsService)this.target).validator;
      AnalyticsService.requireLoaded(validator);
      return validator;
   }

   @Override
   public final String toString() {
      // Kind 4 prints the target list as "values=[...]", or an empty string for an empty list;
      // other kinds use Object.toString.
      if (this.kind != 4) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         if (!((List)this.target).isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(((List)this.target).toArray()));
         }

         return builder.toString();
      }
   }
}
