/*
 * Draws one Icon whose vector comes from T.a_2.a(S.a_2.a), with a search content-description
 * string resource as its label.
 */
package ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import resources.stringResource
import sharedstrings.SearchStrings

internal object ComposableSingletonLambda1 {
    @Composable
    fun render() =
        Icon(
            imageVector = T.a_2.a(S.a_2.a),
            contentDescription = stringResource(SearchStrings.iconContentDescription),
        )
}
