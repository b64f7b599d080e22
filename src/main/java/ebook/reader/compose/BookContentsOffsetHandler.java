/*
 * Unpacks a long into two 32-bit ints and writes them into two captured states through
 * BookReaderContainerKt accessors. The long comes from the `a` field of invoke's argument. invoke
 * only casts that argument, forwards it to update and returns Unit. The `variant` fixed at
 * construction picks which pair of accessors is used and which half goes to which state. Variants
 * 0 and 1 send the high half to the first state and the low half to the second. Variant 2 and any
 * other value send the low half to the first state and the high half to the second.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookContentsOffsetHandler extends Lambda implements Function1 {
    public final int variant;
    public final l0.e0_2 $firstState;
    public final l0.e0_2 $secondState;

    public BookContentsOffsetHandler(l0.e0_2 firstState, l0.e0_2 secondState, int i) {
        super(1);
        this.variant = i;
        this.$firstState = firstState;
        this.$secondState = secondState;
    }

    // Splits the packed value into its high and low 32 bits and stores them in the two states.
    public final void update(long packed) {
        int i = this.variant;
        l0.e0_2 secondState = this.$secondState;
        l0.e0_2 firstState = this.$firstState;
        switch (i) {
            case 0:
                // For packed = (10L << 32) | 20, packed >> 32 gives 10 for the first state and the
                // 0xFFFFFFFF mask gives 20 for the second. The shift is arithmetic, so a negative
                // high half stays negative after the int cast.
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$72(firstState, (int) (packed >> 32));
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$69(secondState, (int) (packed & 4294967295L));
                return;
            case 1:
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$72(firstState, (int) (packed >> 32));
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$69(secondState, (int) (packed & 4294967295L));
                return;
            case 2:
                // The halves swap roles here: the low 32 bits go to the first state and the high
                // 32 bits to the second. For the same packed value, the first state gets 20 and
                // the second gets 10.
                BookReaderContainerKt._access$BooksBookContents$lambda$33(firstState, (int) (4294967295L & packed));
                BookReaderContainerKt._access$BooksBookContents$lambda$36(secondState, (int) (packed >> 32));
                return;
            default:
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$50(firstState, (int) (4294967295L & packed));
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$53(secondState, (int) (packed >> 32));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                update(((k1.j_2) obj).a);
                obj2 = unit;
                break;
            case 1:
                update(((k1.j_2) obj).a);
                obj2 = unit;
                break;
            case 2:
                update(((k1.j_2) obj).a);
                obj2 = unit;
                break;
            default:
                update(((k1.j_2) obj).a);
                obj2 = unit;
                break;
        }
        return obj2;
    }
}
