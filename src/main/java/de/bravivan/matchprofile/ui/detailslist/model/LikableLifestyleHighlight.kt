/*
 * Pairs a lifestyle highlight item with the state of its like button for the details list.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

data class LikableLifestyleHighlight(
    val lifestyleHighlight: LifestyleHighlightItem,
    val likeButtonState: LikeButtonState,
)
