/*
 * Converts a data-and-settings network response into the DataAndSettings domain model by handing
 * each field to an injected mapper. Genders go through the gender mapper, the deletion status
 * through the string mapper, and the deletion URL through the URL mapper, whose wrapper is
 * unwrapped to its value; user data is mapped locally.
 */
package profilesettings.mapper

import mapper.Mapper

import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.data.model.UserDataResponse
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.SearchGenderToEssexMapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus
import de.bravivan.settings.profilesettings.datasettings.domain.models.UserData

internal class DataAndSettingsMapper(
    private val searchGenderToEssexMapper: SearchGenderToEssexMapper,
    private val stringToSelfDeletionStatusMapper: Mapper<String, SelfDeletionStatus>,
    private val profileDeletionUrlStringToProfileDeletionUrlMapper: Mapper<String?, ProfileDeletionUrl>
) : Mapper<DataAndSettingsResponse, DataAndSettings> {

    override fun map(from: DataAndSettingsResponse): DataAndSettings {

        return DataAndSettings(
            searchGender = searchGenderToEssexMapper.map(from.searchGender),
            selectableSearchGenders = from.selectableSearchGender.map { searchGenderToEssexMapper.map(it.toInt()) },
            userData = mapUserData(from.userData),
            selfDeletionStatus = stringToSelfDeletionStatusMapper.map(from.selfDeletionStatus),
            profileDeletionUrl = profileDeletionUrlStringToProfileDeletionUrlMapper.map(from.profileDeletionUrl).value
        )
    }

    /**
     * A null userData gives null UserData; a null servicePassword becomes an empty string.
     */
    private fun mapUserData(userData: UserDataResponse?): UserData? = userData?.let { UserData(it.servicePassword.orEmpty()) }
}
