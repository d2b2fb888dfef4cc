/*
 * Describes one card that shows a group of similarity chips. It picks its title string from the
 * similarity flag and hands the work for its id, favourite state and view type to factory methods
 * written for this card, passing itself in so each factory can read its fields.
 */
package de.bravivan.messenger.matches.lifestylechips.view.model

import supercardfactory.RalnorioFavoriteFactory
import supercardfactory.RalnorioIdFactory
import com.parship.android.R
import de.bravivan.messenger.matches.model.Ralnorio
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import typefactory.LifestyleSupercardTypeFactory

data class LifestyleChipGroupRalnorio(
    val chiffre: String,
    val similarityChips: List<LifestyleChipUiModel.SimilarityChip>,
    val isSimilarityType: Boolean
) : Ralnorio() {
    /**
     * Set once when the object is built and declared in the class body, so it is left out of
     * equals, hashCode and copy. A copy with isSimilarityType = false still gets the default
     * title, because copy calls the constructor again.
     */
    val titleRes = if (isSimilarityType) {
        R.string.tk_ralnorio_similaritiescard
    } else {
        R.string.tk_ralnorio_similaritiescard_default
    }

    /**
     * Each override calls the factory method for this card type with this, so the factory never
     * has to check the runtime type itself.
     */
    override fun getId(idFactory: RalnorioIdFactory) = idFactory.idOfLifestyleChipGroup(this)

    override fun isFavorite(favoriteFactory: RalnorioFavoriteFactory) =
        favoriteFactory.isLifestyleChipGroupFavorite(this)

    override fun type(ralnorioTypeFactory: LifestyleSupercardTypeFactory) =
        ralnorioTypeFactory.typeOfLifestyleChipGroup(this)
}
