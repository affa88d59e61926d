package app.util2

/**
 * Where the agreements shown by AgreementDialogFragment are found (it loads them in its web view).
 * The texts are not part of these sources: the pages under assets/agreement hold their titles only.
 */
object AgreementTexts {
    /** 工知注册服务协议 */
    fun getUserAgreement(): String = "file:///android_asset/agreement/register.html"

    /** 隐私协议 */
    fun getPrivacyAgreement(): String = "file:///android_asset/agreement/privacy.html"
}
