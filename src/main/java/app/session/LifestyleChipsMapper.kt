/*
 * Declares the contract that turns a partner's lifestyle answers in one category into display
 * chips, each carrying its similarity data and like-button state.
 */
package app.session

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileLifestyleChip
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

interface LifestyleChipsMapper {
    /**
     * Like and contact state are passed in so each chip's like button can reflect them.
     */
    fun toChips(
        partnerLifestyles: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        isEnabled: Boolean,
        contactState: ContactState
    ): List<PartnerProfileLifestyleChip>
}
