package app.registration.di

import de.bravivan.diversity.contract.domain.model.Gender

/**
 * Supplies the display label for each search gender option.
 */
interface SearchGenderStringProvider {
    fun getSearchGenderLabel(gender: Gender): String
}
