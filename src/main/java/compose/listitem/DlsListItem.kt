/*
 * The text overload wraps the title in a Text and forwards to the slot overload, which does the
 * layout.
 */
package compose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list row of the design system with a text [title]. */
@Composable
fun DlsListItem(
    title: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) = DlsListItem(title = { Text(title) }, modifier = modifier, trailing = trailing)

/**
 * A list row of the design system: [overline] above [title], then [trailing] and [trailingControls]
 * at the end; the row runs [onClick] when given.
 */
@Composable
fun DlsListItem(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overline: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    trailingControls: (@Composable () -> Unit)? = null,
) {
    // The click is added to the caller's modifier before width and padding, so the padded area is
    // tappable as well. Without onClick the row gets no click handling and no ripple.
    Row(
        (if (onClick != null) modifier.clickable(onClick = onClick) else modifier)
            .fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 lets the text column take all the width the trailing slots leave, which
        // pushes those slots to the row's end.
        Column(Modifier.weight(1f)) {
            // A missing overline leaves only the title in the column.
            overline?.invoke()
            title()
        }
        trailing?.invoke()
        trailingControls?.invoke()
    }
}
