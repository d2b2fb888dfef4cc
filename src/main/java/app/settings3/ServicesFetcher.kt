/*
 * Declares a suspending source of services for a language, limited to the given service
 * categories.
 */
package app.settings3

import app.services.ServiceCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsService

interface ServicesFetcher {
    suspend fun fetchServices(
        language: String,
        includeServices: List<ServiceCategory>
    ): List<UsercentricsService>
}
