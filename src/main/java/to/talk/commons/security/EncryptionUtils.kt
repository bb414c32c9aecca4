/*
 * Builds short-lived tokens by RSA-encrypting text with an embedded public key and Base64-encoding
 * the result. getSignature makes a message with an expiry and a random UUID and passes it to
 * getEncryptedBase64String, which parses the key on every call.
 */
package to.talk.commons.security

import android.util.Base64
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher

object EncryptionUtils {

    const val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArxi+j1U34aGdWaLAWI+a0dapnGQSwalGr6rfvGN4hrAUbQK37/EnC3/yiSRnyqO0DKaBORzxBKdEHLmbWtATNDOvxqzl0/9o5xNRQjaLZ9GfwQK7sTXDI3dLMO3btQATKq1gITiB4Euzxb+HvgB5N7X8rnqC6VmG1etuMh87D2yF2V+i5Ufjkwc8C8KSWV0FzTOjvji2LRfQGKdgnaj4v3UaZWLSOZEadGxklZzsezMwfm+XLSepE9Dt+7BGV642EoIddOAOB/wbQrQAILamDK7qZCtKyilRAaJt2EskrOKJ+nKmAV1cy2BKzSoe0fod3xq+v8MFrhQDPFWYRfotzwIDAQAB"

    fun getSignature(): String {
        // The expiry is five minutes after now in epoch milliseconds; the UUID makes each message
        // unique.
        val message = "expiryTime=${System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5)}&uuid=${UUID.randomUUID()}"
        return getEncryptedBase64String(message)
    }

    fun getEncryptedBase64String(data: String): String {
        var key: PublicKey? = null

        try {
            // The key is Base64 text of an X.509 SubjectPublicKeyInfo structure; flag 0 is
            // Base64.DEFAULT.
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, 0))
            val keyFactory = KeyFactory.getInstance("RSA")
            key = keyFactory.generatePublic(keySpec)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }


        // PKCS#1 v1.5 padding caps the plaintext at the key's byte size minus 11, or doFinal
        // throws.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)

        val out = data.toByteArray(charset("utf-8"))
        return Base64.encodeToString(cipher.doFinal(out), Base64.NO_WRAP)
    }

}
