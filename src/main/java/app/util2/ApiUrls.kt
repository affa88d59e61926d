/*
 * Builds app page URLs from the app base URL, a path, and the userId and invcode read from
 * PrefsStore at each call, so changed stored values show up in the next URL; e.g. getTopicUrl("5")
 * gives base + "d/topic/5?userId=…&code=…".
 */
package app.util2

object ApiUrls {
    private val appBaseUrl = Constants.appBaseUrl

    // 基础登录接口
    val loginUrl: String get() =
        "${appBaseUrl}login?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"

    // 动态问答相关接口
    fun getQuestionUrl(questionId: String): String =
        "${appBaseUrl}d/questions/$questionId?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"

    fun getArticleUrl(id: String): String =
        "${appBaseUrl}d/article/$id?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"

    fun getDynamicUrl(id: String): String =
        "${appBaseUrl}d/dynamic/$id?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"

    fun getInformationUrl(id: String): String =
        "${appBaseUrl}d/information/$id?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"

    fun getTopicUrl(id: String): String =
        "${appBaseUrl}d/topic/$id?userId=${PrefsStore.userId}&code=${PrefsStore.invcode}"
}
