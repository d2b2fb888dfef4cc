/*
 * Single callback reporting, by identifier, which personality category was clicked.
 */
package soldafen.callbacks

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

interface PersonalityCategoryListener {
    fun onCategoryClicked(categoryIdentifier: PersonalityCategoryIdentifier)
}
