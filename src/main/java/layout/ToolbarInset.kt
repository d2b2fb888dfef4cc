package layout

import androidx.compose.foundation.layout.RowScope

/**
 * Row content of a toolbar or checkbox row: the row spacers of the spacing scale are called on it.
 */
typealias ToolbarInset = RowScope
