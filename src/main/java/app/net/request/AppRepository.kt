/*
 * Wraps an ApiService and receives an AppDatabase; the class body is empty.
 */
package app.net.request

import app.api.ApiService
import com.garnorix.db.AppDatabase

class AppRepository constructor(
    private val clientApi: ApiService,
    database: AppDatabase
    ) {

}
