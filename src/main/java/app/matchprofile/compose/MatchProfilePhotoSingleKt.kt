/*
 * Adapts a single-photo profile element into MatchProfilePhotoItem by turning its callbacks into
 * MatchProfileUiEvent values for handleUiEvent.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

@Composable
fun MatchProfilePhotoSingle(
    element: MatchProfileElement.SingleProfilePhoto,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // Photo clicks and teaser clicks both carry element.index, so the handler can tell which photo
    // was tapped. The badge event carries no index.
    MatchProfilePhotoItem(
        element = element.photo,
        modifier = modifier,
        onClick = {
            handleUiEvent(
                MatchProfileUiEvent.OnPhotoClicked(
                    index = element.index,
                )
            )
        },
        onTeaserClick = {
            handleUiEvent(
                MatchProfileUiEvent.OnPhotoTeaserClicked(
                    index = element.index,
                )
            )
        },
        onBadgeClick = { handleUiEvent(MatchProfileUiEvent.OnSinglePhotoBadgeClicked) },
        buttonConfiguration = element.buttonConfiguration
    )
}
