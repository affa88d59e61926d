/*
 * Holds reassignable ApiService and SearchApi references with no behaviour of its own.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi

class SearchClientHolder(var clientApi: ApiService, var searchApi: SearchApi)
