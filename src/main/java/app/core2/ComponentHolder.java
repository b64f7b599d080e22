/*
 * One class that plays many roles, chosen by the kind field, with the role's object held in
 * payload: protobuf field writer over a CodedOutputStream, menu callback for a WindowDelegate,
 * activity, status and listener callbacks, completer holder for a ListFutureState, and relay to a
 * custom evaluator. Most interface methods cast payload to the type their role expects, so calling
 * a method that does not match how the instance was built fails with ClassCastException. The
 * static helpers load a GlideModule by class name through reflection.
 */
package app.core2;

import activityresult.ResultCallback;
import activityresult.ResultData;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Window;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.b_2;

import apistatus.ApiResult;

import app.dispatch.FutureCompleter;
import app.dispatch.FutureResolver;

import app.encoding.Comparisons;

import app.logging.LifecycleUtil;

import app.widget.MenuCallback;
import app.widget.MenuModel;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ListenerNotifier;
import callbacks.StatusCallback;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import coroutine.AwaitState;

import evaluator.CustomEvaluator;
import evaluator.EvalLog;
import evaluator.ServiceRequest;

import fragments.Fragment2;
import fragments.FragmentRegistry;
import fragments.LaunchedFragmentRecord;

import futures.ListFutureState;

import insets.Api30Builder;
import insets.LegacyBuilder;

import location.LocationListenerBase;

import models.ModelSource;

import support.PositionCallback;

import tasks.TaskSource;

import text.Strings;

import updates.UpdateInfo;

import windowing.WindowDelegate;

import wrappers.HolderWrapper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashMap;

public class ComponentHolder implements MenuCallback, PositionCallback, FutureResolver, ResultCallback, ListenerNotifier, CustomEvaluator, StatusCallback {
   /**
    * Role object; its type depends on the constructor used and is what each method casts to.
    */
   public Object payload;
   // selects which role this instance plays
   public int kind;

   /**
    * Kind 11, holding a ModelSource.
    */
   public ComponentHolder(ModelSource payload) {
      this(11, payload);
   }

   /**
    * Unlike the other constructors, kind is taken from the second argument rather than fixed.
    */
   public ComponentHolder(ApiResult payload, int bar) {
      this.kind = bar;
      this.payload = payload;
   }

   public ComponentHolder(int foo, Object bar) {
      super();
      this.kind = foo;
      this.payload = bar;
   }

   /**
    * Builds the payload from the kind alone: 15 gets an async Handler on the main looper, 18 an
    * empty ArrayDeque, 25 leaves payload null, and any other kind gets an insets builder chosen by
    * SDK level, so kind 0 on API 30 gets Api30Builder and on API 29 LegacyBuilder.
    */
   public ComponentHolder(int foo) {
      super();
      this.kind = foo;
      if (foo != 15) {
         if (foo != 18) {
            if (foo != 25) {
               if (Build.VERSION.SDK_INT >= 30) {
                  this.payload = new Api30Builder();
               } else {
                  this.payload = new LegacyBuilder();
               }
            }
         } else {
            this.payload = new ArrayDeque();
         }
      } else {
         // An async handler's messages are not held back by synchronization barriers on the main
         // looper.
         this.payload = Handler.createAsync(Looper.getMainLooper());
      }
   }

   public ComponentHolder(Object payload) {
      super();
      this.kind = 17;
   }

   /**
    * Kind 19; the payload wraps this holder, so the two refer to each other.
    */
   public ComponentHolder() {
      super();
      this.kind = 19;
      this.payload = new HolderWrapper(this);
   }

   public ComponentHolder(ServiceRequest payload) {
      super();
      this.kind = 23;
      this.payload = payload;
   }

   /**
    * Kind 9, the protobuf writer role; the stream's c field is pointed back at this holder, and
    * writeGroup later hands that same c to the schema so nested fields are written through this
    * holder.
    */
   public ComponentHolder(CodedOutputStream payload) {
      super();
      this.kind = 9;
      Internal.a(payload, "output");
      this.payload = payload;
      payload.c = this;
   }

