package design

import androidx.compose.ui.unit.dp

object Dimens {
    /** The space between the buttons of a bottom bar. */
    val bottomBarSpacing = 16.dp
}
