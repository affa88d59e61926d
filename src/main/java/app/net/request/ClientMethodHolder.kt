package app.net.request

import app.api.ApiService

/**
 * 客户端接口容器
 */
class ClientMethodHolder(var clientRetrofitMethod: ApiService)