   /**
    * Looks up the class by name and calls its no-argument constructor; a missing class becomes
    * IllegalArgumentException, each reflective failure becomes RuntimeException through
    * throwModuleInstantiationError, and an instance of the wrong type also becomes
    * RuntimeException.
    */
   public static OkHttpGlideModule loadGlideModule(String className) {
      Class moduleClass;
      try {
         moduleClass = Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }

      Object instance;
      try {
         instance = moduleClass.getDeclaredConstructor().newInstance();
      } catch (InstantiationException e) {
         throwModuleInstantiationError(moduleClass, e);
         // Never reached, since the helper always throws; the throw lets the compiler see instance
         // as assigned on every path that continues.
         throw null;
      } catch (IllegalAccessException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      } catch (NoSuchMethodException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      } catch (InvocationTargetException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      }

      if (!(instance instanceof OkHttpGlideModule)) {
         throw new RuntimeException(com.bumptech.glide.g_2.p("Expected instanceof GlideModule, but found: ", instance));
      }
      return (OkHttpGlideModule) instance;
   }

   /**
    * Always throws, wrapping the reflective cause with the class in the message; callers depend on
    * it never returning.
    */
   public static void throwModuleInstantiationError(Class moduleClass, ReflectiveOperationException cause) {
      throw new RuntimeException(Strings.concat("Unable to instantiate GlideModule implementation for ", moduleClass), cause);
   }

   /**
    * These writers need kind 9 construction; each casts payload to CodedOutputStream, and the
    * 64-bit and floating ones take the value before the field number.
    */
   public final void writeBool(int fieldNumber, boolean value) throws IOException {
      ((CodedOutputStream) this.payload).J(fieldNumber, value);
   }

