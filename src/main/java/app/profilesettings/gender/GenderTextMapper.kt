/*
 * Single-method functional interface that turns a Gender into display text, usable as a lambda.
 */
package app.profilesettings.gender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender

fun interface GenderTextMapper {
    fun mapGender(gender: Gender): String
}
