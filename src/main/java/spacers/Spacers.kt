/*
 * Emits fixed-size blank gaps in Compose layouts, sized from SpacingTokens. Each named variant
 * passes one token to columnSpacer, which sets only a height, or to rowSpacer, which sets only a
 * width. The receiver types DlsCardScope and ToolbarInset only limit where each variant can be
 * called, since no body reads its receiver. L, XL3, XL4 and XL6 have column variants but no row
 * variants.
 */
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.DlsCardScope
import layout.ToolbarInset
import app.ui.theme.SpacingTokens

@Composable
fun DlsCardScope.columnSpacerS() {
    columnSpacer(space = SpacingTokens.S)
}

@Composable
fun ToolbarInset.rowSpacerS() {
    rowSpacer(space = SpacingTokens.S)
}

@Composable
fun DlsCardScope.columnSpacerXl() {
    columnSpacer(space = SpacingTokens.XL)
}

@Composable
fun ToolbarInset.rowSpacerXl() {
    rowSpacer(space = SpacingTokens.XL)
}

@Composable
fun DlsCardScope.columnSpacerXl2() {
    columnSpacer(space = SpacingTokens.XL2)
}

@Composable
fun ToolbarInset.rowSpacerXl2() {
    rowSpacer(space = SpacingTokens.XL2)
}

@Composable
fun DlsCardScope.columnSpacerXl3() {
    columnSpacer(space = SpacingTokens.XL3)
}

@Composable
fun DlsCardScope.columnSpacerXl4() {
    columnSpacer(space = SpacingTokens.XL4)
}

@Composable
fun DlsCardScope.columnSpacerXl6() {
    columnSpacer(space = SpacingTokens.XL6)
}

@Composable
fun DlsCardScope.columnSpacerXs() {
    columnSpacer(space = SpacingTokens.XS)
}

@Composable
fun ToolbarInset.rowSpacerXs() {
    rowSpacer(space = SpacingTokens.XS)
}

@Composable
fun DlsCardScope.columnSpacerXxs() {
    columnSpacer(space = SpacingTokens.XXS)
}

@Composable
fun ToolbarInset.rowSpacerXxs() {
    rowSpacer(space = SpacingTokens.XXS)
}

/**
 * Sets only the height, so the gap is vertical. Callers may pass any Dp here, not just a token.
 */
@Composable
fun DlsCardScope.columnSpacer(space: Dp) {
    Spacer(Modifier.height(space))
}

/**
 * Mirrors columnSpacer, but sets only the width to give a horizontal gap.
 */
@Composable
fun ToolbarInset.rowSpacer(space: Dp) {
    Spacer(Modifier.width(space))
}

@Composable
fun DlsCardScope.columnSpacerL() {
    columnSpacer(space = SpacingTokens.L)
}

@Composable
fun DlsCardScope.columnSpacerM() {
    columnSpacer(space = SpacingTokens.M)
}

@Composable
fun ToolbarInset.rowSpacerM() {
    rowSpacer(space = SpacingTokens.M)
}
