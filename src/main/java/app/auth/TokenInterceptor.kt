/*
 * Adds the stored login token as an authorization header to every request that passes through, and
 * leaves the request unchanged when no token is stored.
 */
package app.auth

import app.util2.PrefsStore
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    private val headerName = "authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request().newBuilder()
        val token = PrefsStore.token
        if (!token.isNullOrEmpty()) {
            // 请求头带上登录 token
            req.header(headerName, token)
        }
        return chain.proceed(req.build())
    }
}
