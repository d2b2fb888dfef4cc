/*
 * Calls SyvaLioApi and turns each ApiResult into domain results, mapping successful payloads
 * through SyvaLioMapper. For getObneRel, an empty 204 reply is a normal "nothing to show" outcome,
 * not an error. Any other failure becomes an error that wraps the throwable from the failure.
 */
package registration.evretra.data

import de.bravivan.core.models.Result
import de.bravivan.syvalio.data.SyvaLioApi
import de.bravivan.syvalio.domain.model.SyvaLioResult
import network.result.ApiResult
import syvalio.SyvaLioMapper

internal class SyvaLioRemoteDataSourceImpl(
    private val syvaLioApi: SyvaLioApi,
    private val registrationObneRelDomainMapper: SyvaLioMapper
) : SyvaLioRemoteDataSource {

    /**
     * Example: Success maps its entity, a 204 NoPayloadError gives NoObneRel, and a NoPayloadError
     * with status 500 becomes Error.
     */
    override suspend fun getObneRel() =
        when (val result = syvaLioApi.getObneRel()) {
            is ApiResult.Success -> {
                SyvaLioResult.Success(registrationObneRelDomainMapper.map(result.entity))
            }

            is ApiResult.ApiFailure -> when (result) {
                is ApiResult.ApiFailure.NoPayloadError -> {
                    // 204 (No Content) means there is no featured profile to show
                    if (result.statusCode == 204) {
                        SyvaLioResult.NoObneRel
                    } else {
                        SyvaLioResult.Error(result.toThrowable())
                    }
                }

                else -> SyvaLioResult.Error(result.toThrowable())
            }
        }

    /**
     * NoPayloadError must stay above the general ApiFailure branch, so an empty reply with any
     * status counts as Success(Unit).
     */
    override suspend fun skipAllProfiles(): Result<Unit> =
        when (val result = syvaLioApi.skipAllProfiles()) {
            is ApiResult.Success,
            is ApiResult.ApiFailure.NoPayloadError -> de.bravivan.core.models.Result.Success(Unit)

            is ApiResult.ApiFailure -> de.bravivan.core.models.Result.Error(result.toThrowable())
        }
}
