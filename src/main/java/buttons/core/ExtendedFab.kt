package buttons.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Written from its caller (`ui.MatchProfileFabArea`): the built `DlsExtendedFloatingActionButton`, enabled. */
@Composable
fun extendedFab(label: String, modifier: Modifier, icon: Int, onClick: () -> Unit) =
    DlsExtendedFloatingActionButton(label, modifier, enabled = true, icon = icon, onClick = onClick)
