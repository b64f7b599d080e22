/*
 * Registers field tags 1 to 6 with FieldRegistry at class initialization and provides a single
 * shared ValueEncoder.
 */
package app.encoding;

import app.atom.composable.ValueChecks;
import builders.TagBuilder;
import com.bumptech.glide.PropertyMaps;
import encoders.EncodingContext;
import encoders.ValueEncoder;

public final class SixFieldEncoder implements ValueEncoder {
    /**
     * Constructed before the static block, since static initializers execute in source order.
     */
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    // Builds tags 1 to 6 and registers each one
    static {
        TagBuilder builder = new TagBuilder(9);
        builder.tag = 1;
        // Each addAndCreate call registers the built tag, paired with TagAnnotation.class by
        // PropertyMaps.of, and returns the builder for the following number. This keeps tags 1 to
        // 6 in order, and tag 6 goes through add.
        TagBuilder builder2 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder.build()), 9);
        builder2.tag = 2;
        TagBuilder builder3 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder2.build()), 9);
        builder3.tag = 3;
        TagBuilder builder4 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder3.build()), 9);
        builder4.tag = 4;
        TagBuilder builder5 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder4.build()), 9);
        builder5.tag = 5;
        TagBuilder builder6 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder5.build()), 9);
        builder6.tag = 6;
        FieldRegistry.add(PropertyMaps.of(TagAnnotation.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ValueChecks.check(value);
        EncodingContext context = (EncodingContext) output;
        throw null;
    }
}
