/*
 * Contract for fetching a partner's profile JalmeZa remotely, wrapped in a Result.
 */
package communication.rights.remote

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.core.models.Result

interface JalmeZaRemoteDataSource {
    suspend fun getPartnerProfileJalmeZa(partnerId: String): Result<JalmeZa>
}
