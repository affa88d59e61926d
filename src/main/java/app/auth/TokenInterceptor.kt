package app.auth

import app.util2.PrefsStore
import m.Interceptor
import m.Response

class TokenInterceptor : Interceptor {
    private val headerName = "authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request().newBuilder()
        val token = PrefsStore.getToken()
        if (!token.isNullOrEmpty()) {
            // 请求头带上登录 token
            req.c(headerName, token)
        }
        return chain.proceed(req.build())
    }
}
