/*
 * Lets OkHttp find the trusted root for a certificate by reflectively calling an
 * issuer-and-signature lookup method on a platform trust manager. Equality and hashing cover both
 * the trust manager and the method, so two indexes over the same pair compare equal.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

internal class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // The method is invoked with the trust manager as its receiver, and the trusted
            // certificate is read from the TrustAnchor it returns.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method means no trusted issuer was found, so
            // it becomes null.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
