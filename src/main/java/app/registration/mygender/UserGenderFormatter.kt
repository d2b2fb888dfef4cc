/*
 * Defines how a gender is turned into a display label.
 */
package app.registration.mygender

import de.bravivan.core.models.Gender

interface UserGenderFormatter {
    fun formatGender(gender: Gender): String
}
