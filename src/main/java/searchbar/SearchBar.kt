/*
 * Lays out a leading icon button and a single-line text field in one row; all state lives with the
 * caller, which receives each typed value, the leave tap and the clear tap as callbacks.
 */
package searchbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A search field: [iconId] leaves the search, the field's clear action empties the term.
 */
@Composable
fun SearchBar(
    searchTerm: String,
    placeHolder: String,
    onSearchTermChanged: (String) -> Unit,
    onDisableSearchModeCLicked: () -> Unit,
    onSearchTermResetClicked: () -> Unit,
    iconId: Int,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onDisableSearchModeCLicked) { Icon(painterResource(iconId), contentDescription = null) }
        // The field shows searchTerm as given, so typing appears only after the caller passes the
        // new term back.
        OutlinedTextField(
            value = searchTerm,
            onValueChange = onSearchTermChanged,
            modifier = Modifier.weight(1f),
            placeholder = { Text(placeHolder) },
            singleLine = true,
            trailingIcon = {
                if (searchTerm.isNotEmpty()) {
                    // The clear button appears only while the term is non-empty and reuses the
                    // iconId image.
                    IconButton(onClick = onSearchTermResetClicked) { Icon(painterResource(iconId), contentDescription = null) }
                }
            },
        )
    }
}
