package searchicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import icons.SearchIcons

/** The magnifier icon of the search toolbar. */
val SearchIcons.search: ImageVector
    get() = Icons.Filled.Search
