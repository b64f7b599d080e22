/*
 * A one-argument callback that hands a permission request result back to a suspended coroutine.
 * invoke casts its argument to PermissionRequestResult, rejects null, resumes the stored
 * continuation with that value as a success, and returns Unit.
 */
package li.yapp.sdk.core.presentation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Resumes the suspended permission request with the result it is invoked with. */
public final class PermissionResultResumer extends Lambda implements Function1 {
    public final Continuation $continuation;

    public PermissionResultResumer(Continuation continuation) {
        // An arity of 1 matches Function1's single parameter.
        super(1);
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) o;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "it");
        this.$continuation.resumeWith(permissionRequestResult);
        return Unit.INSTANCE;
    }
}
