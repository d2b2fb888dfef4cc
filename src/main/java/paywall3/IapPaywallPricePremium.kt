/*
 * Renders a paywall's premium price block from a ProductPriceUiData value. It shows an optional
 * struck-through price, then a bordered box with the runtime price, the monthly price and optional
 * extra text, then an optional legal disclaimer. Each optional text appears only when it is
 * non-blank. Its spacer sits inside the same check, so no empty gap is left when the text is
 * absent. Everything is centered horizontally in a full-width column with 16dp side padding.
 */
package paywall3

import app.paywall.ui.ProductPriceUiData
import theme.CategoryResIds
import ui.text.DlsText
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import legaltext.LegalTextComposable
import spacers.columnSpacerM
import spacers.columnSpacerXs
import spacers.columnSpacerXxs

/**
 * Holds no remembered state: the output comes only from uiState and the theme and color resources
 * it reads.
 */
@Composable
fun IapPaywallPricePremium(
    uiState: ProductPriceUiData,
) {
    // Vertical padding is 0dp, so the space above and below this block comes from whatever
    // contains it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isNotBlank hides the struck-through price when it holds only whitespace, not just when
        // it is empty.
        if (uiState.strikeThroughPrice.isNotBlank()) {
            // Strike Through Price
            LegalTextComposable(
                text = uiState.strikeThroughPrice,
                style = DlsTextStyles.displayStyle(AppTheme.strikeThroughColor),
                textAlign = TextAlign.Center,
            )
            columnSpacerXs()
        }

        // Price Box
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(id = CategoryResIds.priceBoxBorder),
                    shape = DlsShapes.borderShape,
                )
                .padding(top = 16.dp, end = 8.dp, start = 8.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first price part, enlarged to 30sp with a 34sp line height, and the second part,
            // in the plain display style, share a vertical center in one row. This lets two text
            // sizes line up without a shared baseline.
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Price Part 1
                DlsText(
                    text = uiState.runtimePriceFirstPart,
                    style = DlsTextStyles
                        .displayStyle()
                        .copy(
                            fontSize = 30.sp,
                            lineHeight = 34.sp,
                        ),
                )
                // Price Part 2
                DlsText(
                    text = uiState.runtimePriceSecondPart,
                    style = DlsTextStyles.displayStyle(),
                )
            }
            columnSpacerM()
            // Price per month
            DlsText(
                text = uiState.monthlyPrice.text,
                style = DlsTextStyles.colorStyle(colorResource(id = uiState.monthlyPrice.textColor)),
            )
            // The text is center-aligned so that, if it wraps onto several lines inside the box,
            // each line stays centered under the price.
            if (uiState.priceAdditionalText.isNotBlank()) {
                columnSpacerXxs()
                // Additional Price Text
                DlsText(
                    text = uiState.priceAdditionalText,
                    textAlign = TextAlign.Center,
                    style = DlsTextStyles.captionBoldStyle(AppTheme.secondaryTextColor),
                )
            }
        }
        // The disclaimer is placed after the bordered box, outside it, so it is not framed
        // together with the price.
        if (uiState.priceLegalDisclaimer.isNotBlank()) {
            columnSpacerXs()
            // Legal Disclaimer Text
            DlsText(
                text = uiState.priceLegalDisclaimer,
                style = DlsTextStyles.bodyBoldStyle(AppTheme.secondaryTextColor),
            )
        }
    }
}
