package closeicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import icons.IconSets

/** The cross icon that clears or closes. */
val IconSets.IconResources.close: ImageVector
    get() = Icons.Filled.Close
