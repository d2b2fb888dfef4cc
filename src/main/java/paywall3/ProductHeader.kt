/*
 * Shows a product header as two centered lines inside a full-width padded column. firstLine uses
 * the title style, then secondLine and middleLine are joined in the headline style, 6 dp below it.
 */
package paywall3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.ui.ProductLabelUIData
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import ui.text.DlsText

@Composable
fun ProductHeader(header: ProductLabelUIData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.defaultSpacing()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text overrides the column's Start alignment with its own center alignment.
        DlsText(
            text = header.firstLine,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = DlsTextStyles.titleStyle(),
        )
        Spacer(modifier = Modifier.height(6.dp))
        // trim drops the stray space when either part is empty; for example, secondLine "" and
        // middleLine "Monthly" give "Monthly", not " Monthly".
        DlsText(
            text = "${header.secondLine} ${header.middleLine}".trim(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = DlsTextStyles.headlineStyle(),
        )
    }
}
