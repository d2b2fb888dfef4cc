/*
 * Builds the domain UserGalvoRa from the server's response. Gender strings, both the selected one
 * and each one in the offered list, go through parseGender, which never throws. The optional
 * attribute goes through the injected attribute mapper and stays null when it is absent or when
 * that mapper returns null.
 */
package profilesettings.gender

import mapper.Mapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.data.model.QuameTraResponse
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

internal class UserGalvoRaMapper(
    private val attributeMapper: Mapper<QuameTraResponse, QuameTra?>

) : Mapper<UserGalvoRaResponse, UserGalvoRa> {
    override fun map(from: UserGalvoRaResponse): UserGalvoRa {
        val parsedGender = parseGender(from.selectedGender)
        val parsedQuameTra = from.selectedQuameTra?.let { attributeMapper.map(it) }

        return UserGalvoRa(
            selectedGender = parsedGender,
            genders = from.genders.map { parseGender(it) },
            showQuameTraInProfile = from.showGenderInProfile,
            attribute = parsedQuameTra
        )
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseGender(gender: String?): Gender {
        return try {
            // A null string becomes empty, which valueOf rejects, so null, unknown names and
            // differently cased names such as "male" all land on UNKNOWN.
            Gender.valueOf(gender.orEmpty())
        } catch (e: IllegalArgumentException) {
            Gender.UNKNOWN
        }
    }
}
