/*
 * A single shared five-argument function that ignores the index and both sizes and shows the text
 * "test" through TextKt.b. It has the same argument shape as the $content that PagerItemContent
 * calls.
 */
package ebook.reader.compose;

import androidx.compose.material.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class PreviewTestContent extends Lambda implements Function5 {
    public static final PreviewTestContent INSTANCE = new PreviewTestContent(5);

    public PreviewTestContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return h(obj, obj2, obj3, obj4, obj5);
    }

    public final Object h(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj).intValue();
        float f = ((k1.e_2) obj2).X;
        float f2 = ((k1.e_2) obj3).X;
        l0.m_2 composer = (l0.m_2) obj4;
        // 5121 masks bits 0, 10 and 12. Only a result of 1024 (bit 10 alone) with B() true calls
        // Q() and skips the text.
        if ((((Number) obj5).intValue() & 5121) == 1024) {
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        TextKt.b("test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
