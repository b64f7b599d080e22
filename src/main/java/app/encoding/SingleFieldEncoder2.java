/*
 * Registers one field tag, number 1, with FieldRegistry at class initialization and exposes a
 * shared ValueEncoder instance.
 */
package app.encoding;

import app.atom.composable.ValueChecks;
import builders.TagBuilder;
import com.bumptech.glide.PropertyMaps;
import encoders.EncodingContext;
import encoders.ValueEncoder;

public final class SingleFieldEncoder2 implements ValueEncoder {
    public static final SingleFieldEncoder2 INSTANCE = new SingleFieldEncoder2();

    // Builds tag 1 and registers it
    static {
        TagBuilder builder = new TagBuilder(9);
        builder.tag = 1;
        // With only one tag there is no builder chain, so add is called directly instead of
        // addAndCreate.
        FieldRegistry.add(PropertyMaps.of(TagAnnotation.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ValueChecks.check(value);
        EncodingContext context = (EncodingContext) output;
        throw null;
    }
}
