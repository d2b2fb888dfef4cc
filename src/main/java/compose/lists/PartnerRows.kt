/*
 * Building blocks for partner lists: a partner row, a highlighted teaser row, a centered message
 * and a loading spinner. The partner row takes all its data as plain values and reports taps
 * through three callbacks: one for the row, one for the heart and one for the matching points. It
 * keeps no state of its own, so favorite and loading changes must arrive as new arguments.
 */
package compose.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import resources.R

/**
 * One partner of a list: name and age, occupation and matching points, and the favorite heart.
 * A blurred partner shows neither name nor heart.
 */
@Composable
fun PartnerRow(
    name: String,
    age: String,
    occupation: String?,
    matchingPoints: Int,
    isFavorite: Boolean,
    isFavoriteLoading: Boolean,
    isObfuscated: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onMatchingPointsClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // For a blurred partner the age is hidden as well; a fixed hidden-partner string
            // replaces the joined "name, age" text.
            Text(
                text = if (isObfuscated) stringResource(R.string.partner_list_hidden_partner) else "$name, $age",
                style = MaterialTheme.typography.titleMedium,
            )
            // Shows only for a visible partner with a non-empty occupation. isNullOrEmpty also
            // lets Kotlin treat occupation as non-null inside the block.
            if (!isObfuscated && !occupation.isNullOrEmpty()) {
                Text(text = occupation, style = MaterialTheme.typography.bodyMedium)
            }
            // The matching points stay visible and tappable even for a blurred partner. The count
            // fills the string's format argument.
            Text(
                text = stringResource(R.string.partner_list_matching_points, matchingPoints),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.clickable(onClick = onMatchingPointsClick),
            )
        }
        if (!isObfuscated) {
            // While a favorite change is loading, a 24 dp spinner takes the heart's place, so the
            // heart cannot be tapped again until loading ends.
            if (isFavoriteLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                // The spoken label names the action a tap performs: remove when the partner is
                // already a favorite, add otherwise. The partner's name follows the label.
                val description = stringResource(
                    if (isFavorite) R.string.partner_list_remove_favorite else R.string.partner_list_add_favorite
                )
                IconButton(onClick = onFavoriteClick, modifier = Modifier.semantics { contentDescription = "$description $name" }) {
                    // The icon has no description of its own because the button's semantics
                    // already carry it.
                    Icon(
                        imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * A full-width row in the primary color; the whole padded area is tappable.
 */
@Composable
fun TeaserRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}

@Composable
fun ListMessage(text: String, modifier: Modifier = Modifier) {
    // Fills the space it is given and centers the text in it.
    Box(modifier = modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * A list's first load: a spinner in the middle of the list's space.
 */
@Composable
fun ListLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
