/*
 * Holds the app's persisted settings and session values in one encrypted preferences file. Each
 * value is exposed as a property whose getter reads one key and whose setter writes it. Reads
 * return a fixed default when the key is absent, and every write is committed synchronously.
 */
package app.util2

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import com.garnorix.MyAppcation

object PrefsStore {

    private const val PREF_NAME  = "gongzhi"
    /**
     * Stored key strings must stay as spelled, "isFrist" included; changing one makes the values
     * already saved under it unreachable.
     */
    private const val IS_FRIST = "isFrist"
    private const val IS_FIRST_LOGIN = "isFirstLogin"
    private const val TOKEN = "token"
    private const val MOBILE = "mobile"
    private const val INVCODE= "invcode"
    private const val USERID = "userId"
    private const val HISSEARCH = "hisSearch"
    private const val QASEARCH = "qaSearch"
    private const val DATASEARCH = "dataSearch"
    private const val DATASPESEARCH = "dataSpeSearch"
    private const val DIALOG_QR_RODE_CLOSE_TIME = "dialogQrRodeCloseTime"
    private const val DIALOG_QR_RODE_PERMANENT_CLOSE = "dialogQrRodePermanentClose"
    // EncryptedPrefs版本
    private val prefsLazy = lazy {
        EncryptedSharedPreferences.create(
            PREF_NAME,
            "masterkeyalias",
            MyAppcation.instance.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    val prefs: SharedPreferences by prefsLazy

    var isFirst: Boolean
        get() = prefs.getBoolean(IS_FRIST, true)
        set(value) {
            // commit = true writes to disk before returning, which blocks the calling thread; the
            // success flag is ignored.
            prefs.edit(commit = true) { putBoolean(IS_FRIST, value) }
        }

    var isFirstLogin: Boolean
        get() = prefs.getBoolean(IS_FIRST_LOGIN, true)
        set(value) {
            prefs.edit(commit = true) { putBoolean(IS_FIRST_LOGIN, value) }
        }

    var token: String
        get() = prefs.getString(TOKEN, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(TOKEN, value) }
        }

    var mobile: String
        get() = prefs.getString(MOBILE, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(MOBILE, value) }
        }

    var invcode: String
        get() = prefs.getString(INVCODE, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(INVCODE, value) }
        }

    var userId: String
        get() = prefs.getString(USERID, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(USERID, value) }
        }

    var hisSearch: String
        get() = prefs.getString(HISSEARCH, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(HISSEARCH, value) }
        }
    var qaSearch: String
        get() = prefs.getString(QASEARCH, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(QASEARCH, value) }
        }
    var dataSearch: String
        get() = prefs.getString(DATASEARCH, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(DATASEARCH, value) }
        }
    var dataSpeSearch: String
        get() = prefs.getString(DATASPESEARCH, "") ?: ""
        set(value) {
            prefs.edit(commit = true) { putString(DATASPESEARCH, value) }
        }
    var dialogQrRodeCloseTime: Long
        get() = prefs.getLong(DIALOG_QR_RODE_CLOSE_TIME, 0L)
        set(value) {
            prefs.edit(commit = true) { putLong(DIALOG_QR_RODE_CLOSE_TIME, value) }
        }
    var isDialogQrRodePermanentClose: Boolean
        get() = prefs.getBoolean(DIALOG_QR_RODE_PERMANENT_CLOSE, false)
        set(value) {
            prefs.edit(commit = true) { putBoolean(DIALOG_QR_RODE_PERMANENT_CLOSE, value) }
        }
    /**
     * Writes the key "goodField", which has no constant and no getter in this object.
     */
    fun setGoodField( value: String) {
        prefs.edit(commit = true) {
            putString("goodField",value)
        }
    }
}
