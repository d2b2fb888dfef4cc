/*
 * Maps each Gender value to a fixed button key string.
 */
package app.registration.mygender

import mapper.Mapper

import de.bravivan.core.models.Gender

import javax.inject.Inject

class GenderToButtonMapper @Inject constructor() : Mapper<Gender, String> {

    /**
     * There is no else branch, so a new Gender case won't compile until it is mapped.
     */
    override fun map(from: Gender): String =
        when (from) {
            Gender.MALE -> "button_man"
            Gender.FEMALE -> "button_woman"
            Gender.DIVERSE -> "button_nonbinary"
            Gender.UNKNOWN -> "unknown"
        }
}
