/*
 * One lambda class serves eighteen preview and test composables. The kind field picks which one
 * runs: 0–16 each name a specific function, and any other value runs the web view tab bar preview.
 * The Function2 entry unboxes its arguments and forwards them to the typed invoke, where the real
 * dispatch happens. Every target receives the stored flags with the low bit set and passed through
 * updateChangedFlags.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import runtime.ComposerUtils;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;
import li.yapp.sdk.features.point2.presentation.view.composable.BarKt;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

public final class PreviewLambda extends Lambda implements Function2 {

    /**
     * Selects the composable. 0 and 1 are the segmented buttons for month and week, 2 is the
     * popup, and 3 and 4 are step history (empty and week). 5 and 6 are the target step view
     * (plain and completed), 7–11 are bar previews, 12–14 are gauge previews, and 15 and 16 are
     * scroll menu bar tests. Any other value, including a negative one, runs the tab bar.
     */
    public final int kind;
    /**
     * Flags from the original call. They are ORed with 1 before every dispatch.
     */
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        // Every branch, default included, casts the first argument to Composer, unboxes the second
        // and calls the typed invoke, then returns Unit. The branches are identical, so adding a
        // kind only needs a new case in the typed method.
        switch (this.kind) {
            case 0:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 1:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 2:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 3:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 4:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 5:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 6:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 7:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 8:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 9:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 10:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 11:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 12:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 13:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 14:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 15:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            case 16:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
            default:
                invoke((Composer) p1, ((Number) p2).intValue());
                return result;
        }
    }

    // Renders the preview selected by kind.
    public final void invoke(Composer composer, int changed) {
        int i = this.kind;
        int i2 = this.flags;
        // Each case passes the same derived flags, so only the function called differs between
        // branches.
        switch (i) {
            case 0:
                // For example, flags 0 gives 0 | 1 = 1 and flags 6 gives 7 before
                // updateChangedFlags.
                PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Month(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 1:
                PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Week(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 2:
                PopupKt._access$PreviewPopup(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 3:
                StepHistoryViewKt._access$PreviewStepHistoryView_Empty(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 4:
                StepHistoryViewKt._access$PreviewStepHistoryView_Week(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 5:
                TargetStepViewKt._access$PreviewTargetStepView(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 6:
                TargetStepViewKt._access$PreviewTargetStepViewCompleted(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 7:
                BarKt._access$PreviewStatelessBar50(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 8:
                BarKt._access$PreviewStatelessBarCorner(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 9:
                BarKt._access$PreviewStatelessBarMedium50(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 10:
                BarKt._access$PreviewStatelessBarNearEmpty(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 11:
                BarKt._access$PreviewStatelessBarNearFull(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 12:
                GaugeKt._access$PreviewStatelessGauge(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 13:
                GaugeKt._access$PreviewStatelessGaugeAbove(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 14:
                GaugeKt._access$PreviewStatelessGaugeBelow(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 15:
                // Cases 15 and 16 call ScrollMenuBar test composables rather than ones named
                // Preview.
                ScrollMenuBarKt._access$TestIndicator(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            case 16:
                ScrollMenuBarKt._access$TestScrollMenuText(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
            default:
                // Reached for kind 17 and above or below 0, so an out-of-range kind still renders
                // this preview.
                WebViewTabBarKt._access$PreviewTabbar(composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return;
        }
    }
    /**
     * The parameters come as flags first, then kind, the reverse of the field order. Swapping them
     * at a call site would select the wrong composable.
     */
    public PreviewLambda(int flags, int kind) {
        // Arity 2 matches the Function2 entry: a composer and an int.
        super(2);
        this.kind = kind;
        this.flags = flags;
    }
}
