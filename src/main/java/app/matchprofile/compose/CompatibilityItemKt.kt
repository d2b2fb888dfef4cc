/*
 * Routes a match profile compatibility element to its tile and turns tile clicks into
 * MatchProfileUiEvent values sent through the one handleUiEvent callback. An Insight element
 * becomes an insight tile: a click on the tile sends only the insight id, and a like click sends
 * the whole insight. A Matching element picks the new or legacy matching layout by its
 * useNewDesign flag. Both layouts get the same data, the same click event and isMatchProfilePage
 * set to true.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * Shows one compatibility element; a Matching element reports OnMatchingCardVisited once when it
 * enters composition.
 */
@Composable
fun CompatibilityItem(
    element: MatchProfileElement.Compatibility,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    if (element is MatchProfileElement.Compatibility.Matching) {
        // The key is Unit, so a Matching element with different data in the same slot does not
        // report a visit again. Only leaving composition and entering it again launches the effect
        // anew.
        LaunchedEffect(Unit) { handleUiEvent(MatchProfileUiEvent.OnMatchingCardVisited) }
    }

    when (element) {
        is MatchProfileElement.Compatibility.Insight -> InsightTile(element, handleUiEvent, modifier)
        is MatchProfileElement.Compatibility.Matching -> MatchingTile(element, handleUiEvent, modifier)
    }
}

@Composable
private fun InsightTile(
    insight: MatchProfileElement.Compatibility.Insight,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    CompatibilityInsightTile(
        itemExternal = insight,
        onTileClicked = { handleUiEvent(MatchProfileUiEvent.CompatibilityInsightClicked(insight.insight.id)) },
        onLikeClicked = { handleUiEvent(MatchProfileUiEvent.LikeCompatibilityInsightClicked(insight.insight)) },
        modifier = modifier,
    )
}

@Composable
private fun MatchingTile(
    matching: MatchProfileElement.Compatibility.Matching,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (matching.useNewDesign) {
        NewMatchingTileContent(
            isMatchProfilePage = true,
            matchingPoints = matching.matchingPoints,
            userProfilePicture = matching.userProfilePicture,
            partnerProfilePicture = matching.partnerProfilePicture,
            isUnlocked = matching.isUnlocked,
            onMatchingCardClicked = { handleUiEvent(MatchProfileUiEvent.OnMatchingCardClicked) },
            modifier = modifier,
        )
    } else {
        LegacyMatchingTileContent(
            isMatchProfilePage = true,
            matchingPoints = matching.matchingPoints,
            userProfilePicture = matching.userProfilePicture,
            partnerProfilePicture = matching.partnerProfilePicture,
            isUnlocked = matching.isUnlocked,
            onMatchingCardClicked = { handleUiEvent(MatchProfileUiEvent.OnMatchingCardClicked) },
            modifier = modifier,
        )
    }
}
