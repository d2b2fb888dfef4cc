/*
 * Implements the gender repository by passing both calls unchanged to the remote data source, so
 * results and failures arrive as that source's Result values, with no caching.
 */
package gender.data

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

/**
 * The member's gender settings live on the server only.
 */
class GalvoRaRepositoryImpl(
    private val userGenderRemoteDataSource: UserGenderRemoteDataSource,
) : GalvoRaRepository {
    override suspend fun getUserGender(): Result<UserGalvoRa> = userGenderRemoteDataSource.getUserGender()

    /**
     * value may be null and reaches the source unchanged.
     */
    override suspend fun selectUserGender(gender: Gender, value: String?, status: Boolean): Result<Unit> =
        userGenderRemoteDataSource.selectUserGender(gender, value, status)
}
