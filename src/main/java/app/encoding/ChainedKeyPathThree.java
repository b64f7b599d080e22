/*
 * A singleton ValueEncoder; its static initializer links four descriptors tagged 1 to 4, passing
 * each built field through com.bumptech.glide.g_2.u and ObjectHashUtil.next to the next builder,
 * then ObjectHashUtil.finish on the last one. apply checks seed with ValueChecks.check first.
 */
package app.encoding;

import app.atom.composable.ValueChecks;

import encoders.EncodingContext;
import encoders.ValueEncoder;

import protobuf.TagBuilder;

public final class ChainedKeyPathThree implements ValueEncoder {
    /**
     * Initialized before the static block, following textual order.
     */
    public static final ChainedKeyPathThree instance= new ChainedKeyPathThree();
    @Override
    public void apply(Object seed, Object rootNode) {
        ValueChecks.check(seed);
        // A rootNode of any other type throws ClassCastException once seed has passed its check.
        EncodingContext context=(EncodingContext) rootNode;
        throw null;
    }
    static {
        // Field descriptors tagged 1 to 4, each builder handed on from the previous field.
        TagBuilder field1 = new TagBuilder(9);
        field1.tag=1;
        TagBuilder field2 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field1.build()),9);
        field2.tag=2;
        TagBuilder field3 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field2.build()),9);
        field3.tag=3;
        TagBuilder field4 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field3.build()),9);
        field4.tag=4;
        ObjectHashUtil.finish(com.bumptech.glide.g_2.u(ProtoField.class,field4.build()));
    }
}
