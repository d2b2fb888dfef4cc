/*
 * Shows a MatchingTile under a nested DlsTheme that keeps the surrounding colors but swaps
 * content01 and content02 for the LegacyTileColors values. Every other argument passes straight
 * through, with partnerImage becoming the tile's image.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.matchprofile.theme.LegacyTileColors
import app.ui.theme.DlsTheme
import de.bravivan.imageloading.domain.model.RemoteImage

@Composable
fun LegacyMatchingTile(
    isSelected: Boolean,
    index: Int,
    userImage: RemoteImage,
    partnerImage: RemoteImage,
    isTeaserVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here, outside the nested theme, so the copy starts from the caller's theme colors.
    val colors = DlsTheme.colors
    DlsTheme(
        colors = colors.copy(
            content01 = LegacyTileColors.content01,
            content02 = LegacyTileColors.content02
        )
    ) {
        MatchingTile(
            isSelected = isSelected,
            index = index,
            userImage = userImage,
            image = partnerImage,
            isTeaserVisible = isTeaserVisible,
            onClick = onClick,
            modifier = modifier
        )
    }
}
