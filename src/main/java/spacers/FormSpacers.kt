/*
 * Builds the named form gaps on VerticalSpacer, which sets only a Spacer's height from the given
 * Dp. These use the upper-case token members M, XL and XS, which are separate members from the
 * small, medium and large tokens used elsewhere.
 */
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.SpacingTokens

/** A gap of [height] between two elements of a column. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** The gap between two fields of a form. */
@Composable
fun FieldSpacer() = VerticalSpacer(SpacingTokens.M)

/** The gap above a form's footer. */
@Composable
fun FooterSpacer() = VerticalSpacer(SpacingTokens.XL)

/** The extra-small gap between two elements of a column. */
@Composable
fun VerticalSpacerXs() = VerticalSpacer(SpacingTokens.XS)
