/*
 * Implements an interpreter's built-in operations as one callable whose behaviour is picked by an
 * integer opcode fixed at construction. Each call dispatches on that opcode to a case covering one
 * operation: literals, variable and property access, control statements, arithmetic, or a string
 * method. Some cases take values that were already computed, while others take lists of
 * unevaluated items and pass them to MarginBindingAdapter.evaluate or executeBlock. Break,
 * continue and return travel as Marker values, which block, loop, if and switch cases either
 * consume or pass outward. The caller's Scope is the shared state, read and written by the
 * assignment and loop cases.
 */
package app.config;

import adapter.MarginBindingAdapter;
import app.color.Splicer;
import app.encoding.ObjectHashUtil;
import app.encoding.ResultKt;
import com.bumptech.glide.u_2;
import script.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BuiltinFunction extends NativeFunction {

    /**
     * Selects the operation run by call; values 0 to 28 have their own cases, and any other int,
     * negative ones included, falls to the lower-casing default.
     */
    public final int opcode;

    public BuiltinFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final JsValue call(Scope scope, JsValue... args) {
        // Only the switch case (13) uses this.
        JsValue val;

        switch (this.opcode) {
            case 0:
                // Identity: the single argument is returned unchanged.
                u_2.j(args.length == 1);
                return args[0];
            case 1:
                u_2.j(args.length == 1);
                u_2.j(!(args[0] instanceof Reference));
                u_2.j(!MarginBindingAdapter.isControlSignal(args[0]));
                JsValue value = args[0];

                // Maps the value's runtime class to a type name. Any value matching none of the
                // earlier tests falls to "object".
                return new StringValue(
                    value == Marker.UNDEFINED ? "undefined" :
                    value instanceof BooleanValue ? "boolean" :
                    value instanceof NumberValue ? "number" :
                    value instanceof StringValue ? "string" :
                    value instanceof FunctionValue ? "function" :
                                                      "object"
                );
            case 2:
                u_2.j(args.length == 3);
                u_2.j(args[1] instanceof StringValue);
                u_2.j(args[2] instanceof ArrayValue);
                // Apply: args[0] is the receiver, args[1] the method name, args[2] the argument
                // list.
                JsValue value2 = args[0];
                String str = ((StringValue) args[1]).value;
                ArrayList arrayList = ((ArrayValue) args[2]).elements;
                Map<String, JsValue> map = value2.properties;

                JsValue res;
                // An own entry in the property map wins over a built-in method. The null test lets
                // values without a property map go straight to method lookup.
                if (map != null && map.containsKey(str)) {
                    JsValue fnVal = value2.get(str);
                    if (!(fnVal instanceof FunctionValue)) {
                        throw new IllegalArgumentException(ObjectHashUtil.concat("Apply TypeError: ", str, " is not a function"));
                    }
                    // Own function properties are invoked with the arguments alone; the receiver
                    // is not passed.
                    res = ((FunctionValue) fnVal).callable.invoke(scope, (JsValue[]) arrayList.toArray(new JsValue[arrayList.size()]));
                } else {
                    if (!value2.hasMethod(str)) {
                        throw new IllegalArgumentException(ObjectHashUtil.concat("Apply TypeError: object has no ", str, " property"));
                    }
                    Callable2 callable2 = value2.getMethod(str);
                    // The receiver goes in front of the arguments, so the built-in method gets it
                    // as its first parameter. The insert is made on the list held by args[2]
                    // itself.
                    arrayList.add(0, value2);
                    res = callable2.invoke(scope, (JsValue[]) arrayList.toArray(new JsValue[arrayList.size()]));
                }
                return res;

            case 3:
                u_2.j(args.length == 2);
                u_2.j(args[0] instanceof StringValue);
                // Assignment only updates a name the scope already has. Returning the assigned
                // value lets the assignment be used as an expression.
                String str2 = ((StringValue) args[0]).value;
                if (!scope.has(str2)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable ".concat(String.valueOf(str2)));
                }
                scope.set(str2, args[1]);

                return args[1];

            case 4:
                u_2.j(args.length == 1);
                u_2.j(args[0] instanceof ArrayValue);
                // Block: statements are evaluated in order and their plain values are discarded.
                Iterator it = ((ArrayValue) args[0]).elements.iterator();

                JsValue res2 = Marker.UNDEFINED;
                while (it.hasNext()) {
                    JsValue next = (JsValue) it.next();
                    JsValue val2 = MarginBindingAdapter.evaluate(scope, next);
                    // A break, continue or return marker stops the block and is returned, so the
                    // enclosing loop or function can act on it. Otherwise the block yields
                    // UNDEFINED.
                    if (val2 instanceof Marker && (val2 == Marker.BREAK || val2 == Marker.CONTINUE || ((Marker) val2).isReturn)) {
                        res2 = val2; // Break out on markers
                        break;
                    }
                }

                return res2;

            case 5:
                ArrayList a0 = new ArrayList();
                for (JsValue jsValue : args) {
                    // Array literal: ordinary values, UNDEFINED and NULL are accepted as elements,
                    // while any other Marker is rejected.
                    u_2.j(!(jsValue instanceof Marker) || jsValue == Marker.UNDEFINED || jsValue == Marker.NULL);
                    a0.add(jsValue);
                }

                return new ArrayValue(a0);
            case 6:
                HashMap hashMap = new HashMap();
                // Object literal from alternating key, value arguments. The bound args.length - 1
                // drops an unpaired last argument. With 5 args, the pairs are (0,1) and (2,3), and
                // args[4] is ignored. A repeated key keeps the later value.
                for (int i = 0; i < args.length - 1; i += 2) {
                    // Keys are converted to strings, so the number 1 and the string "1" give the
                    // same key.
                    String o = ResultKt.toJsString(args[i]);
                    JsValue jsValue2 = args[i + 1];
                    if (jsValue2 instanceof Marker && jsValue2 != Marker.NULL && jsValue2 != Marker.UNDEFINED) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    hashMap.put(o, jsValue2);
                }

                return new ObjectValue(hashMap);
            case 7:
                u_2.j(args.length > 0);
                // Sequence: every argument has already been computed, so only the last is the
                // result.
                return args[args.length - 1];
            case 8:
                u_2.j(args.length == 3);
                u_2.j(args[0] instanceof StringValue);
                // Loop over an iterable: args[0] names the loop variable, which must already exist
                // in scope, args[1] is the iterable, and args[2] is the body.
                String str3 = ((StringValue) args[0]).value;
                u_2.j(scope.has(str3));
                JsValue jsValue3 = args[1];
                u_2.r(jsValue3);

                u_2.j(args[2] instanceof ArrayValue);
                ArrayList arrayList2 = ((ArrayValue) args[2]).elements;
                Iterator it2 = jsValue3.iterate();
                JsValue res3 = Marker.UNDEFINED;
                while (it2.hasNext()) {
                    JsValue next2 = (JsValue) it2.next();
                    // Each item is stored in the loop variable before the body runs, so the body
                    // sees it as an ordinary variable.
                    scope.set(str3, next2);
                    Marker b0 = MarginBindingAdapter.executeBlock(scope, arrayList2);
                    // BREAK ends the loop with UNDEFINED. CONTINUE is neither BREAK nor a return,
                    // so it simply moves on to the next item.
                    if (b0 == Marker.BREAK) { // BREAK
                        break;
                    }
                    // A return marker is passed outward so the enclosing function can return it.
                    if (b0.isReturn) { // RETURN
                        res3 = b0;
                        break;
                    }
                }

                return res3;
            case 9:
                u_2.j(args.length == 2);
                JsValue jsValue4 = args[0];
                JsValue jsValue5 = args[1];
                // Property read: the target must be a string or a non-primitive, and neither
                // operand may be a control marker.
                u_2.j((jsValue4 instanceof StringValue) || !MarginBindingAdapter.isPrimitive(jsValue4));
                u_2.j(!MarginBindingAdapter.isControlSignal(jsValue4));
                u_2.j(!MarginBindingAdapter.isControlSignal(jsValue5));
                // The key is compared as a string, so array and string indexing only treat keys in
                // plain integer form as indexes.
                String o2 = ResultKt.toJsString(jsValue5);
                if (jsValue4 instanceof ArrayValue) {
                    ArrayValue arrayValue = (ArrayValue) jsValue4;
                    if ("length".equals(o2)) {
                        return new NumberValue((double) arrayValue.elements.size());
                    }
                    double m = ResultKt.toNumber(jsValue5);
                    // NaN fails this test because NaN never equals itself. Infinity passes, but
                    // the int cast saturates to 2147483647, whose text differs from the key, so
                    // the read falls through to get.
                    if (m == Math.floor(m)) { // is Integer
                        int i2 = (int) m;
                        // Keys like "01" convert to 1 but fail this text match, so they are looked
                        // up as ordinary properties.
                        if (o2.equals(Integer.toString(i2))) {
                            JsValue h = arrayValue.getAt(i2);
                            // An UNDEFINED slot does not end the read; it falls through to the
                            // property lookup at the end of the case.
                            if (h != Marker.UNDEFINED) {
                                return h;
                            }
                        }
                    }
                } else if (jsValue4 instanceof StringValue) {
                    StringValue stringValue = (StringValue) jsValue4;
                    if ("length".equals(o2)) {
                        return new NumberValue((double) stringValue.value.length());
                    }
                    double m2 = ResultKt.toNumber(jsValue5);
                    if (m2 == Math.floor(m2)) { // is Integer
                        int i3 = (int) m2;
                        if (o2.equals(Integer.toString(i3))) {
                            // Out-of-range string indexes give UNDEFINED here, unlike case 19,
                            // which returns an empty string.
                            return i3 >= 0 && i3 < stringValue.value.length()
                                    ? new StringValue(String.valueOf(stringValue.value.charAt(i3)))
                                    : Marker.UNDEFINED;
                        }
                    }

                    // Strings expose only length and indexes here; any other key reads as
                    // UNDEFINED.
                    return Marker.UNDEFINED;
                }
                return jsValue4.get(o2);

            case 10:
                // If statement: args[0] is the condition, args[1] the then-body, and an optional
                // args[2] the else-body.
                u_2.j(args.length == 2 || args.length == 3);
                u_2.j(args[1] instanceof ArrayValue);
                if (args.length == 3) {
                    u_2.j(args[2] instanceof ArrayValue);
                }
                // With a false condition and no else-body, this empty list runs nothing.
                ArrayList arrayList3 = new ArrayList();
                if (ResultKt.toBoolean(args[0])) {
                    arrayList3 = ((ArrayValue) args[1]).elements;
                } else if (args.length > 2) {
                    arrayList3 = ((ArrayValue) args[2]).elements;
                }

                Marker result = MarginBindingAdapter.executeBlock(scope, arrayList3);
                // Only control signals leave the if, so a body's ordinary value never becomes the
                // statement's result.
                return MarginBindingAdapter.isControlSignal(result) ? result : Marker.UNDEFINED;

            case 11:
                u_2.j(args.length <= 1);
                JsValue jsValue6 = Marker.UNDEFINED;
                if (args.length > 0) {
                    jsValue6 = args[0];
                }
                // Return statement: the optional value, UNDEFINED when absent, is wrapped in a new
                // Marker. Block, loop and switch cases pass such markers outward when their
                // isReturn is set.
                return new Marker(jsValue6);

            // Property write: args[0] is the target, args[1] the key, args[2] the value; the value
            // is the result of every path.
            case 12:
                u_2.j(args.length == 3);
                JsValue jsValue7 = args[0];
                JsValue jsValue8 = args[1];
                JsValue jsValue9 = args[2];
                // The target may not be NULL, UNDEFINED or a control marker, although other
                // primitives are accepted and then ignored.
                u_2.j(jsValue7 != Marker.NULL);
                u_2.j(jsValue7 != Marker.UNDEFINED);
                u_2.j(!MarginBindingAdapter.isControlSignal(jsValue7));
                u_2.j(!MarginBindingAdapter.isControlSignal(jsValue8));
                u_2.j(!MarginBindingAdapter.isControlSignal(jsValue9));
                if (MarginBindingAdapter.isPrimitive(jsValue7)) {
                    return jsValue9; // assign does nothing
                }

                String o3 = ResultKt.toJsString(jsValue8);
                if (jsValue7 instanceof ObjectValue) {
                    ObjectValue objectValue = (ObjectValue) jsValue7;
                    // Writes to a read-only object are skipped without an error, and the value is
                    // still returned.
                    if (!objectValue.readOnly) {
                        objectValue.put(o3, jsValue9);
                    }
                } else if (jsValue7 instanceof ArrayValue) {
                    ArrayValue arrayValue2 = (ArrayValue) jsValue7;
                    if ("length".equals(o3)) {
                        double m3 = ResultKt.toNumber(jsValue9);
                        // A new length must be a finite whole number. For example, 2.5 or Infinity
                        // fails this check.
                        u_2.j((Double.isInfinite(m3) || m3 != Math.floor(m3)) ? false : true);
                        arrayValue2.setLength((int) m3);

                        return jsValue9;
                    }

                    double m4 = ResultKt.toNumber(jsValue8);
                    // Only finite, non-negative numbers whose text matches the key are treated as
                    // indexes. Other keys become ordinary properties through put.
                    if (!Double.isInfinite(m4) && m4 >= 0.0) {
                        int i4 = (int) m4;
                        if (o3.equals(Integer.toString(i4))) {
                            if (i4 < 0) {
                                throw new IndexOutOfBoundsException();
                            }
                            if (i4 >= arrayValue2.elements.size()) {
                                // Writing past the end grows the array first. With 2 elements, key
                                // "5" makes the length 6, so index 5 exists when set is called.
                                arrayValue2.setLength(i4 + 1);
                            }

                            arrayValue2.elements.set(i4, jsValue9);
                            return jsValue9;
                        }
                    }

                    jsValue7.put(o3, jsValue9);
                } else {
                    jsValue7.put(o3, jsValue9);
                }

                return jsValue9;

            case 13:
                u_2.j(args.length == 3);
                u_2.j(args[1] instanceof ArrayValue);
                u_2.j(args[2] instanceof ArrayValue);
                // Switch: args[0] is the discriminant, args[1] the case tests, and args[2] the
                // case bodies. An extra last body is the default.
                JsValue jsValue10 = args[0];
                ArrayList arrayList4 = ((ArrayValue) args[1]).elements;
                ArrayList arrayList5 = ((ArrayValue) args[2]).elements;
                // There may be at most one more body than tests, because only one default is
                // allowed.
                u_2.j(arrayList5.size() <= arrayList4.size() + 1);

                boolean z = false;
                for (int i5 = 0; i5 < arrayList4.size(); i5++) {
                    // Tests are evaluated in order and compared with strictEquals. Once z is true,
                    // later tests are skipped by the short-circuit, which gives fall-through into
                    // the following bodies.
                    if (z || ResultKt.strictEquals(jsValue10, MarginBindingAdapter.evaluate(scope, (JsValue) arrayList4.get(i5)))) {
                        val = MarginBindingAdapter.evaluate(scope, (JsValue) arrayList5.get(i5));
                        z = true;
                        if (val instanceof Marker) {
                            if (val == Marker.CONTINUE || ((Marker) val).isReturn) {
                                return val; // halts further processing
                            } else if (val == Marker.BREAK) {
                                // BREAK ends the switch itself, so it is turned into UNDEFINED
                                // instead of being passed to an enclosing loop.
                                return Marker.UNDEFINED; // halts further processing
                            }
                        } else {
                            // Fall through into the following case bodies
                            z = true;
                        }
                    }
                }

                // If no values return, evaluate the default case statement
                if (arrayList4.size() < arrayList5.size()) {
                    // The default body runs when no case matched. It also runs when a matched case
                    // fell through to the end without a break, as a trailing default would.
                    val = MarginBindingAdapter.evaluate(scope, (JsValue) arrayList5.get(arrayList5.size()-1));
                    // BREAK from the default needs no handling, because the case returns UNDEFINED
                    // next in either case.
                    if ((val instanceof Marker) && (val == Marker.CONTINUE || ((Marker) val).isReturn)) {
                        return val; // halts further processing
                    }
                }

                return Marker.UNDEFINED;

            case 14:
                u_2.j(args.length == 2);
                // Addition: control markers are rejected, while UNDEFINED and NULL are allowed as
                // operands.
                JsValue addRes1 = args[0];
                JsValue addRes2 = args[1];
                if (addRes1 instanceof Marker && addRes1 != Marker.UNDEFINED && addRes1 != Marker.NULL
                        || addRes2 instanceof Marker && addRes2 != Marker.UNDEFINED && addRes2 != Marker.NULL) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Objects, arrays and functions are first turned into strings, so adding one of
                // them always takes the concatenation path below.
                if (addRes1 instanceof ObjectValue ||
                    addRes1 instanceof ArrayValue ||
                    addRes1 instanceof FunctionValue) {
                    addRes1 = new StringValue(ResultKt.toJsString(addRes1));
                }
                if (addRes2 instanceof ObjectValue ||
                    addRes2 instanceof ArrayValue ||
                    addRes2 instanceof FunctionValue) {
                    addRes2 = new StringValue(ResultKt.toJsString(addRes2));
                }
                // One string operand makes the whole addition a concatenation. For example, "a" +
                // 1 joins "a" with the text of 1 instead of adding numbers.
                if (addRes1 instanceof StringValue || addRes2 instanceof StringValue) {
                    return new StringValue(String.valueOf(ResultKt.toJsString(addRes1)).concat(String.valueOf(ResultKt.toJsString(addRes2))));
                }
                // Only when neither side is a string is the numeric sum computed by ResultKt.add.
                return new NumberValue(Double.valueOf(ResultKt.add(addRes1, addRes2)));

            // Division, with IEEE special cases handled explicitly before the plain quotient is
            // taken.
            case 15:
                u_2.j(args.length == 2);
                double m5 = ResultKt.toNumber(args[0]);
                double m6 = ResultKt.toNumber(args[1]);
                if (Double.isNaN(m5) || Double.isNaN(m6)) {
                    return new NumberValue(Double.NaN);
                }

                if (Double.isInfinite(m5) && Double.isInfinite(m6)) {
                    return new NumberValue(Double.NaN);
                }

                // Sign of an infinite result: true when exactly one operand is negative.
                // Double.compare ranks -0.0 below 0.0, so negative zero counts as negative. For
                // example, 5 / -0.0 gives -Infinity.
                boolean z2 = (Double.compare(m5, 0.0d) < 0.0d) ^ (Double.compare(m6, 0.0d) < 0.0d);
                if (Double.isInfinite(m5) && !Double.isInfinite(m6)) {
                    return new NumberValue(z2 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                }

                if (!Double.isInfinite(m5) && Double.isInfinite(m6)) {
                    // A finite value divided by an infinity gives positive zero here, whatever the
                    // signs.
                    return new NumberValue(0.0d);
                }

                if (m5 == 0.0d) {
                    // 0 / 0 is NaN. Zero divided by any other value gives positive zero.
                    return m6 == 0.0d ? new NumberValue(Double.NaN) : new NumberValue(0.0d);
                }

                // A finite non-zero value divided by zero gives an infinity signed by z2.
                if (!Double.isInfinite(m5) && m5 != 0.0d && m6 == 0.0d) {
                    return new NumberValue(z2 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                }

                return new NumberValue(m5 / m6);

            // Remainder: NaN operands, an infinite dividend or a zero divisor give NaN.
            case 16:
                u_2.j(args.length == 2);
                double m7 = ResultKt.toNumber(args[0]);
                double m8 = ResultKt.toNumber(args[1]);
                if (Double.isNaN(m7) || Double.isNaN(m8)) {
                    return new NumberValue(Double.NaN);
                } else if (!Double.isInfinite(m7) && m8 != 0.0d) {
                    // A finite dividend with an infinite divisor returns the dividend, so 5 %
                    // Infinity is 5.
                    if (Double.isInfinite(m7) || !Double.isInfinite(m8)) {
                        // Within this branch the divisor is finite and non-zero, so the test
                        // reduces to whether the dividend is non-zero. A zero dividend is returned
                        // as it is, keeping its sign. Java % keeps the dividend's sign, so -7 % 3
                        // gives -1.
                        return (m7 != 0.0d || m8 == 0.0d || Double.isInfinite(m8)) ? new NumberValue(Double.valueOf(m7 % m8)) : new NumberValue(Double.valueOf(m7));
                    } else {
                        return new NumberValue(Double.valueOf(m7));
                    }
                } else {
                    return new NumberValue(Double.NaN);
                }

            case 17:
                u_2.j(args.length == 2);
                double m9 = ResultKt.toNumber(args[0]);
                double m10 = ResultKt.toNumber(args[1]);
                if (Double.isNaN(m9) || Double.isNaN(m10)) {
                    return new NumberValue(Double.NaN);
                }

                // Multiplication: an infinity times zero, in either order, gives NaN.
                if (!Double.isInfinite(m9) || m10 != 0.0d) {
                    if (m9 != 0.0d || !Double.isInfinite(m10)) {
                        if (!Double.isInfinite(m9) && !Double.isInfinite(m10)) {
                            return new NumberValue(m9 * m10);
                        } else {
                            // With at least one infinite operand and no zero operand, the result
                            // is an infinity signed by the XOR of the operands' signs. For
                            // example, -2 * Infinity gives -Infinity.
                            return new NumberValue(Double.valueOf(1 == ((Double.compare(m9, 0.0d) < 0.0d ? 1 : 0) ^ (Double.compare(m10, 0.0d) < 0.0d ? 1 : 0)) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY));
                        }
                    } else {
                        return new NumberValue(Double.NaN);
                    }
                } else {
                    return new NumberValue(Double.NaN);
                }

            case 18:
                u_2.j(args.length == 2);
                // Subtraction: the right operand is converted to a number and negated, then added
                // to the left operand, which ResultKt.add receives unconverted.
                NumberValue numberValue = new NumberValue(-ResultKt.toNumber(args[1]));
                return new NumberValue(ResultKt.add(args[0], numberValue));

            case 19:
                // charAt: the optional index goes through toInteger, and 0 is used when it is
                // absent.
                u_2.j(args.length == 1 || args.length == 2);
                u_2.j(args[0] instanceof StringValue);
                String str4 = ((StringValue) args[0]).value;
                int l = 0;
                if (args.length == 2) {
                    l = (int) ResultKt.toInteger(args[1]);
                }

                // Out-of-range indexes give an empty string rather than UNDEFINED.
                if (l < 0 || l >= str4.length()) {
                    return new StringValue("");
                }
                return new StringValue(String.valueOf(str4.charAt(l)));

            case 20:
                u_2.j((args.length > 0));
                u_2.j(args[0] instanceof StringValue);
                // concat: the receiver string is followed by each further argument in string form,
                // in argument order.
                StringBuilder sb = new StringBuilder(((StringValue) args[0]).value);
                for (int i6 = 1; i6 < args.length; i6++) {
                    sb.append(ResultKt.toJsString(args[i6]));
                }
                return new StringValue(sb.toString());
            case 21:
                u_2.j(args.length == 2 || args.length == 3);
                u_2.j(args[0] instanceof StringValue);
                String src = ((StringValue) args[0]).value;
                String str5 = ResultKt.toJsString(args[1]);
                // indexOf: an absent start position counts as 0.
                double p = args.length < 3 ? 0.0d : ResultKt.toInteger(args[2]);

                // The start is clamped to the range 0 to length. On a 5-character string, -3
                // becomes 0 and 99 becomes 5. A failed search gives -1.
                double e0 = Math.min(Math.max(p, 0.0), src.length());
                return new NumberValue(Double.valueOf((double) src.indexOf(str5, (int) e0)));

            case 22:
                u_2.j(args.length == 2 || args.length == 3);
                u_2.j(args[0] instanceof StringValue);
                String src2 = ((StringValue) args[0]).value;
                String str6 = ResultKt.toJsString(args[1]);
                // lastIndexOf: an absent or NaN position leaves +Infinity, which the clamp below
                // turns into the string length, so the whole string is searched.
                double p2 = Double.POSITIVE_INFINITY;
                if (args.length == 3 && !Double.isNaN(ResultKt.toNumber(args[2]))) {
                    p2 = ResultKt.toInteger(args[2]);
                }

                double e02 = Math.min(Math.max(p2, 0.0), src2.length());
                return new NumberValue(Double.valueOf((double) src2.lastIndexOf(str6, (int) e02)));

            case 23:
                u_2.j(args.length == 1 || args.length == 2);
                u_2.j(args[0] instanceof StringValue);
                String text = ((StringValue) args[0]).value;
                String str7 = "";
                if (args.length >= 2) {
                    str7 = ResultKt.toJsString(args[1]);
                }
                // match: the pattern is compiled as a Java regular expression. When it is absent,
                // the empty pattern matches at index 0, giving [""].
                Pattern compile = Pattern.compile(str7);
                Matcher matcher = compile.matcher(text);
                if (matcher.find()) {
                    ArrayList arrayList6 = new ArrayList();
                    // Only the first match's full text is returned; capture groups and later
                    // matches are not collected. No match gives NULL.
                    arrayList6.add(new StringValue(matcher.group()));

                    return new ArrayValue(arrayList6);
                }

                return Marker.NULL;

            case 24:
                u_2.j(args.length > 0 && args.length <= 3);
                u_2.j(args[0] instanceof StringValue);
                String str8 = ((StringValue) args[0]).value;
                if (args.length == 1) {
                    return new StringValue(str8);
                }

                // replace: the search text is matched literally, not as a regex, and only its
                // first occurrence is replaced.
                String replaceStr = ResultKt.toJsString(args[1]);
                JsValue jsValue11 = Marker.UNDEFINED;
                if (args.length >= 3) {
                    jsValue11 = args[2];
                }
                int indexOf = str8.indexOf(replaceStr);
                if (indexOf == -1) {
                    return new StringValue(str8);
                }

                String str9;
                // A function replacement is called with the matched text, its index and the whole
                // string, and its result is converted to a string. Any other third argument is
                // converted directly, including UNDEFINED when it is absent.
                if (jsValue11 instanceof FunctionValue) {
                    String str10 = replaceStr;
                    str9 = ResultKt.toJsString(
                        ((FunctionValue) jsValue11).callable
                            .invoke(scope,
                                new StringValue(str10),
                                new NumberValue(Double.valueOf((double) indexOf)),
                                new StringValue(str8)));
                } else {
                    str9 = ResultKt.toJsString(jsValue11);
                }
                // Prefix, replacement and suffix are passed to Splicer.concat. In "abcabc" with
                // "b" found at 1, the prefix is "a" and the suffix starts at 1 + 1 = 2, giving
                // "cabc".
                StringValue stringValue14 = new StringValue(Splicer.concat(str8.substring(0, indexOf), str9, str8.substring(replaceStr.length() + indexOf)));

                return stringValue14;

            case 25:
                u_2.j(args.length == 1 || args.length == 2);
                u_2.j(args[0] instanceof StringValue);
                String text2 = ((StringValue) args[0]).value;
                String str11 = "";
                if (args.length >= 2) {
                    str11 = ResultKt.toJsString(args[1]);
                }
                // search: the pattern is compiled as a regex. The result is the start of its first
                // match, or -1 when nothing matches.
                Matcher matcher2 = Pattern.compile(str11).matcher(text2);
                if (matcher2.find()) {
                    return new NumberValue(Double.valueOf((double) matcher2.start()));
                }

                return new NumberValue(Double.valueOf(-1.0));
            case 26:
                u_2.j(args.length > 0 && args.length <= 3);
                u_2.j(args[0] instanceof StringValue);
                String strng = ((StringValue) args[0]).value;
                // slice: the start defaults to 0, and the end defaults to the length, also when it
                // is passed as UNDEFINED.
                double start = args.length < 2 ? 0 : ResultKt.toInteger(args[1]);
                double end = strng.length();
                if (args.length == 3 && args[2] != Marker.UNDEFINED) {
                    end = ResultKt.toInteger(args[2]);
                }

                // Negative positions count from the end of the string
                int actualStart = start < 0 ?
                    (int) Math.max(strng.length()+start, 0) :
                    (int) Math.min(start, strng.length());

                // Despite its name, actualLength first holds the resolved end position; the next
                // line turns it into a length. For "hello" with start -3, the start is 5 - 3 = 2,
                // the end is 5 and the length is 3, giving "llo".
                int actualLength = end < 0 ?
                    (int) Math.max(strng.length() + end, 0) :
                    (int) Math.min(end, strng.length());
                // An end before the start gives length 0, hence an empty string instead of an
                // error.
                actualLength = Math.max(0, actualLength - actualStart);

                return new StringValue(strng.substring(actualStart, actualStart + actualLength));

            case 27:
                u_2.j(args.length == 1 || args.length == 2);
                u_2.j(args[0] instanceof StringValue);

                ArrayList split = new ArrayList<>();
                if (args.length == 1) {
                    // With no delimiter, the result holds the original string value itself as its
                    // only element.
                    split.add(args[0]);
                } else {
                    String strng3 = ((StringValue) args[0]).value;
                    String delimiter = ResultKt.toJsString(args[1]);
                    String[] parts;
                    // A non-empty delimiter is quoted so it matches literally. A limit of -1
                    // keeps trailing empty parts, so "a,b," split on "," gives ["a","b",""]. The
                    // empty delimiter uses limit 0.
                    if (delimiter.isEmpty()) {
                        parts = strng3.split(delimiter, 0);
                    } else {
                        parts = strng3.split(Pattern.quote(delimiter), -1);
                    }

                    int start2 = 0;
                    // A leading empty element from the empty-delimiter split is dropped.
                    // "".split("", 0) yields [""], so splitting an empty string this way gives an
                    // empty array.
                    if (delimiter.isEmpty() && parts.length > 0 && parts[0].isEmpty()) {
                        start2 = 1;
                    }

                    for (int i7 = start2; i7 < parts.length; i7++) {
                        split.add(new StringValue(parts[i7]));
                    }
                }

                return new ArrayValue(split);

            case 28:
                u_2.j(args.length > 0 && args.length <= 3);
                u_2.j(args[0] instanceof StringValue);
                String str13 = ((StringValue) args[0]).value;
                // substring: an absent start is converted from UNDEFINED by toInteger.
                int l3 = (int) ResultKt.toInteger(args.length < 2 ? Marker.UNDEFINED : args[1]);
                int l4 = str13.length();
                if (args.length == 3 && args[2] != Marker.UNDEFINED) {
                    // Unlike the other cases, the end argument is passed through
                    // MarginBindingAdapter.evaluate before it is converted.
                    l4 = (int) ResultKt.toInteger(MarginBindingAdapter.evaluate(scope, args[2]));
                }

                // Clamp both bounds and swap them when reversed
                l3 = Math.min(Math.max(l3, 0), str13.length());
                l4 = Math.min(Math.max(l4, 0), str13.length());
                // With "hello", start 4 and end 1, the bounds are swapped, giving substring(1, 4),
                // which is "ell".
                StringValue stringValue = new StringValue(str13.substring(Math.min(l3, l4), Math.max(l3, l4)));
                return stringValue;

            default:
                u_2.j(args.length == 1);
                u_2.j(args[0] instanceof StringValue);
                String str14 = ((StringValue) args[0]).value;


                // Lower-casing: every opcode without its own case ends here. String.toLowerCase()
                // uses the default locale's rules.
                return new StringValue(str14.toLowerCase());
        }
    }
}
