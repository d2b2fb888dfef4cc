/*
 * Renders a subscription status header: an access label on the left and, on the right, a card
 * showing the valid-thru date with a clock icon. The label is a string resource chosen by
 * SubscriptionAgeCalculator from validThruDate and the current LocalClock. Constraints link the
 * label's end to the date card's start, so the label takes whatever width the card leaves. Child
 * semantics are replaced with one description combining the label and the formatted date.
 */
package paywall.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.paywall.iap.SubscriptionAgeCalculator
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import dateformat.LocalClock
import dateformat.formatValidThruDate
import icons.DateWithIcon
import icons.DlsIcon
import icons.IconDescription
import paywall.PaywallResources
import strings.stringResource
import java.util.Date

/**
 * Minimum header height; taller content grows the header beyond it.
 */
private val HeaderHeight = 56.dp
/**
 * Minimum width of the date card; a wider date widens the card and narrows the label.
 */
private val CardWidth = 150.dp

@Composable
fun drawPaywallTeaser(modifier: Modifier = Modifier, validThruDate: Date, brush: Brush) {
    // This formatted text is used only in the accessibility description. The visible date is drawn
    // by DateWithIcon from the raw Date.
    val validThruText = formatValidThruDate(validThruDate)
    // A calculator is built on each recomposition from the current clock. Its age bucket must be a
    // resource that stringResource can resolve.
    val accessText = stringResource(SubscriptionAgeCalculator(LocalClock.current).getAgeBucket(validThruDate))
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = HeaderHeight)
            .background(brush, DlsShapes.shape())
            .padding(SpacingTokens.spacingLarge())
            // The whole teaser is announced as one element
            .clearAndSetSemantics { contentDescription = "$accessText, $validThruText" },
    ) {
        val (textRef, dateRef) = createRefs()
        Text(
            text = accessText,
            modifier = Modifier.constrainAs(textRef) {
                // The label's start and end are linked with small margins to the parent and the
                // date card. With fillToConstraints, long text wraps inside that gap instead of
                // overlapping the card.
                start.linkTo(parent.start, margin = SpacingTokens.spacingXSmall())
                end.linkTo(dateRef.start, margin = SpacingTokens.spacingXSmall())
                centerVerticallyTo(parent)
                width = Dimension.fillToConstraints
            },
            style = DlsTextStyles.bodyStyle(AppTheme.textColor()),
            textAlign = TextAlign.Center,
        )
        Box(
            modifier = Modifier
                .constrainAs(dateRef) {
                    // The card is pinned to the parent's end, top and bottom. fillToConstraints
                    // stretches it to the layout's full padded height.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .defaultMinSize(minWidth = CardWidth)
                .background(AppTheme.backgroundColor(), DlsShapes.shape())
                .padding(horizontal = SpacingTokens.spacingMedium()),
            contentAlignment = Alignment.Center,
        ) {
            DateWithIcon(
                validThruDate,
                DlsIcon.Clock,
                contentDescription = IconDescription.Text(stringResource(PaywallResources.validThruIconDescription)),
            )
        }
    }
}
