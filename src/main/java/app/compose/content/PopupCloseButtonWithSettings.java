/*
 * Draws a close button styled for popup windows. It reads ApplicationDesignSettings from a
 * composition local, takes the popup close button's background and icon colours and converts each.
 * It then calls CloseButton_eopBjH0 with the captured modifier and no click handler. It differs
 * from the full-screen variant only in which settings branch it reads and in how onClick is
 * supplied.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;

import kotlin.Unit;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettingsKt;

import ui.Modifier2;

public final class PopupCloseButtonWithSettings extends Lambda implements Function2 {
    public final Modifier2 modifier;

    public PopupCloseButtonWithSettings(Modifier2 modifier2) {
        super(2);
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Masks 2 and 6 pass the test because 6 & 11 is 2, while 3 fails because bit 0 is kept.
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKey localApplicationDesignSettings = LocalApplicationDesignSettingsKt.getLocalApplicationDesignSettings();
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) composerImpl2.consume(localApplicationDesignSettings);
            long b = androidx.compose.ui.graphics.a_2.b(applicationDesignSettings.getPopupWindow().getCloseButton().getBackgroundColor());
            long b2 = androidx.compose.ui.graphics.a_2.b(applicationDesignSettings.getPopupWindow().getCloseButton().getIconColor());
            // onClick is null, and the final 8 sets bit 3, the fourth parameter's position,
            // marking that argument as left at its default.
            CloseButtonKt.CloseButton_eopBjH0(modifier, b, b2, null, composerImpl2, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
