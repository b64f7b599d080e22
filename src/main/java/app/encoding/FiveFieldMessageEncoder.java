/*
 * Registers tags 1 through 5 with FieldRegistry as soon as the class is initialized and provides a
 * single shared ValueEncoder.
 */
package app.encoding;

import app.atom.composable.ValueChecks;
import builders.TagBuilder;
import com.bumptech.glide.PropertyMaps;
import encoders.EncodingContext;
import encoders.ValueEncoder;

public final class FiveFieldMessageEncoder implements ValueEncoder {
    /**
     * Built ahead of the registrations, because static initializers execute in textual order.
     */
    public static final FiveFieldMessageEncoder INSTANCE = new FiveFieldMessageEncoder();

    // Builds tags 1 to 5 and registers each one
    static {
        TagBuilder builder = new TagBuilder(9);
        builder.tag = 1;
        // Each step hands the built tag, paired with TagAnnotation.class by PropertyMaps.of, to
        // addAndCreate and continues with the builder it returns. The chain keeps tags in order 1
        // to 5 and ends with add.
        TagBuilder builder2 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder.build()), 9);
        builder2.tag = 2;
        TagBuilder builder3 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder2.build()), 9);
        builder3.tag = 3;
        TagBuilder builder4 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder3.build()), 9);
        builder4.tag = 4;
        TagBuilder builder5 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder4.build()), 9);
        builder5.tag = 5;
        FieldRegistry.add(PropertyMaps.of(TagAnnotation.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ValueChecks.check(value);
        EncodingContext context = (EncodingContext) output;
        throw null;
    }
}