   public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
      ((CodedOutputStream) this.payload).L(fieldNumber, value);
   }

   /**
    * Raw bits keep NaN payloads exactly; the double then goes through the same call as
    * writeFixed64.
    */
   public final void writeDouble(double value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).P(Double.doubleToRawLongBits(value), fieldNumber);
   }

   public final void writeEnum(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).R(fieldNumber, value);
   }

   public final void writeFixed32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).N(fieldNumber, value);
   }

   public final void writeFixed64(long value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).P(value, fieldNumber);
   }

   /**
    * The float's raw 32 bits go through the same call as writeFixed32.
    */
   public final void writeFloat(float value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).N(fieldNumber, Float.floatToRawIntBits(value));
   }

   /**
    * The schema writes the message body between the calls carrying 3 and 4, the protobuf
    * start-group and end-group wire types; the order start, body, end must be kept.
    */
   public final void writeGroup(int fieldNumber, Schema schema, Object value) throws IOException {
      CodedOutputStream output = (CodedOutputStream) this.payload;
      b_2 message = (b_2) value;
      output.X(fieldNumber, 3);
      schema.j(message, output.c);
      output.X(fieldNumber, 4);
   }

   public final void writeInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).Y(fieldNumber, value);
   }

   public final void writeInt64(long value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).a0(value, fieldNumber);
   }

   public final void writeMessage(int fieldNumber, Schema schema, Object value) throws IOException {
      ((CodedOutputStream) this.payload).T(fieldNumber, (b_2) value, schema);
   }

   /**
    * Shares its call with writeFixed32; signed and unsigned differ only in how the bits are read
    * back.
    */
   public final void writeSFixed32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).N(fieldNumber, value);
   }

   public final void writeSFixed64(long value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).P(value, fieldNumber);
   }

   /**
    * Zigzag maps signed to unsigned so small negatives stay small: 0 becomes 0, -1 becomes 1, 1
    * becomes 2, -2 becomes 3; the result then goes through the writeInt32 call.
    */
   public final void writeSInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).Y(fieldNumber, value >> 31 ^ value << 1);
   }

   /**
    * Same zigzag with a 63-bit shift, so -3 becomes 5, then the writeInt64 call.
    */
   public final void writeSInt64(long value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).a0(value >> 63 ^ value << 1, fieldNumber);
   }

   /**
    * Shares its call with writeEnum; an unsigned value above Integer.MAX_VALUE arrives as a
    * negative int.
    */
   public final void writeUInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream) this.payload).R(fieldNumber, value);
   }

   public final void writeUInt64(long value, int fieldNumber) throws IOException {
      ((CodedOutputStream) this.payload).a0(value, fieldNumber);
   }

   @Override
   public void onIntValue(int value) {
   }

   /**
    * Forwards the close to the WindowDelegate payload whatever allMenusAreClosing is.
    */
   @Override
   public final void onMenuModeChanged(MenuModel menu, boolean allMenusAreClosing) {
      ((WindowDelegate) this.payload).onPanelClosed(menu);
   }

   @Override
   public final boolean onMenuOpened(MenuModel menu) {
      // Forwards the open to the window's callback only when one is set; returns true either way,
      // so opening is never refused here.
      Window.Callback callback = ((WindowDelegate) this.payload).window.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   @Override
   public void onSpinnerItem(int position) {
   }

   @Override
   public final void onResult(Object value) {
      // Kind 21 resumes the waiting continuation only for update status 0, 3, 4 or 5, with true
      // only for 4: status 4 gives true, 3 gives false, and 2 returns without resuming. Any other
      // kind treats value as a location listener and hands it the LocationAvailability payload.
      switch (this.kind) {
         case 21:
            AwaitState state = (AwaitState) value;
            UpdateInfo update = (UpdateInfo) this.payload;
            Intrinsics.checkNotNull(update, "update");
            int status = update.status;
            if (status == 0 || status == 3 || status == 4 || status == 5) {
               Boolean result = update.status == 4;
               state.continuation.resumeWith(result);
               return;
            }
            break;
         default:
            ((LocationListenerBase) value).onLocationAvailability((LocationAvailability) this.payload);
      }
   }

   @Override
   public final void onActivityResult(Object value) {
      // Takes the oldest record from the registry's launch queue, so results are matched in launch
      // order; the fragment is found by its who key and receives the record's request code with
      // the result. With no pending record or no matching fragment, the result is dropped.
      ResultData outcome = (ResultData) value;
      LaunchedFragmentRecord record = (LaunchedFragmentRecord) ((FragmentRegistry) this.payload).launchQueue.pollFirst();
      if (record == null) {
         toString();
      } else {
         String who = record.who;
         Fragment2 fragment = ((FragmentRegistry) this.payload).store.findByWho(who);
         if (fragment != null) {
            fragment.onActivityResult(record.requestCode, outcome.resultCode, outcome.data);
         }
      }
   }

   @Override
   public final void onStatusResult(ApiResult result) {
      // Hands the status, with a null result, to Comparisons.setResultOrError for the TaskSource
      // payload.
      Comparisons.setResultOrError((Status) result, null, (TaskSource) this.payload);
   }

   @Override
   public final Object setFutureResult(FutureCompleter completer) {
      boolean unset;
      // unset is true only while no completer is stored; it is checked before the assignment,
      // under the message that the result can only be set once.
      if (((ListFutureState) this.payload).completer == null) {
         unset = true;
      } else {
         unset = false;
      }

      LifecycleUtil.checkState("The result can only set once!", unset);
      ((ListFutureState) this.payload).completer = completer;
      // The returned tag is ListFuture[ followed by this holder's toString and ].
      StringBuilder description = new StringBuilder("ListFuture[");
      description.append(this);
      description.append("]");
      return description.toString();
   }

   @Override
   public final Object evaluate(String name, HashMap params) {
      // Calls the remote evaluator proxy; on RemoteException it logs and returns null, so callers
      // must treat null as failure.
      try {
         return ((ServiceRequest) this.payload).proxy.evaluate(name, params);
      } catch (RemoteException e) {
         "Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage()));
         EvalLog.log();
         return null;
      }
   }

}
