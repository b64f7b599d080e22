/*
 * A PrimitiveAdapter that reports AuthenticatedCipher as both its primitive class and its key
 * class, and wraps a PrimitiveGroup in a MultiKeyAead. MultiKeyAead.decrypt uses its shared logger
 * to record prefixed keys that fail.
 */
package crypto;

import java.util.logging.Logger;

import primitives.AuthenticatedCipher;
import primitives.PrimitiveAdapter;

import sets.PrimitiveGroup;

public final class AeadKeyManager implements PrimitiveAdapter {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public Class getPrimitiveClass() {
        return AuthenticatedCipher.class;
    }

    @Override
    public Class getKeyClass() {
        return AuthenticatedCipher.class;
    }

    @Override
    public Object newPrimitive(PrimitiveGroup keyData) {
        return new MultiKeyAead(keyData);
    }
}
