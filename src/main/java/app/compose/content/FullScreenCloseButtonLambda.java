/*
 * Draws a close button coloured from the app's design settings for full-screen windows. On each
 * run that is not skipped, it reads ApplicationDesignSettings from a composition local and
 * converts the full-screen close button's background and icon colours. It passes them, with the
 * captured modifier and click handler, to CloseButton_eopBjH0.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;

import kotlin.Unit;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettingsKt;

import ui.Modifier2;

public final class FullScreenCloseButtonLambda extends Lambda implements Function2 {
    public final Modifier2 modifier;
    public final Function0 onClick;

    public FullScreenCloseButtonLambda(Modifier2 modifier, Function0 zeroArgFunction) {
        super(2);
        this.modifier = modifier;
        this.onClick = zeroArgFunction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Mask 11 keeps bits 0, 1 and 3, so a mask of 2 can skip, while 3 or 10 cannot.
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKey localApplicationDesignSettings = LocalApplicationDesignSettingsKt.getLocalApplicationDesignSettings();
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // The settings value is used without a null check, so a provider must supply one
            // before this runs.
            ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) composerImpl2.consume(localApplicationDesignSettings);
            long b = androidx.compose.ui.graphics.a_2.b(applicationDesignSettings.getFullScreenWindow().getCloseButton().getBackgroundColor());
            long b2 = androidx.compose.ui.graphics.a_2.b(applicationDesignSettings.getFullScreenWindow().getCloseButton().getIconColor());
            // Both trailing masks are 0, so no parameter is marked changed or left at its default.
            CloseButtonKt.CloseButton_eopBjH0(modifier, b, b2, onClick, composerImpl2, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
