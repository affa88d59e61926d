/*
 * Hashes a string's bytes with MD5 and returns the digest as lowercase hex, or an empty string for
 * empty input.
 */
package app.util

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    
    fun md5(string: String): String {
        if (TextUtils.isEmpty(string)) return ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            val b = digest.digest(string.toByteArray())
            var buffer = ""
            for (i in b.indices) {
                var s = Integer.toHexString(b[i].toInt() and 0xff)
                // Bytes below 16 get a leading zero, so every byte takes two characters and the
                // result is 32 long.
                buffer += if (s.length == 1) "0$s" else s
            }
            return buffer
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
