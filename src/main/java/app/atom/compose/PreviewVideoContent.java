/*
 * Supplies six shared three-argument functions that serve as content inside a StatelessAtomVideo
 * BoxScope, and each one calls AtomVideoKt's preview video content. Both branches of Content run
 * identical steps, so $default never changes the outcome. The incoming int is widened with bits
 * from g(scope). When its masked bits equal 18 and B returns true, Q is called instead of the
 * preview content.
 */
package app.atom.compose;

import kotlin.jvm.internal.Intrinsics;

import Y.BoxScope;

import l0.Composer;
import l0.ComposerImpl;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PreviewVideoContent extends Lambda implements Function3 {
    public static final PreviewVideoContent preview0 = new PreviewVideoContent(0);
    public static final PreviewVideoContent preview1 = new PreviewVideoContent(1);
    public static final PreviewVideoContent preview2 = new PreviewVideoContent(2);
    public static final PreviewVideoContent preview3 = new PreviewVideoContent(3);
    public static final PreviewVideoContent preview4 = new PreviewVideoContent(4);
    public static final PreviewVideoContent preview5 = new PreviewVideoContent(5);
    // index of the preview instance; every instance renders the same content
    public final int $default;

    public PreviewVideoContent(int i) {
        super(3);
        // $default only selects which of the two identical paths in Content runs.
        this.$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(BoxScope StatelessAtomVideo, Composer composer, int i) {
        if (this.$default != 0) {
            Intrinsics.checkNotNullParameter(StatelessAtomVideo, "$this$StatelessAtomVideo");
            // The mask-14 bits are filled only when all of them are clear: 4 if g returns true,
            // otherwise 2. For example, i = 0 becomes 4 or 2, while i = 6 is left unchanged.
            if ((i & 14) == 0) {
                i |= ((ComposerImpl) composer).g(StatelessAtomVideo) ? 4 : 2;
            }
            // The preview runs unless the mask-91 bits equal 18 and B also returns true; for
            // example, i = 2 always runs it.
            if ((i & 91) != 18 || !((ComposerImpl) composer).B()) {
                // Only i & 14 is forwarded, so an i of 22 passes 6 and bit 4 is dropped.
                AtomVideoKt._access$VideoContentForPreview(StatelessAtomVideo, composer, i & 14);
                return;
            }
            ((ComposerImpl) composer).Q();
            return;
        }
        Intrinsics.checkNotNullParameter(StatelessAtomVideo, "$this$StatelessAtomVideo");
        if ((i & 14) == 0) {
            i |= ((ComposerImpl) composer).g(StatelessAtomVideo) ? 4 : 2;
        }
        if ((i & 91) != 18 || !((ComposerImpl) composer).B()) {
            AtomVideoKt._access$VideoContentForPreview(StatelessAtomVideo, composer, i & 14);
        } else {
            ((ComposerImpl) composer).Q();
        }
    }
}
