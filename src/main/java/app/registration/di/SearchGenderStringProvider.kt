/*
 * Supplies the display label shown for each search gender option.
 */
package app.registration.di

import de.bravivan.core.models.Gender

interface SearchGenderStringProvider {
    fun getSearchGenderLabel(gender: Gender): String
}
