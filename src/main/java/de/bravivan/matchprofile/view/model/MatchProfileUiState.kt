/*
 * Models the match profile screen as one of four states. Only Content carries a header and list
 * items. The shared properties default to an empty menu configuration, no FAB and no teaser unless
 * a subclass overrides them.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

sealed class MatchProfileUiState {
    data object Initial : MatchProfileUiState()

    data object Loading : MatchProfileUiState()

    data class Content(
        val header: MatchProfileHeader,
        val listItems: List<MatchProfileElement>,
        override val overflowMenuConfiguration: MatchProfileMenuConfiguration,
        override val fabConfiguration: MatchProfileFabConfiguration,
        override val teaserType: MonetizationTeaserType
    ) : MatchProfileUiState()

    /**
     * Error overrides only the menu configuration, so its FAB stays None and its teaser stays
     * NO_TEASER.
     */
    data class Error(override val overflowMenuConfiguration: MatchProfileMenuConfiguration) :
        MatchProfileUiState()

    open val overflowMenuConfiguration: MatchProfileMenuConfiguration = MatchProfileMenuConfiguration()

    open val fabConfiguration: MatchProfileFabConfiguration = MatchProfileFabConfiguration.None

    open val teaserType: MonetizationTeaserType = MonetizationTeaserType.NO_TEASER
}
