/*
 * Zero-argument supplier whose result depends on kind. Kind 0 pairs source.d() with the g list of
 * source.e(). Any other kind returns source.d() alone, so kinds 1 and 7 behave the same.
 */
package ebook.reader.compose;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexAndItemsSupplier extends Lambda implements Function0 {
    public final Z.I_2 source;
    public final int kind;

    public IndexAndItemsSupplier(Z.I_2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Z.I_2 source = this.source;
        switch (kind) {
            case 0:
                {
                    Integer firstIndex = source.d();
                    // Throws ClassCastException if source.e() is not a Z.y_2.
                    List items = ((Z.y_2) source.e()).g;
                    return new Pair(firstIndex, items);
                }
            default:
                return source.d();
        }
    }
}
