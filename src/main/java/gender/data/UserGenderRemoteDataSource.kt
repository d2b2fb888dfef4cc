/*
 * Declares the suspending calls that read the user's gender profile and send a chosen gender, each
 * returning a Result.
 */
package gender.data

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface UserGenderRemoteDataSource {
    suspend fun getUserGender(): Result<UserGalvoRa>
    suspend fun selectUserGender(gender: Gender, source: String?, isVisible: Boolean): Result<Unit>
}
