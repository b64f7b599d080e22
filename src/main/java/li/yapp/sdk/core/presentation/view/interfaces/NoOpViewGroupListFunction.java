/*
 * A stateless two-argument function that takes a ViewGroup and a List and does nothing with them
 * beyond null checks.
 */
package li.yapp.sdk.core.presentation.view.interfaces;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;

import java.util.List;

public final class NoOpViewGroupListFunction extends Lambda implements Function2 {
    /**
     * Shared singleton; arity 2 matches the Function2 contract.
     */
    public static final NoOpViewGroupListFunction INSTANCE = new NoOpViewGroupListFunction(2);

    public NoOpViewGroupListFunction(int arity) {
        super(arity);
    }

    // Only checks its arguments for null; otherwise does nothing.
    @Override
    public final Object invoke(Object o, Object o1) {
        // These casts throw ClassCastException if the arguments are not a ViewGroup and a List.
        ViewGroup viewGroup = (ViewGroup) o;
        List list = (List) o1;
        Intrinsics.checkNotNullParameter(viewGroup, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return null;
    }
}
