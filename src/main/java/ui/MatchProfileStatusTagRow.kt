/*
 * Draws a wrapping row of small rounded status tags for a match profile header.
 * MatchProfileStatusTagRow reads the header's last-online configuration and photo tag and emits up
 * to three tags in a fixed order: online now, last online, photos. Each tag is drawn by the
 * private MatchProfileStatusTag, which lays out an optional icon before centered text on the tag
 * background.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.PhotoTag
import designsystem.DlsColorRoles
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import resources.CommonResources

// Corner radius of the tag background.
private val tagPadding: Dp = 16.dp

/**
 * Renders one tag, and when iconRes is null only the text is shown. The background modifier comes
 * before padding, so the colored rounded shape covers the padding as well as the content, and
 * heightIn caps the tag at the token's maximum height.
 */
@Composable
private fun MatchProfileStatusTag(
    text: String,
    iconRes: Int? = null
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(color = DlsColorRoles.tagBackground(), shape = RoundedCornerShape(tagPadding))
            .heightIn(max = SpacingTokens.tagMaxHeight())
            .padding(start = SpacingTokens.tagSpacing(), end = SpacingTokens.tagSpacing(), bottom = 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.padding(end = SpacingTokens.iconSpacing()),
            )
        }
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = DlsTextStyles.smallStyle(color = DlsColorRoles.tagText())
        )
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in; tags that do not fit on one line wrap to the
 * next, spaced horizontally by the tag spacing token.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchProfileStatusTagRow(
    matchProfileHeader: MatchProfileHeader,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .heightIn(min = SpacingTokens.rowMinHeight()),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.tagSpacing()),
    ) {
        // The two online flags are checked independently, so either, both or neither of the online
        // tags may appear.
        if (matchProfileHeader.lastOnlineTagConfiguration.onlineNowTagVisible) {
            MatchProfileStatusTag(
                text = matchProfileHeader.lastOnlineTagConfiguration.onlineRightNowTagText,
                iconRes = CommonResources.onlineNowIcon
            )
        }
        if (matchProfileHeader.lastOnlineTagConfiguration.lastOnlineTagVisible) {
            MatchProfileStatusTag(text = matchProfileHeader.lastOnlineTagConfiguration.lastOnlineTagText)
        }

        // Only PhotoTag.Visible adds a tag; every other PhotoTag case draws nothing.
        when (val photosTag = matchProfileHeader.photoTag) {
            is PhotoTag.Visible -> MatchProfileStatusTag(text = photosTag.text, iconRes = CommonResources.photosIcon)
            else -> Unit
        }
    }
}
