/*
 * A PrimitiveMaker for a given primitive class that also stores an integer key type chosen by the
 * caller.
 */
package crypto;

import internal.PrimitiveMaker;

public final class VariantKeyManager extends PrimitiveMaker {
    public final int keyType;

    public VariantKeyManager(int classKeyType, Class rawClass) {
        super(rawClass);
        this.keyType = classKeyType;
    }
}
