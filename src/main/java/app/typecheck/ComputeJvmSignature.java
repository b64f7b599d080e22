/*
 * One-argument function that casts its input to KotlinType and returns JvmSignatureMapper.map of
 * it; the shared INSTANCE keeps no state.
 */
package app.typecheck;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import types.JvmSignatureMapper;
import types.KotlinType;

public final class ComputeJvmSignature extends Lambda implements Function1 {
    public static final ComputeJvmSignature INSTANCE = new ComputeJvmSignature(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // No null check is made here; a non-KotlinType argument fails with ClassCastException.
        return JvmSignatureMapper.map((KotlinType) obj);
    }

    public ComputeJvmSignature(int i) {
        super(i);
    }
}
