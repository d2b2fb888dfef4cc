/*
 * Stacks the optional label, the discount figure, the sub-label and, for countdown params, the
 * countdown text in a column. The figure's font size comes from [size] and replaces the size of
 * the bold display style. The prefix and suffix are reported to the caller from an effect, not
 * during composition.
 */
package discountview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import de.bravivan.uicomponentscompose.discount.model.DiscountParams
import discountmodel.DiscountLabel
import discountmodel.DiscountSize

/**
 * A discount's badge: its label, the prefix, discount text and suffix, the sub-label and, when
 * the discount ends at a date, the countdown. The prefix and suffix shown are reported back.
 */
@Composable
fun DiscountBadge(
    size: DiscountSize,
    discountLabel: DiscountLabel,
    discountParams: DiscountParams,
    onSuffixChanged: (String) -> Unit,
    onPrefixChanged: (String) -> Unit,
) {
    // Keyed on prefix and suffix, the effect runs on first composition and again only when either
    // value changes, so ordinary recompositions don't call back; when it runs, both callbacks are
    // called even if only one value changed.
    LaunchedEffect(discountParams.prefix, discountParams.suffix) {
        onPrefixChanged(discountParams.prefix)
        onSuffixChanged(discountParams.suffix)
    }
    Column {
        if (discountLabel is DiscountLabel.Text) {
            Text(text = discountLabel.text, style = DlsTextStyles.labelBoldStyle(AppTheme.accent()))
        }
        // Trimming removes the outer space left by an empty prefix or suffix; for example, "",
        // "30" and "%" give "30 %".
        Text(
            text = "${discountParams.prefix} ${discountParams.text} ${discountParams.suffix}".trim(),
            style = DlsTextStyles.displayBoldStyle(AppTheme.primaryText).copy(fontSize = size.textSize),
        )
        Text(text = discountParams.subLabel, style = DlsTextStyles.bodyStyle(AppTheme.primaryText))
        if (discountParams is DiscountParams.WithCountdown) {
            Text(text = discountParams.countdownText, style = DlsTextStyles.bodyStyle(AppTheme.accent()))
        }
    }
}
