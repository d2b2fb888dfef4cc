/*
 * A functional interface, so a lambda can supply gender labels.
 */
package usergender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender

/**
 * The shown name of a gender.
 */
fun interface UserGenderStringProvider {
    fun getGenderString(gender: Gender): String
}
