/*
 * Renders the match profile's top bar: a cropped header image under a row of navigation,
 * matching-points, mitigation and overflow-menu buttons. The scroll progress from progressProvider
 * is mapped and clamped into one alpha value. That alpha fades both the background and the row
 * through graphics layers, and at zero it removes the whole header from composition. Each button
 * reports through handleUiEvent with its own MatchProfileUiEvent, so the caller decides all
 * behaviour.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import buttons.DlsIconButtonByResId
import buttons.DlsTextButton
import buttonstyles.IconButtonStyles
import buttonstyles.TextButtonStyles
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import scrolling.FloatingActionButtons
import strings.stringResource
import tokens.Spacing
import icons.R as IconsR
import matchingpoints.R as MatchingPointsR
import matchprofile.R as MatchProfileR
import navigation.R as NavigationR
import toolbar.R as ToolbarR

/**
 * Despite the name, this is only used as the height of the matching-points button.
 */
private val buttonSpacing = 36.dp

@Composable
fun MatchProfileHeaderButtons(
    progressProvider: () -> Float,
    hideIconButton: Boolean,
    matchingPoints: String,
    buttonConfiguration: ButtonConfiguration,
    menuConfiguration: MatchProfileMenuConfiguration,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // This is resolved on every composition, even when matchingPoints is blank and the button is
    // hidden; it becomes that button's accessibility description.
    val matchingPointsText = stringResource(MatchingPointsR.string.matching_points_description, matchingPoints)

    // progressProvider is called once per composition, and the mapped result is clamped to 0..1
    // because both graphicsLayer alpha and the visibility check below rely on that range.
    val userScrollOffsetAlpha = FloatingActionButtons.mapProgress(
        progressProvider(),
        -1f / 0.6f,
        1f,
    ).coerceIn(0f, 1f)

    // Nothing is composed once the header is fully faded out
    if (userScrollOffsetAlpha > 0f) {
        // Header background, faded together with the buttons
        Box(
            modifier = Modifier
                .graphicsLayer { alpha = userScrollOffsetAlpha }
                .fillMaxWidth()
                .paint(
                    painter = painterResource(IconsR.drawable.header_background),
                    contentScale = ContentScale.Crop,
                ),
        )

        // The caller's modifier is applied to this row only, not to the background Box above it.
        Row(
            modifier = modifier
                .graphicsLayer { alpha = userScrollOffsetAlpha }
                .fillMaxWidth()
                .padding(Spacing.edgePadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
        ) {
            // When hideIconButton is set, the up button is left out entirely rather than hidden,
            // so the remaining items move to the start of the row.
            if (!hideIconButton) {
                DlsIconButtonByResId(
                    iconResId = ToolbarR.drawable.ic_navigate_up,
                    label = stringResource(NavigationR.string.navigate_up),
                    properties = IconButtonStyles.properties,
                    colors = IconButtonStyles.colors,
                    onClick = { handleUiEvent(MatchProfileUiEvent.OnNavigateUp) }
                )
            }

            // Empty or whitespace-only text hides the button entirely.
            if (matchingPoints.isNotBlank()) {
                DlsTextButton(
                    text = matchingPoints,
                    properties = TextButtonStyles.properties,
                    colors = TextButtonStyles.colors,
                    iconResId = IconsR.drawable.ic_matching_points,
                    modifier = Modifier
                        .height(buttonSpacing)
                        .semantics(mergeDescendants = false) {
                            // The formatted description replaces the bare number for screen
                            // readers, while mergeDescendants = false leaves child semantics
                            // unmerged.
                            contentDescription = matchingPointsText
                        },
                    onClick = { handleUiEvent(MatchProfileUiEvent.OnMatchingButtonClicked) }
                )
            }

            // weight(1f) fills the space between the matching-points button and the menu, and
            // CenterEnd pushes the mitigation button against the menu.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Clicks always report photo teaser index 0, whatever the button configuration
                // holds.
                MitigationButton(buttonConfiguration) {
                    handleUiEvent(MatchProfileUiEvent.OnPhotoTeaserClicked(0))
                }
            }

            // The menu hands back the clicked item's index, which is forwarded unchanged inside
            // OnMenuItemClicked.
            MatchProfileOverflowMenu(
                menuConfiguration,
                IconsR.drawable.ic_menu,
                IconButtonStyles.properties,
                IconButtonStyles.colors,
                stringResource(MatchProfileR.string.menu_label),
            ) { index ->
                handleUiEvent(MatchProfileUiEvent.OnMenuItemClicked(index))
            }
        }
    }
}
