/*
 * Script function that parses its single string argument as a JSON array, builds a ParsedFunction
 * from the array's first element, and evaluates it in the caller's scope with this object's scope
 * attached. Kind 0 discards the result and returns undefined; other kinds return it.
 */
package app.config;

import org.json.JSONArray;
import org.json.JSONException;

import app.encoding.FunctionBuilder;

import com.bumptech.glide.u_2;

import script.Scope;

public final class JsonValueFunction extends NativeFunction {
  public final int kind;
  public final Scope scope;

    public JsonValueFunction(int i, Scope scope) {
        this.kind = i;
        this.scope = scope;
    }

  @Override // NativeFunction
  public final JsValue evaluate(Scope scope, JsValue... cmpVal) {
    switch (this.kind) {
      default:
      JsValue jsValue = Marker.UNDEFINED;
      // Exactly one argument, a string, is required.
      u_2.j(cmpVal.length == 1);
      u_2.j(cmpVal[0] instanceof StringValue);
      try {
        JSONArray jSONArray = new JSONArray(((StringValue) cmpVal[0]).value);
        // The first element must itself be an array; otherwise JSONException is logged and
        // undefined is returned.
        ParsedFunction jp = FunctionBuilder.build(jSONArray.getJSONArray(0));
        jp.scope = this.scope;
        JsValue evaluate = jp.evaluate(scope);
        return this.kind != 0 ? evaluate : jsValue;
      } catch (JSONException e) {
        ChangedNodeSet.logError();
        return jsValue;
      }
    }
  }
}
