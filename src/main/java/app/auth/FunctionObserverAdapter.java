/*
 * Adapts a Kotlin one-argument function into an androidx Observer, handing each emitted value to
 * that function in onChanged. Identity comes from the wrapped function: equals and hashCode look
 * only at function, so two adapters around the same function act as one observer for any lookup by
 * equality. getFunctionDelegate exposes the function so the other side of that comparison can read
 * it. classId is stored and switched on, but the results ignore it.
 */
package app.auth;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Every variant delegates to the wrapped function in the same way.
public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    /**
     * Picks a switch arm in equals, hashCode and onChanged; ids 0 to 20 have their own case and
     * any other value, negatives included, falls to default. It takes no part in equality, so
     * adapters (3, f) and (7, f) compare equal.
     */
    public final int classId;

    /**
     * The function that every callback is forwarded to. hashCode and onChanged call it directly,
     * so a null here throws NullPointerException there, while equals tolerates null through
     * Intrinsics.areEqual.
     */
    public final Function1 function;

    /**
     * Neither argument is checked; a null function only fails later, on the first hash or change
     * callback.
     */
    public FunctionObserverAdapter(int id, Function1 function) {
        this.classId = id;
        this.function = function;
    }

    /**
     * Returns the wrapped function so that another adapter's equals can compare against it; both
     * sides of an equality check read this value.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter, not just this class,
     * provided its delegate equals function. A plain Observer that is not a FunctionAdapter gives
     * false, and so does null, because instanceof fails on null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean zA;
        switch (this.classId) {
            case 0:
                // Intrinsics.areEqual is null-safe: two null delegates count as equal, and
                // otherwise it calls equals on function.
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 1:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 2:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 3:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 4:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 5:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 6:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 7:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 8:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 9:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 10:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 11:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 12:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 13:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 14:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 15:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 16:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 17:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 18:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 19:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            case 20:
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
            default:
                // Ids above 20 or below 0 land here and get the same comparison as the numbered
                // cases.
                zA = ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
                break;
        }
        // The result depends only on the type checks and the delegate comparison, never on
        // classId.
        return zA;
    }

    /**
     * Hashes by the wrapped function alone, which keeps the contract with equals: any two adapters
     * that compare equal share one hash code.
     */
    @Override
    public final int hashCode() {
        int r0;
        // The switch has the same shape as the one in equals; whichever arm runs, the value is
        // function.hashCode().
        switch (this.classId) {
            case 0:
                r0 = function.hashCode();
                break;
            case 1:
                r0 = function.hashCode();
                break;
            case 2:
                r0 = function.hashCode();
                break;
            case 3:
                r0 = function.hashCode();
                break;
            case 4:
                r0 = function.hashCode();
                break;
            case 5:
                r0 = function.hashCode();
                break;
            case 6:
                r0 = function.hashCode();
                break;
            case 7:
                r0 = function.hashCode();
                break;
            case 8:
                r0 = function.hashCode();
                break;
            case 9:
                r0 = function.hashCode();
                break;
            case 10:
                r0 = function.hashCode();
                break;
            case 11:
                r0 = function.hashCode();
                break;
            case 12:
                r0 = function.hashCode();
                break;
            case 13:
                r0 = function.hashCode();
                break;
            case 14:
                r0 = function.hashCode();
                break;
            case 15:
                r0 = function.hashCode();
                break;
            case 16:
                r0 = function.hashCode();
                break;
            case 17:
                r0 = function.hashCode();
                break;
            case 18:
                r0 = function.hashCode();
                break;
            case 19:
                r0 = function.hashCode();
                break;
            case 20:
                r0 = function.hashCode();
                break;
            default:
                r0 = function.hashCode();
                break;
        }
        // For example, adapters with ids 0 and 12 over the same function return the same value
        // here, matching their equality.
        return r0;
    }

    /**
     * Called with each value the observed source dispatches. The value, possibly null, goes
     * unchanged to function.invoke, and whatever that returns is dropped.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            case 3:
                function.invoke(obj);
                break;
            case 4:
                function.invoke(obj);
                break;
            case 5:
                function.invoke(obj);
                break;
            case 6:
                function.invoke(obj);
                break;
            case 7:
                function.invoke(obj);
                break;
            case 8:
                function.invoke(obj);
                break;
            case 9:
                function.invoke(obj);
                break;
            case 10:
                function.invoke(obj);
                break;
            case 11:
                function.invoke(obj);
                break;
            case 12:
                function.invoke(obj);
                break;
            case 13:
                function.invoke(obj);
                break;
            case 14:
                function.invoke(obj);
                break;
            case 15:
                function.invoke(obj);
                break;
            case 16:
                function.invoke(obj);
                break;
            case 17:
                function.invoke(obj);
                break;
            case 18:
                function.invoke(obj);
                break;
            case 19:
                function.invoke(obj);
                break;
            case 20:
                function.invoke(obj);
                break;
            default:
                // Any classId outside 0 to 20 still forwards the value here, so no id drops an
                // update.
                function.invoke(obj);
                break;
        }
    }
}
