/*
 * Draws the content of an error action button inside a row: an icon, a gap and a label. The action
 * type supplies both the icon resource and the text resource, and the tint captured at
 * construction colours both icon and text.
 */
package app.compose.content;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import layout.RowScope;

import material.IconKt;
import material.TextKt;

import resources.StringResources;

import units.TextUnits;

import ui.EmptyModifier;

import li.yapp.sdk.core.presentation.view.model.ErrorActionType;

public final class ErrorActionButtonLambda extends Lambda implements Function3 {
    public final ErrorActionType actionType;
    public final long tint;

    public ErrorActionButtonLambda(ErrorActionType errorActionType, long j) {
        super(3);
        this.actionType = errorActionType;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The row receiver must not be null; Intrinsics throws a NullPointerException naming the
        // parameter if it is.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 81 keeps bits 0, 4 and 6, so a mask of 16 passes the test and may skip, while 17 or
        // 80 does not.
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ErrorActionType errorActionType = this.actionType;
            // The icon gets an empty content description string and the same tint as the text.
            IconKt.Icon(com.bumptech.glide.h_2.B(errorActionType.getIcon(), composer), "", null, this.tint, composer, 56, 4);
            a_2.c(d_2.n(EmptyModifier.INSTANCE, 12), composer);
            String text = StringResources.stringResource(errorActionType.getText(), composer);
            // The label size is fixed at 15 sp whatever the action type.
            long fontSize = TextUnits.sp(15);
            TextKt.Text(text, null, this.tint, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
