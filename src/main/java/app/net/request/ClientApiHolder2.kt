/*
 * Holds one reassignable ApiService reference and has no behaviour of its own.
 */
package app.net.request

import app.api.ApiService

class ClientApiHolder2(var clientApi: ApiService)
