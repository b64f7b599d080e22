package ebook.reader.compose;

import j0.j2_2;

/**
 * Five-argument content that ignores its index and sizes and always shows a fixed text.
 */
public final class PreviewTestContent extends X9.m_2 implements W9.q_2 {
    public static final PreviewTestContent INSTANCE = new PreviewTestContent(5);

    public PreviewTestContent(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj).intValue();
        float f = ((k1.e_2) obj2).X;
        float f2 = ((k1.e_2) obj3).X;
        l0.m_2 composer = (l0.m_2) obj4;
        // Mask 5121 picks the bits tested for skipping; only the value 1024 allows the skip.
        if ((((Number) obj5).intValue() & 5121) == 1024) {
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return K9.p_2.a;
            }
        }
        j2_2.b("test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return K9.p_2.a;
    }
}
