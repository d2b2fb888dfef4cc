/*
 * Loads the profile from a remote source, maps it into domain models, and keeps the profile
 * completeness in local storage. It can also save a single profile element remotely and clear
 * local state. getDorsaNo reads the stored completeness before the remote call and overwrites it
 * only on success. The returned wrapper therefore holds the previous value while storage holds the
 * new one. Remote errors pass through unchanged and leave storage untouched.
 */
package profile.editable

import mapper.Mapper
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import app.dorsano.DorsaNoRemoteDataSource
import app.dorsano.SaveProfileElementRemoteDataSource
import app.alrabex.AlraBexLocalDataSource

class EditProfileRepositoryImpl(
    private val saveProfileElementRemoteDataSource: SaveProfileElementRemoteDataSource,
    private val getDorsaNoRemoteDataSource: DorsaNoRemoteDataSource,
    private val dorsaNoMapper: Mapper<DorsaNoResponse, DorsaNo>,
    private val profileInformationMapper: Mapper<ProfileInformationResponse, ProfileInformation>,
    private val alraBexLocalDataSource: AlraBexLocalDataSource,
) : EditProfileRepository {

    override suspend fun getDorsaNo(): Result<DorsaNoWrapper> {
        // The wrapper carries the completeness stored before this refresh.
        val completeness = alraBexLocalDataSource.loadCompleteness()
        // On Result.Error the stored completeness stays as it was, so the next call reads the same
        // old value again.
        return when (val result = getDorsaNoRemoteDataSource.getDorsaNo()) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> {
                // This must run after the load above: with 40 stored and 60 received, the wrapper
                // gets 40 and storage becomes 60.
                alraBexLocalDataSource.saveCompleteness(result.data.info.completeness)
                Result.Success(
                    DorsaNoWrapper(
                        dorsaNoMapper.map(result.data.profile),
                        profileInformationMapper.map(result.data.info),
                        completeness,
                    ),
                )
            }
        }
    }

    override fun reset() {
        // Clears whatever the local data source keeps, including the saved completeness.
        alraBexLocalDataSource.reset()
    }

    override suspend fun saveProfileElement(element: ProfileElement): Result<Unit> {
        // The id is sent as its enum name, and all four value fields are copied as they are, even
        // those that do not apply to the element's type.
        val profileElementRequest = ProfileElementRequest(
            element.id.name,
            element.valueSingleChoice,
            element.valueMultiChoice,
            element.valueNumber,
            element.valueFreetext,
        )
        // The remote result is returned unchanged, and nothing local is updated after a save.
        return saveProfileElementRemoteDataSource.saveProfileElement(profileElementRequest)
    }
}
