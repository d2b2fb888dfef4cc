/*
 * Draws the compact top bar of a match profile, which fades in and out with a supplied progress
 * value. It shows a round profile picture with unlock and online indicators, the display name, an
 * optional back button and an overflow menu. The caller passes the progress as a lambda and
 * receives every user action through a single event callback, as navigate-up or menu-item events.
 * The composable keeps no state of its own, and while the derived alpha is zero the bar is left
 * out of composition entirely.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.DlsComponents
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import app.ui.resources.localizedString
import compose.navigation.getCollapsedHeight
import resources.CommonResources
import app.resources4.StyleRes
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import util.rescale
import widgets.roundProfileUnlockFrameImage

/**
 * Shared size of the profile picture in the title row.
 */
private val appBarHeight = 34.dp

/**
 * Reads progressProvider during composition, so the alpha and the visibility reflect the progress
 * value at each recomposition. The header, menuConfiguration and hideBackButton parameters are
 * only rendered, never changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchProfileAppbar(
    hideBackButton: Boolean,
    header: MatchProfileHeader,
    menuConfiguration: MatchProfileMenuConfiguration,
    modifier: Modifier = Modifier,
    progressProvider: () -> Float,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // Alpha derived from the progress value, clamped to 0..1; nothing is drawn while it is 0
    val fadePercentage =
        rescale(
            progressProvider(),
            2.5f,
            -0.75f,
        ).coerceIn(0f, 1f)

    // Skipping the Column when the alpha is zero also removes the back button and the menu from
    // the tree, so a fully faded bar cannot receive taps.
    if (fadePercentage > 0f) {
        // graphicsLayer comes before background in the modifier chain, so the fade applies to the
        // background colour as well as to the bar content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                modifier
                    .graphicsLayer { alpha = fadePercentage }
                    .background(color = AppTheme.appBarBackground),
        ) {
            // The bar's own container is transparent so the Column's app-bar background shows
            // through and fades with it. Its height comes from getCollapsedHeight, and overflow
            // menu selections are forwarded as OnMenuItemClicked with the selected item.
            TopAppBar(
                title = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Falls back to an empty URL when the header has no picture or no remote
                        // image, and caching is off in that same case.
                        val profileImageUrl = header.profilePicture?.remoteImage?.imageUrl ?: ""

                        // The image is drawn at appBarHeight with animation always on, while the
                        // unlock frame and the online dot follow the header flags.
                        profileImageUrl.roundProfileUnlockFrameImage(
                            isProfileUnlocked = header.showUnlockedIndicator,
                            edgeSize = CommonResources.profileImageEdge,
                            size = appBarHeight,
                            modifier = Modifier.padding(end = SpacingTokens.horizontalGap),
                            shouldCache = header.profilePicture?.remoteImage?.cacheable ?: false,
                            shouldShowAnimation = true,
                            shouldShowOnlineIndicator = header.lastOnlineTagConfiguration.onlineNowTagVisible,
                        )

                        // Limited to one line with an ellipsis, so a long name is cut off rather
                        // than wrapping inside the bar.
                        Text(
                            text = header.displayName,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DlsTextStyles.headlineBold(AppTheme.appBarContent),
                        )
                    }
                },
                navigationIcon = {
                    if (!hideBackButton) {
                        // Only present when hideBackButton is false, and a tap reports navigation
                        // up to the caller instead of navigating here.
                        BackButton {
                            handleUiEvent(MatchProfileUiEvent.OnNavigateUp)
                        }
                    }
                },
                actions = {
                    val iconSize = DlsComponents.iconSize
                    val type = DlsComponents.iconButtonType

                    MatchProfileOverflowMenu(
                        menuConfiguration = menuConfiguration,
                        iconRes = CommonResources.overflowMenuIcon,
                        type = iconSize,
                        skin = type,
                        contentDescription = localizedString(StyleRes.overflowMenuContentDescription),
                        onMenuItemSelected = {
                            handleUiEvent(MatchProfileUiEvent.OnMenuItemClicked(it))
                        },
                    )
                },
                expandedHeight = getCollapsedHeight(),
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        titleContentColor = AppTheme.appBarContent,
                    ),
            )
        }
    }
}

@Composable
private fun BackButton(onClick: () -> Unit) {
    // The caller's lambda is invoked from a wrapper on each click.
    IconButton(
        onClick = { onClick() },
    ) {
        // The AutoMirrored arrow flips in right-to-left layouts, and no content description is
        // set.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
