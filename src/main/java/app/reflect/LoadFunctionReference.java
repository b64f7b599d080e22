/*
 * Function reference to DescriptorDeserializer.loadFunction, exposed as a two-argument function
 * whose first argument is the receiving deserializer and whose second is the ProtoFunction to
 * load. getName, getOwner and getSignature describe the target for reflection, while invoke casts
 * both arguments, rejects nulls and forwards the call. INSTANCE is the single shared, stateless
 * reference.
 */
package app.reflect;

import metadata.ProtoFunction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import deserialization.DescriptorDeserializer;

import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override // internal.FunctionReference
    public final String getName() {
        return "loadFunction";
    }

    @Override // internal.FunctionReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DescriptorDeserializer.class);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        DescriptorDeserializer descriptorDeserializer = (DescriptorDeserializer) obj;
        ProtoFunction protoFunction = (ProtoFunction) obj2;
        // The casts run first, so a wrong type fails with ClassCastException, while a null passes
        // the cast and fails here with an exception naming p0 or p1.
        Intrinsics.checkNotNullParameter(descriptorDeserializer, "p0");
        Intrinsics.checkNotNullParameter(protoFunction, "p1");
        return descriptorDeserializer.loadFunction(protoFunction);
    }

    @Override // internal.FunctionReference
    public final String getSignature() {
        // JVM descriptor of the target: one ProtoBuf$Function parameter, returning a
        // SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    /**
     * The int is the arity passed to FunctionReference; INSTANCE uses 2, for the receiver plus one
     * argument.
     */
    public LoadFunctionReference(int i) {
        super(i);
    }
}
