/*
 * Gives fixed-height Spacer composables in dp rather than from the spacing tokens, so changes to
 * the token scale leave them unchanged. The steps run 2, 8, 16, 24, 32, 48 and 64 dp, with no size
 * between 2 and 8.
 */
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The smallest vertical gap, as the paywall's price block calls it. */
@Composable
fun columnSpacerXxs() = ColumnSpacerXxs()

/** A small vertical gap. */
@Composable
fun columnSpacerXs() {
    Spacer(Modifier.height(8.dp))
}

/** A medium vertical gap. */
@Composable
fun columnSpacerM() {
    Spacer(Modifier.height(16.dp))
}

/** A large vertical gap. */
@Composable
fun columnSpacerL() {
    Spacer(Modifier.height(24.dp))
}

/** A large vertical gap, half the largest. */
@Composable
fun columnSpacerXl() {
    Spacer(Modifier.height(32.dp))
}

/** A very large vertical gap outside a card. */
@Composable
fun columnSpacerXl3() {
    Spacer(Modifier.height(48.dp))
}

/** The largest vertical gap outside a card. */
@Composable
fun columnSpacerXl4() {
    Spacer(Modifier.height(64.dp))
}

/** The smallest vertical gap. */
@Composable
fun ColumnSpacerXxs() {
    // The lowercase columnSpacerXxs delegates here, so both names give the same 2 dp gap.
    Spacer(Modifier.height(2.dp))
}
