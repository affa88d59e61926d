package app.net.request

import app.api.ApiService

/**
 * ApiService 持有者
 */
class ClientServiceHolder(
    var clientRetrofitMethod: ApiService
)
