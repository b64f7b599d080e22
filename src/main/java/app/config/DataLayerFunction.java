/*
 * Script functions that read from or log through the current tracking event returned by the Host,
 * selected by kind. Kind 0 extracts a value from the event's "_ldl" data entry when its "conv"
 * part matches the first argument. Kind 1 looks up an event data key, with an optional default.
 * Other kinds log a named event through the MeasurementProxy held in target. Values are converted
 * to and from JsValue with MarginBindingAdapter.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.encoding.ResultKt;

import binding.MarginBindingAdapter;

import com.bumptech.glide.u_2;

import host.Host;

import measurement.MeasurementProxy;

import script.Scope;

public final class DataLayerFunction extends NativeFunction {
  public final int kind;
  public final Object target;
  public final Host tracker;

  /**
   * The Context constructor always sets kind 0, which never reads target; the logging kind casts
   * target to MeasurementProxy.
   */
  public DataLayerFunction(Object o, Host h, int i) {
    this.kind = i;
    this.target = o;
    this.tracker = h;
  }

  public DataLayerFunction(Context context, Host h) {
    this.kind = 0;
    u_2.r(context);
    this.target = context;
    this.tracker = h;
  }

  @Override // NativeFunction
  public final JsValue evaluate(Scope scope, JsValue... cmpVal) {
    switch (this.kind) {
      case 0:
      StringValue result;
      int length = cmpVal.length;
      // Every failure path yields an empty string rather than undefined: no argument, an undefined
      // first argument, a missing or non-string "_ldl", or a "conv" mismatch.
      if (length == 0 || cmpVal[0] == Marker.UNDEFINED) {
        result = new StringValue("");
      } else {
          Object l = this.tracker.getEvent().getData().get("_ldl");
          if (l == null) {
              result = new StringValue("");
          } else {
              JsValue convLabel = MarginBindingAdapter.toJsValue(l);
              if (!(convLabel instanceof StringValue)) {
                  result = new StringValue("");
              } else {
                  String label = ((StringValue) convLabel).value;
                  // The first argument, as a string, must equal what ConsentType.resolve returns
                  // for the label with key "conv".
                  String tmpStr = ConsentType.resolve(label, "conv");
                  if (tmpStr == null || !tmpStr.equals(ResultKt.toStringValue(cmpVal[0]))) {
                      result = new StringValue("");
                  } else {
                      // The optional second argument is the key resolved next; when it is absent
                      // or undefined, null is passed to resolve.
                      tmpStr = length > 1 && (cmpVal[1] != Marker.UNDEFINED) ? 
                          ResultKt.toStringValue(cmpVal[1]) : null;

                      String tmpStr2 = ConsentType.resolve(label, tmpStr);
                      result = tmpStr2 != null ? new StringValue(tmpStr2) : new StringValue("");
                      }
                  }
              }
      }
      return result;
      case 1:
      int length2 = cmpVal.length;
      // At least one argument is required; the first is converted to a string key.
      u_2.j(length2 > 0);
      String stringValue = ResultKt.toStringValue(cmpVal[0]);
      Object obj = this.tracker.getEvent().getData().get(stringValue);
      // The default is used only when the key is absent or maps to null, and it is passed through
      // toJsValue like a found value.
      if (obj == null && length2 > 1) {
        obj = cmpVal[1];
      }
      return MarginBindingAdapter.toJsValue(obj);
      default:
      /* One or two arguments: eventName and an optional eventParams object.
          * eventName must be a String; eventParams is an optional ObjectValue.
          * Forwards the event to the measurement proxy as
          * logEvent(source, eventName, timestamp, eventParams).
          */
      int cmpLength = cmpVal.length;
      boolean b = true;
      boolean isRightSize = (cmpLength == 1) || (cmpLength == 2);
      u_2.j(isRightSize);
      u_2.j(cmpVal[0] instanceof StringValue);

      String eventName = ((StringValue) cmpVal[0]).value;
      Bundle eventParams = null;

      // If we have eventParams.
      if (cmpVal.length > 1) {
          JsValue eventParamsJs = cmpVal[1];
          boolean z = true;
          // If the params are defined and not an ObjectValue, method is ill-typed.
          if (eventParamsJs != Marker.UNDEFINED && !(eventParamsJs instanceof ObjectValue)) {
              z = false;
          }
          u_2.j(z);

          // Convert properties to a Bundle for sending to the measurement proxy.
          eventParams = eventParamsJs != Marker.UNDEFINED ? MarginBindingAdapter.toBundle(((ObjectValue) eventParamsJs).properties) : null;
      }

      // Source and timestamp are taken from the current event, so the logged event shares its
      // time.
      TagEvent event = this.tracker.getEvent();
      // Forward the event to the measurement proxy.
      try {
          ((MeasurementProxy) this.target).logEvent(event.source, eventName, event.timestamp.getTime(), eventParams);
      } catch (RemoteException e) {
          "Error calling measurement proxy:".concat(String.valueOf(e.getMessage()));
          // A RemoteException is reported as a warning, and the call still returns undefined.
          ChangedNodeSet.logWarning();
      }
      return Marker.UNDEFINED;
    }
  }


}
