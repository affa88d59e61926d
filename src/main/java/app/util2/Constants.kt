package app.util2

/**
 * Server roots and shared keys; token here is a mutable in-memory value, separate from the one
 * persisted in PrefsStore.
 */
object Constants{
    /** Where uploaded files are served; the system property garnorix.server points it at that host's files/ (the upload stand-in). */
    val imageBaseUrl  = System.getProperty("garnorix.server")?.plus("files/") ?: "https://image-server.example/"

    /** The app server's root; the system property garnorix.server points it at another host, such as a stand-in. */
    private val appServer = System.getProperty("garnorix.server") ?: "https://app-server.example/"

    /** base url */
    val appBaseUrl = appServer + "app/"

    /** api接口 base url */
    val apiBaseUrl = appServer + "api/"

    /** A URL of another host the app calls (the chat service); garnorix.server points it at the same host as the others. */
    fun hostUrl(url: String): String = System.getProperty("garnorix.server")?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url

    /** 全局的session key **/
    var token = ""

    //是否登录失效
    val loginTimeoutKey = "is_login_timeout"

    //手机号码
    val phoneKey = "phone"
}
