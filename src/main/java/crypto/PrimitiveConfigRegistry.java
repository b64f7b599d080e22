/*
 * Static initialization that builds per-variant VariantKeyManager maps and then registers the AEAD
 * wrapper, the default setup and YearInverseListener managers with PrimitiveRegistry. It runs
 * once, when the class loads; a GeneralSecurityException there becomes an
 * ExceptionInInitializerError, so the class cannot be used. Under RestrictionFlags.restricted only
 * variants 0 and 3 are registered, and variant 4 also requires the platform to offer AES-GCM-SIV.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import internal.PrimitiveMaker;

import policy.RestrictionFlags;

import primitives.AuthenticatedCipher;
import primitives.PrimitiveRegistry;

import registration.DefaultSetup;

import app.util2.ConfigProto;

public abstract class PrimitiveConfigRegistry {
    static {
        // Each call passes a single maker, so each map holds one entry keyed by
        // AuthenticatedCipher.class.
        uniqueByPrimitive(new VariantKeyManager(0, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(3, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(4, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(2, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(6, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(7, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(5, AuthenticatedCipher.class));
        uniqueByPrimitive(new VariantKeyManager(8, AuthenticatedCipher.class));
        int fieldNumber = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e9) {
            throw new ExceptionInInitializerError(e9);
        }
    }

    // Maps each maker's primitive class to the maker, refusing duplicates.
    private static Map uniqueByPrimitive(PrimitiveMaker... makers) {
        HashMap map = new HashMap<>();
        for (PrimitiveMaker maker : makers) {
            Class primitiveClass = maker.primitiveClass;
            // Two makers in one call with the same primitiveClass throw IllegalArgumentException
            // naming that class.
            if (map.containsKey(primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, maker);
        }
        // Callers get a read-only view, and any put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    public static void registerAll() throws GeneralSecurityException {
        // The wrapper and the default setup go first, then managers 0 and 3 are registered whether
        // or not restriction applies.
        PrimitiveRegistry.registerWrapper(new AeadKeyManager());
        DefaultSetup.register();
        PrimitiveRegistry.registerManager(new YearInverseListener(0));
        PrimitiveRegistry.registerManager(new YearInverseListener(3));
        // When restricted, registration stops here, so variants 2 and 4 to 8 are never registered.
        if (RestrictionFlags.restricted.get()) {
            return;
        }
        PrimitiveRegistry.registerManager(new YearInverseListener(2));
        // Only registered when the platform provides AES-GCM-SIV.
        boolean gcmSivAvailable;
        try {
            // The probe throws NoSuchAlgorithmException or NoSuchPaddingException when no provider
            // offers this transformation.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivAvailable = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            gcmSivAvailable = false;
        }
        if (gcmSivAvailable) {
            PrimitiveRegistry.registerManager(new YearInverseListener(4));
        }
        // Variants 5 to 8 are registered whether or not AES-GCM-SIV is supported.
        PrimitiveRegistry.registerManager(new YearInverseListener(5));
        PrimitiveRegistry.registerManager(new YearInverseListener(6));
        PrimitiveRegistry.registerManager(new YearInverseListener(7));
        PrimitiveRegistry.registerManager(new YearInverseListener(8));
    }
}
