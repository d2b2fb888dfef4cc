/*
 * Converts a domain Gender into the request enum sent to the server: MALE, FEMALE and DIVERSE map
 * one to one, and every other value, such as UNKNOWN, becomes GenderRequest.UNKNOWN.
 */
package profilesettings.gender

import mapper.Mapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.settings.profilesettings.data.model.GenderRequest

internal class GenderRequestMapper : Mapper<Gender, GenderRequest> {
    override fun map(from: Gender): GenderRequest {
        return when (from) {
            Gender.MALE -> GenderRequest.MALE
            Gender.FEMALE -> GenderRequest.FEMALE
            Gender.DIVERSE -> GenderRequest.DIVERSE
            else -> GenderRequest.UNKNOWN
        }
    }
}
