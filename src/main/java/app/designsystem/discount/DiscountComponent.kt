/*
 * Shows a discount centred in a column: the header text, the underlined prefix, then the amount
 * and postfix underlined in an enlarged accent headline, and, for a discount with a counter, its
 * timer label and text. The two underlined strings are also reported to the caller, each through
 * its own effect keyed on that string.
 */
package app.designsystem.discount

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.designsystem.discount.model.DiscountHeader
import app.designsystem.discount.model.DiscountStyle
import app.designsystem.tokens.DlsColors
import app.designsystem.tokens.DlsTypography
import de.bravivan.payment.discount.view.model.DiscountConfiguration

/**
 * A discount: its header, the discount (prefix underlined above amount and postfix), and its
 * counter where it has one. The two underlined texts are reported once shown.
 */
@Composable
fun DiscountComponent(
    style: DiscountStyle,
    header: DiscountHeader,
    discount: DiscountConfiguration,
    modifier: Modifier,
    onFirstUnderlinedText: (String) -> Unit,
    onSecondUnderlinedText: (String) -> Unit,
) {
    // Both known configurations carry the same three fields. Any other configuration yields three
    // empty strings, so the underlined texts render empty and empty strings are reported.
    val (prefix, amount, postfix) = when (discount) {
        is DiscountConfiguration.WithoutCounter -> Triple(discount.discount.prefix, discount.discount.amount, discount.discount.postfix)
        is DiscountConfiguration.WithCounter -> Triple(discount.discount.prefix, discount.discount.amount, discount.discount.postfix)
        else -> Triple("", "", "")
    }
    // Trimming drops the joining space when either part is empty; for example, amount "20%" with
    // an empty postfix gives "20%", not "20% ".
    val first = "$amount $postfix".trim()
    // Keyed on the string, this effect runs on first composition and again only when the text
    // changes, not on every recomposition.
    LaunchedEffect(first) { onFirstUnderlinedText(first) }
    // The prefix is reported as the second underlined text, even though it is drawn first.
    LaunchedEffect(prefix) { onSecondUnderlinedText(prefix) }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        when (header) {
            is DiscountHeader.Text -> Text(header.text, style = DlsTypography.bodyStyle(DlsColors.textPrimary, TextAlign.Center))
        }
        Text(prefix, style = DlsTypography.bodyStyle(DlsColors.textPrimary, TextAlign.Center), textDecoration = TextDecoration.Underline)
        // The font size overrides the headline style's 24 sp: 40 sp for style M, and 32 sp for any
        // other style.
        Text(
            first,
            style = DlsTypography.headlineStyle(DlsColors.accent, TextAlign.Center),
            fontSize = if (style == DiscountStyle.M) 40.sp else 32.sp,
            textDecoration = TextDecoration.Underline,
        )
        // The smart cast on discount is what gives access to the counter's label and text.
        if (discount is DiscountConfiguration.WithCounter) {
            Text(discount.discount.timerLabel, style = DlsTypography.footnoteStyle(DlsColors.textPrimary, TextAlign.Center))
            Text(discount.discount.timerText, style = DlsTypography.bodyStyle(DlsColors.textPrimary, TextAlign.Center))
        }
    }
}
