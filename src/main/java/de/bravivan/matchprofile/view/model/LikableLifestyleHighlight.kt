/*
 * Pairs a lifestyle highlight with the state of its like button, for display.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

data class LikableLifestyleHighlight(val highlight: LifestyleHighlight, val likeState: LikeButtonState)
