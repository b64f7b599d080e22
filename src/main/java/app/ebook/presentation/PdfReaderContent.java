/*
 * Builds the root composable content for the PDF reader. It collects the view model's state flow
 * as Compose state and derives an error value from it, remembered in a composition slot. It then
 * passes that derived state and the activity to PdfReaderScreen inside the app theme.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import runtime.BooleanStateHolder;
import runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

public final class PdfReaderContent extends Lambda implements Function2 {
    public final YLPdfJsReaderActivity $activity;

    public PdfReaderContent(YLPdfJsReaderActivity activity) {
        super(2);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags masked with 11 equal 2 and the composer reports it is skipping,
        // the whole group is skipped and nothing recomposes.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        BooleanStateHolder collectedState = SnapshotStateKt.collectAsState(YLPdfJsReaderActivity._access$getViewModel(this.$activity).getState(), null, composer, 1);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(30615319);
        Object remembered = composerImpl.rememberedValue();
        // The derived state is created only on first composition, while the slot still holds the
        // empty marker. Later passes reuse it, so PdfReaderErrorState keeps reading the latest
        // collected state.
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = SnapshotStateKt.derivedStateOf(new PdfReaderErrorState(collectedState));
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        // Closes the replaceable group opened above; the start and end calls must stay paired.
        composerImpl.end(false);
        YappliThemeKt.YappliTheme(null, ComposableLambda.composableLambda(composerImpl, 220365018, new PdfReaderScreen(mutableState, this.$activity)), composerImpl, 48, 1);
        return Unit.INSTANCE;
    }
}
