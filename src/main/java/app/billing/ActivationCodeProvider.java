/*
 * Supplies an activation code on demand as a zero-argument function. It asks the captured
 * ActivationManager for the code of its default locale and falls back to a string resource when
 * that lookup gives nothing usable.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.ActivationManager;

public final class ActivationCodeProvider extends Lambda implements Function0 {
    public final ActivationManager this$0;

    public ActivationCodeProvider(ActivationManager activationManager) {
        super(0);
        this.this$0 = activationManager;
    }

    @Override
    public final Object invoke() {
        ActivationManager activationManager = this.this$0;
        // A null result and a zero-length result are treated alike, so either one leads to the
        // resource lookup below.
        String activationCode = activationManager.getActivationCode(ActivationManager._access$getDefaultLocale(activationManager));
        // Fall back to the bundled code when none is set for the default locale
        if (activationCode == null || activationCode.length() == 0) {
            activationCode = activationManager.context.getString(R.string.activation_code);
        }
        return activationCode;
    }
}
