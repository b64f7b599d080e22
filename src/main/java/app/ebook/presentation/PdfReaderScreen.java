/*
 * Lays out the PDF reader overlay as a single box node and picks its content from the derived
 * error state. With a non-null error type, it shows a full error screen plus an error close
 * button; the screen's actions are built by ErrorActionType from two PdfReaderAction callbacks.
 * With no error, it shows only a padded close button aligned to the top end. Every callback is a
 * PdfReaderAction carrying the activity, so taps end in its runAction.
 */
package app.ebook.presentation;

import util.FloatHashUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.FillElement;

import box.BoxPolicies;

import kotlin.jvm.internal.Lambda;

import composable.ContentLambda;

import composeutil.ComposeGroups;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import node.NodeFactory;
import node.NodeUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

public final class PdfReaderScreen extends Lambda implements Function2 {
    /**
     * Holds the ErrorType from PdfReaderErrorState, or null when there is no error. Because invoke
     * reads it, this lambda recomposes when it changes.
     */
    public final MutableState $errorState;
    public final YLPdfJsReaderActivity $activity;

    public PdfReaderScreen(MutableState errorState, YLPdfJsReaderActivity activity) {
        super(2);
        this.$errorState = errorState;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Applies the same skip rule as the content lambda: unchanged flags plus a skipping
        // composer end the group at once.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignment.Companion.TOP_START, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeFactory nodeFactory = ComposeUiNode.Companion.create;
        ContentLambda content = androidx.compose.ui.layout.a_2.j(fillMaxSize);
        // The node can only be emitted through an Applier. Otherwise the call below runs and null
        // is thrown, which stops composition here.
        if (!(composerImpl.applier instanceof Applier)) {
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting, a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        com.bumptech.glide.h_2.H(composerImpl, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
        com.bumptech.glide.h_2.H(composerImpl, localMap, ComposeUiNode.Companion.setLocals);
        NodeUpdater setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
        // The composite key hash is written on insertion, or when the remembered hash differs from
        // the current one; otherwise the node update is skipped.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            FloatHashUtil.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeGroups.invokeContent(0, content, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        ErrorType errorType = (ErrorType) this.$errorState.getValue();
        YLPdfJsReaderActivity activity = this.$activity;
        // Each branch opens its own replaceable group with a distinct key, so the error content
        // and the normal content do not share slot data when the state flips.
        if (errorType != null) {
            composerImpl.startReplaceableGroup(-650898423);
            // Action 1 reloads through the view model and action 2 finishes the activity; both are
            // handed to fromErrorType to build the error screen's actions.
            ErrorScreenKt.ErrorScreen(fillMaxSize, errorType, ErrorActionType.Companion.fromErrorType(errorType, new PdfReaderAction(activity, 1), new PdfReaderAction(activity, 2)), composerImpl, 6);
            // Action 3 finishes the activity from the close button shown over the error screen.
            CloseButtonKt.ErrorScreenCloseButton(boxScope, null, new PdfReaderAction(activity, 3), composerImpl, 6, 1);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(-650897715);
            float padding = (float) 22;
            CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.i(boxScope.a(androidx.compose.foundation.layout.a_2.r(modifier,
                    0.0f, padding, padding, 0.0f, 9), Alignment.Companion.TOP_END), false, new PdfReaderAction(activity, 4), 7), null, composerImpl, 0, 2);
            composerImpl.end(false);
        }
        // Closes the groups and node opened above. Removing or reordering this call would leave
        // the composer's group stack unbalanced.
        ComposeGroups.endGroups(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
