/*
 * Splits a packed 64-bit offset into two ints and writes them through BookListKt's PdfContent
 * accessors. The upper half goes to xState and the lower half to yState. Each invocation
 * overwrites both states.
 */
package ebook.reader.compose;

import app.ui.compose.geometry.PackedOffset;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PdfContentOffsetCallback extends Lambda implements Function1 {

    public final MutableIntState xState;

    public final MutableIntState yState;

    public PdfContentOffsetCallback(MutableIntState intStateHolder, MutableIntState intStateHolder2) {
        super(1);
        this.xState = intStateHolder;
        this.yState = intStateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((PackedOffset) obj).a;
        // High 32 bits hold the first component, low 32 bits the second.
        BookListKt._access$PdfContent$lambda$8(this.xState, (int) (packed >> 32));
        // Masking with 4294967295 keeps the low 32 bits, and the int cast restores their sign. For
        // example, packed 0x0000000A_FFFFFFFF gives 10 for xState and -1 for yState.
        BookListKt._access$PdfContent$lambda$11(this.yState, (int) (packed & 4294967295L));
        return Unit.INSTANCE;
    }
}
