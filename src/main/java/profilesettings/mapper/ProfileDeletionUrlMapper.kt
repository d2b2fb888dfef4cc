/*
 * Wraps a possibly null URL string in ProfileDeletionUrl, turning null into an empty string so the
 * wrapper never holds null.
 */
package profilesettings.mapper

import mapper.Mapper

import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl

internal class ProfileDeletionUrlMapper : Mapper<String?, ProfileDeletionUrl> {

    override fun map(from: String?): ProfileDeletionUrl = from.toProfileDeletionUrl()

    private fun String?.toProfileDeletionUrl() = ProfileDeletionUrl(
        this.orEmpty()
    )
}
