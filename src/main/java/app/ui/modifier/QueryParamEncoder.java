/*
 * A one-argument lambda with two behaviors, chosen by index. Index 0 sets the selected semantics
 * property on the receiver to the flag. Any other index turns a (name, value) pair into a
 * name=value string, and URL-encodes the value as UTF-8 when the flag is true.
 */
package app.ui.modifier;

import kotlin.Pair;
import kotlin.Unit;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.PhotoStateCollector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class QueryParamEncoder extends Lambda implements Function1 {
    public final int index;
    public final boolean encode;

    public QueryParamEncoder(boolean encode, int index) {
        super(1);
        this.index = index;
        this.encode = encode;
    }

    @Override
    public final Object invoke(Object $this$semantics) {
        try {
            int selector = index;
            boolean flag = encode;
            switch (selector) {
                case 0:
                    PhotoStateCollector receiver = (PhotoStateCollector) $this$semantics;
                    SemanticsPropertyKey selected = SemanticsProperties.selected;
                    selected.setValue(receiver, flag);
                    return Unit.INSTANCE;
                default:
                    Pair pair = (Pair) $this$semantics;
                    // A null pair throws here before any string is built.
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String p0 = (String) pair.getFirst();

                    Object v = pair.getSecond();
                    // Only the value is encoded, never the name. For example, ("q", "a b") gives
                    // "q=a+b" when encoding and "q=a b" otherwise. A null value gives "null" when
                    // not encoding but throws when encoding.
                    String v1 = String.valueOf(flag
                            ? URLEncoder.encode(v.toString(), "UTF-8")
                            : v);
                    StringBuilder sb$iv = new StringBuilder();
                    String s = p0;
                    sb$iv.append(s);
                    sb$iv.append("=");
                    sb$iv.append(v1);
                    return sb$iv.toString();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked encoding exception, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable passes through undeclared. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
