package layout

import androidx.compose.foundation.layout.ColumnScope

/**
 * Column content of a design-system card or dialog: the column spacers of the spacing scale are
 * called on it.
 */
typealias DlsCardScope = ColumnScope
