package ebook.reader.compose;

import java.util.List;

/**
 * Supplier whose result depends on kind. Kind 0 returns the first index together with the item
 * list, and every other value returns the index alone.
 */
public final class IndexAndItemsSupplier extends X9.m_2 implements W9.a_2 {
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
                    List items = ((Z.y_2) source.e()).g;
                    return new K9.h_2(firstIndex, items);
                }
            default:
                return source.d();
        }
    }
}
