package li.yapp.sdk.core.support

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Security-related methods for verifying purchase signatures.
 */
class BillingClientSecurity {
    /**
     * Verifies the signed data against the signature using the
     * Base64-encoded public key.
     *
     * @param base64PublicKey Base64-encoded public key
     * @param signedData signed data from server
     * @param signature the signature for the data
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty input returns false instead of throwing.
        if (signedData.isEmpty() || base64PublicKey.isEmpty() || signature.isEmpty()) {
            return false
        }
        val key: PublicKey = try {
            // An undecodable key spec becomes an IOException. A malformed Base64 key throws
            // IllegalArgumentException, which is not caught here.
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            // X509EncodedKeySpec expects a DER-encoded SubjectPublicKeyInfo key.
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // "RSA" is guaranteed to be available.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            throw IOException(msg)
        }
        return verify(key, signedData, signature)
    }

    /**
     * Verifies that the data was signed with the given signature.
     * @param publicKey the public key associated with the developer account
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     */
    fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray = try {
            // A malformed Base64 signature gives false instead of an exception.
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // The UTF-8 bytes of signedData must equal the signed bytes exactly, so any
            // re-serialised JSON fails verification.
            signatureAlgorithm.update(signedData.toByteArray(Charsets.UTF_8))
            if (!signatureAlgorithm.verify(signatureBytes)) {
                return false
            }
            true
        } catch (e: NoSuchAlgorithmException) {
            // "RSA" is guaranteed to be available.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // A key of the wrong type or a corrupt signature counts as a failed check, not an
            // error.
            false
        } catch (e: SignatureException) {
            false
        }
    }

    companion object {
        /**
         * Must match the algorithm the data was signed with, or every check returns false.
         */
        const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
