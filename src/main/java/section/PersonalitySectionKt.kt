/*
 * Adds a centred personality card to a lazy list, made of an icon, a title and a text button that
 * calls onClick. Touch input reaches onClick only through the button. For accessibility, the
 * button's semantics are cleared, and the whole card is merged into one node that has its own
 * click action with the same label.
 */
package section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsTheme
import app.ui.theme.SpacingTokens
import buttons.DlsTextButton
import buttonstyles.DlsButtonDefaults
import common.CommonResources
import profileitem.sectionItemPadding
import translations.Dimens
import spacers.columnSpacerXs
import spacers.columnSpacerXl

/**
 * Uses a fixed key and content type, so it can be added to a given list only once.
 */
fun LazyListScope.addPersonalityItem(onClick: () -> Unit) {
    item(
        key = "personalityItem",
        contentType = "personalityItem"
    ) {
        PersonalityItem(onClick)
    }
}

@Composable
private fun PersonalityItem(onClick: () -> Unit) {
    // One string serves as both the visible button text and the label of the card's accessibility
    // click action, so the two always match.
    val buttonAccessibilityLabel = stringResource(id = Dimens.largePIfeelAboutMe)
    // The outer background fills the small inset padding with the screen background. The clip and
    // the card colour then come after that padding, so the rounded card appears inset from the row
    // edges, and the final padding spaces the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // This adds only a semantics action, not pointer handling, so tapping the card
                // outside the button does nothing for touch users.
                onClick(
                    label = buttonAccessibilityLabel
                ) {
                    onClick()
                    // Returning true reports the accessibility action as handled.
                    true
                }
            }
            .background(DlsTheme.colors.background)
            .padding(horizontal = SpacingTokens.small(), vertical = SpacingTokens.extraSmall())
            .clip(DlsShapes.card)
            .background(AppTheme.cardColor())
            .padding(sectionItemPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, with no description, and the merged card node is announced
        // through its title and its action label.
        Icon(
            imageVector = ImageVector.vectorResource(id = CommonResources.drawable.ic_personality),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = AppTheme.primaryColor()
        )
        columnSpacerXs()
        Text(
            text = stringResource(id = Dimens.personalityItem_title),
            style = DlsTextStyles.titleStyle(AppTheme.primaryColor())
        )
        // The extra-large spacer keeps the button clear of the title, in contrast to the small gap
        // between the icon and the title.
        columnSpacerXl()
        // The button is hidden from accessibility; the whole item carries the click action instead
        DlsTextButton(
            buttonAccessibilityLabel,
            DlsButtonDefaults.textButtonStyle(),
            DlsButtonDefaults.textButtonColors(),
            Modifier.clearAndSetSemantics { },
            onClick = onClick
        )
    }
}
