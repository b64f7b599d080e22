/*
 * Forwards the granted permissions from a permission request result to the input page fragment's
 * onPermissionResult. A null result fails the parameter check before anything is forwarded.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final Form2InputPageFragment this$0;

    public PermissionResultHandler(Form2InputPageFragment form2InputPageFragment) {
        super(1);
        this.this$0 = form2InputPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "permissionResult");
        // Only the granted set is passed on; denied permissions are not reported separately here.
        this.this$0.onPermissionResult(permissionRequestResult.getGrantedPermissions());
        return Unit.INSTANCE;
    }
}
