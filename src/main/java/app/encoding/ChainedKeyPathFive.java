/*
 * A singleton ValueEncoder whose static initializer chains five field descriptors with tags 1 to
 * 5. Each step passes the previous builder's build() result through com.bumptech.glide.g_2.u with
 * ProtoField.class and hands it to ObjectHashUtil.next for the next TagBuilder, and
 * ObjectHashUtil.finish closes the chain. apply runs ValueChecks.check on seed before it casts
 * rootNode.
 */
package app.encoding;

import app.atom.composable.ValueChecks;

import encoders.EncodingContext;
import encoders.ValueEncoder;

import protobuf.TagBuilder;

public final class ChainedKeyPathFive implements ValueEncoder {
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final ChainedKeyPathFive instance= new ChainedKeyPathFive();
    @Override
    public void apply(Object seed, Object rootNode) {
        ValueChecks.check(seed);
        // A rootNode that is not an EncodingContext throws ClassCastException here, after seed has
        // already been checked.
        EncodingContext context=(EncodingContext) rootNode;
        throw null;
    }
    static {
        // Field descriptors tagged 1 to 5, each builder handed on from the previous field.
        TagBuilder field1 = new TagBuilder(9);
        // Each tag is set before that builder's build() call, whose result feeds the next link.
        field1.tag=1;
        TagBuilder field2 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field1.build()),9);
        field2.tag=2;
        TagBuilder field3 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field2.build()),9);
        field3.tag=3;
        TagBuilder field4 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field3.build()),9);
        field4.tag=4;
        TagBuilder field5 = ObjectHashUtil.next(com.bumptech.glide.g_2.u(ProtoField.class,field4.build()),9);
        field5.tag=5;
        ObjectHashUtil.finish(com.bumptech.glide.g_2.u(ProtoField.class,field5.build()));
    }
}
