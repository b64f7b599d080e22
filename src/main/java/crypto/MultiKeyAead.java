/*
 * An AuthenticatedCipher over a group of keys. Encryption uses the group's primary key and puts
 * that key's prefix in front of its ciphertext. Decryption looks up candidate keys by the first
 * five bytes, then falls back to keys with no prefix, and only a final GeneralSecurityException
 * reports that no key worked. In every branch the constructor leaves both monitors at
 * MonitorUtil.NOOP_LOGGER, though a non-empty annotation set first resolves a client and describes
 * the keyset.
 */
package crypto;

import app.encoding.CollectionUtils;

import annotations.AnnotationSet;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import internal.MonitorClient;
import internal.MonitorLogger;
import internal.MonitorRegistry;
import internal.MonitorUtil;

import primitives.AuthenticatedCipher;
import primitives.KeyEntry;
import primitives.KeyPrefixes;

import sets.PrimitiveGroup;

public final class MultiKeyAead implements AuthenticatedCipher {
    public final PrimitiveGroup keyset;
    public final MonitorLogger encryptMonitor;
    public final MonitorLogger decryptMonitor;

    public MultiKeyAead(PrimitiveGroup keyset) {
        this.keyset = keyset;
        // With no annotations the registry and MonitorUtil.describe are never consulted.
        if (((AnnotationSet) keyset.annotations).entries.isEmpty()) {
            this.encryptMonitor = MonitorUtil.NOOP_LOGGER;
            this.decryptMonitor = MonitorUtil.NOOP_LOGGER;
            return;
        }
        MonitorClient client = (MonitorClient) MonitorRegistry.instance.client.get();
        // Falls back to the registry's default client when none is set.
        if (client == null) {
            client = MonitorRegistry.DEFAULT_CLIENT;
        }
        MonitorUtil.describe(keyset);
        client.getClass();
        this.encryptMonitor = MonitorUtil.NOOP_LOGGER;
        this.decryptMonitor = MonitorUtil.NOOP_LOGGER;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        MonitorLogger monitor = this.encryptMonitor;
        PrimitiveGroup keyset = this.keyset;
        try {
            // The primary key's prefix is placed before the ciphertext.
            byte[][] parts = new byte[2][];
            byte[] prefix = ((KeyEntry) keyset.primary).prefix;
            // A null prefix is passed on as null rather than copied.
            parts[0] = prefix == null ? null : Arrays.copyOf(prefix, prefix.length);
            parts[1] = ((AuthenticatedCipher) ((KeyEntry) keyset.primary).primitive).encrypt(plaintext, associatedData);
            byte[] output = CollectionUtils.concat(parts);
            int key = ((KeyEntry) keyset.primary).keyId;
            monitor.getClass();
            return output;
        } catch (GeneralSecurityException e9) {
            monitor.getClass();
            throw e9;
        }
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only input longer than 5 bytes is split: 30 bytes give a 5-byte lookup prefix and a
        // 25-byte body for each matching key. Input of 5 bytes or fewer goes straight to the
        // prefixless keys.
        if (ciphertext.length > 5) {
            byte[] copyOf = Arrays.copyOf(ciphertext, 5);
            byte[] copyOfRange = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // Keys are tried in the order getByPrefix returns them; the first success returns at
            // once, and each failure is logged before the next key is tried.
            for (KeyEntry entry : (List<KeyEntry>) this.keyset.getByPrefix(copyOf)) {
                try {
                    byte[] output = ((AuthenticatedCipher) entry.primitive).decrypt(copyOfRange, associatedData);
                    this.decryptMonitor.getClass();
                    return output;
                } catch (GeneralSecurityException e9) {
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e9);
                }
            }
        }
        // Keys without a prefix are tried on the whole ciphertext.
        for (KeyEntry entry2 : (List<KeyEntry>) this.keyset.getByPrefix(KeyPrefixes.NO_PREFIX)) {
            try {
                // Here the whole ciphertext is the input, and failures are dropped without
                // logging, unlike the prefixed loop.
                byte[] output2 = ((AuthenticatedCipher) entry2.primitive).decrypt(ciphertext, associatedData);
                this.decryptMonitor.getClass();
                return output2;
            } catch (GeneralSecurityException ignored) {
            }
        }
        this.decryptMonitor.getClass();
        // Reached when no key succeeds, including when both key lists are empty.
        throw new GeneralSecurityException("decryption failed");
    }
}
