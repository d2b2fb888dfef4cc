/*
 * Photo labels in two colour schemes that share the private PhotoTag. Tag uses the surface and
 * text colours, and ErrorTag the error background and error colours. Both pass their flags through
 * unchanged, so layout and accessibility behave the same and only the pill colours differ.
 */
package app.ui.photoreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import app.ui.theme.AppColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * A small label over a photo: the tag text in a pill and an optional subheading under it. With
 * [mergeSemantics] both texts are read out as one.
 */
@Composable
fun Tag(
    tagText: String,
    subheading: String,
    modifier: Modifier = Modifier,
    showSubheading: Boolean = true,
    mergeSemantics: Boolean = true,
) = PhotoTag(tagText, subheading, AppColors.surface, AppColors.text, modifier, showSubheading, mergeSemantics)

/**
 * The tag in the error colours, for a photo that was rejected.
 */
@Composable
fun ErrorTag(
    tagText: String,
    subheading: String,
    modifier: Modifier = Modifier,
    showSubheading: Boolean = true,
    mergeSemantics: Boolean = true,
) = PhotoTag(tagText, subheading, AppColors.errorBackground, AppColors.error, modifier, showSubheading, mergeSemantics)

@Composable
private fun PhotoTag(
    tagText: String,
    subheading: String,
    background: Color,
    textColor: Color,
    modifier: Modifier,
    showSubheading: Boolean,
    mergeSemantics: Boolean,
) {
    // The semantics block is empty and only sets merging, so with mergeSemantics false each text
    // is announced on its own.
    Column(modifier = modifier.semantics(mergeDescendants = mergeSemantics) {}) {
        // clip precedes background, so the fill is rounded to DlsShapes.small; padding follows
        // background, so the side space sits inside the coloured pill.
        Text(
            text = tagText,
            modifier = Modifier
                .clip(DlsShapes.small)
                .background(background)
                .padding(horizontal = SpacingTokens.small),
            style = DlsTextStyles.labelBoldStyle(textColor),
        )
        // The subheading keeps AppColors.text in both schemes, and when it is hidden the
        // subheading string goes unused.
        if (showSubheading) {
            Text(
                text = subheading,
                modifier = Modifier.padding(top = SpacingTokens.small),
                style = DlsTextStyles.captionStyle(AppColors.text),
            )
        }
    }
}
