/*
 * Builds the ProfileSettings domain model from a profile settings response: both gender fields are
 * copied across unchanged, while the deletion status and deletion URL pass through injected
 * mappers.
 */
package profilesettings.mapper

import mapper.Mapper

import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

internal class ProfileSettingsMapper(
    private val stringToSelfDeletionStatusMapper: Mapper<String, SelfDeletionStatus>,
    private val profileDeletionUrlStringToProfileDeletionUrlMapper: Mapper<String?, ProfileDeletionUrl>
) : Mapper<ProfileSettingsResponse, ProfileSettings> {
    override fun map(from: ProfileSettingsResponse): ProfileSettings {
        return ProfileSettings(
            userGender = from.userGender,
            searchGenders = from.searchGenders,
            selfDeletionStatus = stringToSelfDeletionStatusMapper.map(from.selfDeletionStatus),
            profileDeletionUrl = profileDeletionUrlStringToProfileDeletionUrlMapper.map(from.profileDeletionUrl).value
        )
    }
}
