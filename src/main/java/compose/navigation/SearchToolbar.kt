/*
 * Draws a search row whose text is owned by the caller. Every keystroke goes out through
 * onQueryChanged and comes back in as query. The keyboard's search key and the trailing button
 * both report the current query through onSearchClicked. The toolbar keeps no state of its own, so
 * the trailing button only switches once the caller passes a new query.
 */
package compose.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * A toolbar with a back button and a one-line search field. The trailing button searches while
 * the query is empty and clears the query once something was typed; the keyboard's search action
 * searches too.
 */
@Composable
fun SearchToolbar(
    query: String,
    placeholder: String,
    onQueryChanged: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClicked) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // The weight gives the field all the width the back button leaves. singleLine keeps Enter
        // from adding a line break, so the keyboard shows ImeAction.Search instead.
        TextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = Modifier.weight(1f),
            placeholder = { Text(text = placeholder) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClicked(query) }),
            trailingIcon = {
                if (query.isEmpty()) {
                    IconButton(onClick = { onSearchClicked(query) }) {
                        SearchToolbarComposables.lambda1Content()
                    }
                } else {
                    // Clearing goes through onQueryChanged with an empty string, so the caller's
                    // state stays the only source of the text.
                    IconButton(onClick = { onQueryChanged("") }) {
                        SearchToolbarComposables.lambda2Content()
                    }
                }
            },
        )
    }
}
