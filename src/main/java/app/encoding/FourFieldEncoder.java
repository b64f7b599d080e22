/*
 * Registers field tags 1 to 4 with FieldRegistry during class initialization and offers one shared
 * ValueEncoder instance.
 */
package app.encoding;

import app.atom.composable.ValueChecks;
import builders.TagBuilder;
import com.bumptech.glide.PropertyMaps;
import encoders.EncodingContext;
import encoders.ValueEncoder;

public final class FourFieldEncoder implements ValueEncoder {
    /**
     * Assigned before the static block runs, as static initializers follow source order.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // Builds tags 1 to 4 and registers each one
    static {
        TagBuilder builder = new TagBuilder(9);
        builder.tag = 1;
        // Each addAndCreate call registers the previous tag under TagAnnotation.class and supplies
        // the builder for the next, so the four tags register in order; add closes the chain.
        TagBuilder builder2 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder.build()), 9);
        builder2.tag = 2;
        TagBuilder builder3 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder2.build()), 9);
        builder3.tag = 3;
        TagBuilder builder4 = FieldRegistry.addAndCreate(PropertyMaps.of(TagAnnotation.class, builder3.build()), 9);
        builder4.tag = 4;
        FieldRegistry.add(PropertyMaps.of(TagAnnotation.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ValueChecks.check(value);
        EncodingContext context = (EncodingContext) output;
        throw null;
    }
}
