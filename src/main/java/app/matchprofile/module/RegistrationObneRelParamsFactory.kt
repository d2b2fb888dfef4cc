/*
 * Wraps a possibly null profile id into registration params, substituting an empty string for
 * null.
 */
package app.matchprofile.module

import de.bravivan.contract.matchprofile.domain.model.RegistrationObneRelParams

class RegistrationObneRelParamsFactory {
    fun create(profileId: String?): RegistrationObneRelParams {
        return RegistrationObneRelParams(profileId ?: "")
    }
}
