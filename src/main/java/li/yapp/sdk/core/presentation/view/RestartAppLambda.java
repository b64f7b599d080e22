/*
 * No-argument callback that asks YLRouter to restart the app from the captured YLMainActivity and
 * returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.config.YLRouter;

public final class RestartAppLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Held for the callback's lifetime and passed to restartApp each time invoke runs.
     */
    public final YLMainActivity activity;

    public RestartAppLambda(YLMainActivity yLMainActivity) {
        super(0);
        this.activity = yLMainActivity;
    }

    @Override
    public final Unit invoke() {
        YLRouter.Companion.restartApp(this.activity);
        return Unit.INSTANCE;
    }
}
