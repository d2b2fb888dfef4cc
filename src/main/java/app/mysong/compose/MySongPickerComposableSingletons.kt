/*
 * Keeps Compose lambdas in an object so each property read returns the same instance: one shows a
 * snackbar for given data, one draws the picker label, and two draw shimmer placeholders for lazy
 * list items.
 */
package app.mysong.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mysong.R
import app.ui.modifier.horizontalPadding
import app.ui.theme.AppTheme
import app.widgets.DlsSnackbar

object MySongPickerComposableSingletons {
    val lambda1: @Composable (OutgoingRequestData) -> Unit = { data: OutgoingRequestData -> DlsSnackbar(data = data) }
    val lambda2: @Composable () -> Unit = {
        TextLabel(
            modifier = Modifier.horizontalPadding(R.dimen.my_song_horizontal_padding),
            text = stringResource(R.string.my_song_picker_label),
            color = AppTheme.neutral400
        )
    }
    /**
     * Both shimmer lambdas take LazyItemScope as receiver, so they fit only where lazy list item
     * content is expected.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = { MySongShimmerListItem() }
    val lambda4: @Composable LazyItemScope.() -> Unit = { MySongShimmerPlaylistItem() }
}
