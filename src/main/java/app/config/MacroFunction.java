/*
 * Script functions selected by kind. Kind 0 calls a named macro on the MacroRunner in payload,
 * passing unwrapped argument values. Other kinds build a URL with query parameters and send it
 * through the PixelSender in payload, with an optional body. Each branch casts payload, so its
 * type must match the kind.
 */
package app.config;

import android.net.Uri;

import app.encoding.ResultKt;

import binding.MarginBindingAdapter;

import com.bumptech.glide.u_2;

import logging.Logger;

import script.Scope;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MacroFunction extends NativeFunction {
  
  public final int kind;
  public final Object payload;

  public MacroFunction(int i, Object obj2) {
    this.kind = i;
    this.payload = obj2;
  }


  @Override // NativeFunction
  public final JsValue evaluate(Scope physScope, JsValue... cmpVal) {
    String fnName;
    boolean z = true;
    switch (this.kind) {
      case 0:
        int length = cmpVal.length;
        // The first argument is the macro name and must be a string.
        u_2.j(length > 0);
        u_2.j(cmpVal[0] instanceof StringValue);
        fnName = ((StringValue) cmpVal[0]).value;
        HashMap macroArgs = new HashMap();
        // An absent or undefined second argument sends an empty map.
        if (length >= 2 && cmpVal[1] != Marker.UNDEFINED) {
          u_2.j(cmpVal[1] instanceof ObjectValue);
          for (Map.Entry entry : (Set<Map.Entry>) ((ObjectValue) cmpVal[1]).properties.entrySet()) {
            // Argument values may not be references in either form checked here, and each value is
            // unwrapped before the call.
            u_2.v(!(entry.getValue() instanceof Reference));
            u_2.v(!MarginBindingAdapter.isReference((JsValue) entry.getValue()));
            macroArgs.put((String) entry.getKey(), ((JsValue) entry.getValue()).unwrap());
          }
        }
        // The macro's return value is converted back to a JsValue.
        return MarginBindingAdapter.toJsValue(((MacroRunner) this.payload).call(fnName, macroArgs));
      default:
      int argCount = cmpVal.length;
      u_2.j(argCount > 0);
      JsValue urlArg = cmpVal[0];
      // The URL argument must not be a Marker such as undefined.
      u_2.j(!(urlArg instanceof Marker));
      JsValue queryArg = argCount > 1 ? cmpVal[1] : Marker.UNDEFINED;
      // Query parameters are an array of objects; each object's entries become parameters in array
      // order, with values resolved in the calling scope.
      u_2.j(queryArg == Marker.UNDEFINED || (queryArg instanceof ArrayValue));
      JsValue bodyArg = argCount > 2 ? cmpVal[2] : Marker.UNDEFINED;
      // z ends up true only for a body that is a Marker other than undefined, which the next check
      // rejects; an undefined body or a string body both leave z false.
      if (bodyArg == Marker.UNDEFINED || !(bodyArg instanceof Marker)) {
        z = false;
      }
      u_2.j(!z);

      // Parameters are appended after any query already in the URL, so a URL holding a=1 plus the
      // object {b: "x"} ends with a=1&b=x.
      Uri.Builder builder = Uri.parse(ResultKt.toStringValue(urlArg)).buildUpon();
      if (queryArg != Marker.UNDEFINED) {
        Iterator it = ((ArrayValue) queryArg).elements.iterator();
        while (it.hasNext()) {
          JsValue next = (JsValue) it.next();
          u_2.j(next instanceof ObjectValue);
          for (Map.Entry entry2 : (Set<Map.Entry>) ((ObjectValue) next).properties.entrySet()) {
            builder.appendQueryParameter(((String) entry2.getKey()).toString(), ResultKt.toStringValue(MarginBindingAdapter.resolveValue(physScope, (JsValue) entry2.getValue())));
          }
        }
      }
      String uri = builder.build().toString();
      // Without a body, only the URL is sent; otherwise the body is converted to a string and
      // passed in the third position.
      if (bodyArg == Marker.UNDEFINED) {
        ((PixelSender) this.payload).send(uri, null, null, null, null);
        "SendPixel: url = ".concat(String.valueOf(uri));
        Logger.log(2);
      } else {
        String str = ResultKt.toStringValue(bodyArg);
        ((PixelSender) this.payload).send(uri, null, str, null, null);
        Logger.log(2);
      }
      return Marker.UNDEFINED;
    }
  }

}
