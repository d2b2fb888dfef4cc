/*
 * Creates a random user through the API and maps the response. Any failure is returned as
 * Result.Error instead of being thrown.
 */
package backstage

import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.data.remote.api.InternalBackstageApi
import de.bravivan.messenger.app.settings.debugsettings.domain.mapper.RandomUserResponseMapper
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser
import kotlin.coroutines.cancellation.CancellationException

internal class InternalBackstageRepositoryImpl(
    private val internalBackstageApi: InternalBackstageApi,
    private val randomUserResponseMapper: RandomUserResponseMapper,
) : InternalBackstageRepository {

    override suspend fun createRandomUser(): Result<RandomUser> = try {
        // The mapper runs inside the try, so its exceptions become Error too.
        Result.Success(randomUserResponseMapper.map(internalBackstageApi.createRandomUser()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }
}
