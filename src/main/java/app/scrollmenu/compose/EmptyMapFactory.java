/*
 * Singleton zero-arity function whose invoke returns a new, empty LinkedHashMap each time, so each
 * call yields its own insertion-ordered map.
 */
package app.scrollmenu.compose;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyMapFactory extends Lambda implements Function0 {
    public static final EmptyMapFactory INSTANCE = new EmptyMapFactory(0);

    public EmptyMapFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap<>();
    }
}
