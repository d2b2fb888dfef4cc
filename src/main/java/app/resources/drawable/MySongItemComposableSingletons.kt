/*
 * Holds fixed Compose lambdas for song-list UI. One draws a 24 dp icon labelled with the retry
 * string; the others render an error item, a song item and a list item, each padded by the default
 * spacing token.
 */
package app.resources.drawable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.SpacingTokens
import de.bravivan.contract.mysong.domain.model.Song
import resources.CommonResources
import strings.StringResources

object MySongItemComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = CommonResources.drawable.icon),
            contentDescription = StringResources.stringResource(stringRes = SharedMySongResources.string.retry_label),
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * The error item gets empty click and close handlers, so tapping it does nothing.
     */
    private val lambda2: @Composable () -> Unit = {
        MySongErrorItem(
            modifier = Modifier.padding(SpacingTokens.defaultSpacing), onClick =
        {}, onCloselTip = {})
    }

    /**
     * The sample song has a placeholder id and a null image URL, so the item is drawn with no
     * artwork.
     */
    private val lambda3: @Composable () -> Unit = {
        MySongItem(song =
        Song(encryptedFileId = "ID", name =
        "Best Friend (feat. NERVO, The Knocks & Alisa Ueno)", artist =
        "Sofi Tukker feat. NERVO, The Knocks & Alisa Ueno", imageUrl =
        null), onClick =
        {}, modifier =
        Modifier.padding(SpacingTokens.defaultSpacing))
    }

    /**
     * The list item is shown unselected, and its click and delete callbacks are empty lambdas.
     */
    private val lambda4: @Composable () -> Unit = {
        MySongListItem(song =
        Song(encryptedFileId = "ID", name =
        "Best Friend (feat. NERVO, The Knocks & Alisa Ueno)", artist =
        "Sofi Tukker feat. NERVO, The Knocks & Alisa Ueno", imageUrl =
        null), selected = false, onClick =
        {}, onClickDelete = {
        }, modifier = Modifier.padding(SpacingTokens.defaultSpacing))
    }
}
