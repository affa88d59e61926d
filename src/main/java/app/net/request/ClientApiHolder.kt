/*
 * Keeps an ApiService in a private property and adds no members of its own.
 */
package app.net.request

import app.api.ApiService

class ClientApiHolder constructor(
    private val clientApi: ApiService,

    ) {

}
