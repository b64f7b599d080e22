/*
 * Registers field tags 1 and 2 with FieldRegistry when the class initializes and exposes one
 * shared ValueEncoder.
 */
package app.encoding;

import app.atom.composable.ValueChecks;
import builders.TagBuilder;
import com.bumptech.glide.PropertyMaps;
import encoders.EncodingContext;
import encoders.ValueEncoder;

public final class TwoFieldEncoder2 implements ValueEncoder {
    public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

    // Builds tags 1 to 2 and registers each one
    static {
        TagBuilder builder = new TagBuilder(9);
        builder.tag = 1;
        // addAndCreate registers tag 1 under TagAnnotation.class and returns the builder used for
        // tag 2, which add then registers.
        TagBuilder builder2 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder.build()), 9);
        builder2.tag = 2;
        FieldRegistry.add(PropertyMaps.of(TagAnnotation.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ValueChecks.check(value);
        EncodingContext context = (EncodingContext) output;
        throw null;
    }
}
