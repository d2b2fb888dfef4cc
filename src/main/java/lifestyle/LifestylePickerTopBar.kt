/*
 * Only reports taps as LifestylePickerUiEvent values through onEvent; closing and searching are
 * left to the caller.
 */
package lifestyle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import strings.ResourceIds
import strings.stringResource

/** The picker's title with close and search. */
@Composable
internal fun LifestylePickerTopBar(onEvent: (LifestylePickerUiEvent) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The bar keeps no state of its own; each tap just sends its event.
        TextButton(onClick = { onEvent(LifestylePickerUiEvent.Close) }) { Text(stringResource(ResourceIds.closeLabel)) }
        // Weight 1f lets the title take all the width the two buttons leave, which keeps close at
        // the start and search at the end.
        Text(stringResource(ResourceIds.lifestylePickerTitle), Modifier.weight(1f))
        TextButton(onClick = { onEvent(LifestylePickerUiEvent.EnableSearch) }) { Text(stringResource(ResourceIds.searchLabel)) }
    }
}
