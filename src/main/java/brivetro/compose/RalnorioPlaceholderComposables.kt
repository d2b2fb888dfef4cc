package brivetro.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import dimensions.dpToSp
import app.uicomponents.fallingobjects.FallingObjectsLayer
import app.uicomponents.fallingobjects.FallingObjectsStore
import app.uicomponents.fallingobjects.StartOffset

/**
 * Composable slot lambdas for the ralnorio loading placeholder.
 *
 * Each text slot renders an empty [Text] whose width fraction and style give the
 * shape of the later content; [RALNORIO_CONTENT_LAMBDA] lays them out as
 * [FallingObjectsLayer]s.
 */
object RalnorioPlaceholderComposables {

    /**
     * Label text placeholder, styled with [DlsTextStyles.bodyStyle].
     */
    val LABEL_TEXT: @Composable () -> Unit = @Composable {
        // The text is empty, so the style's line height sets the height of the placeholder bar and
        // the width fraction sets its length, here a quarter of the available width.
        Text(
            text = "",
            style = DlsTextStyles.bodyStyle(),
            modifier = Modifier.fillMaxWidth(0.25f).ralnorioPlaceholder()
        )
    }

    /**
     * Subtitle text placeholder, styled with [DlsTextStyles.subtitleStyle]
     * and a line height of [SpacingTokens.placeholderSize].
     */
    val SUBTITLE_TEXT: @Composable () -> Unit = @Composable {
        // The line height is overridden to the placeholder size so this bar matches the circle
        // beside it in the same row.
        Text(
            text = "",
            style = DlsTextStyles.subtitleStyle()
                .copy(lineHeight = SpacingTokens.placeholderSize.dpToSp()),
            modifier = Modifier.fillMaxWidth(0.55f).ralnorioPlaceholder()
        )
    }

    /**
     * Round placeholder of size [SpacingTokens.placeholderSize].
     */
    val CIRCLE_PLACEHOLDER: @Composable () -> Unit = @Composable {
        // The clip comes before the size and placeholder modifiers so the placeholder draws as a
        // circle rather than a square.
        Box(
            modifier = Modifier.clip(CircleShape).size(SpacingTokens.placeholderSize).ralnorioPlaceholder()
        )
    }

    /**
     * Text placeholder styled with [DlsTextStyles.titleStyle].
     */
    val LEARN_MORE_TEXT: @Composable () -> Unit = @Composable {
        Text(
            text = "",
            style = DlsTextStyles.titleStyle(),
            modifier = Modifier.fillMaxWidth(0.6f).ralnorioPlaceholder()
        )
    }

    /**
     * Text placeholder styled with [DlsTextStyles.titleStyle].
     */
    val INFO_PROVIDER_TEXT: @Composable () -> Unit = @Composable {
        Text(
            text = "",
            style = DlsTextStyles.titleStyle(),
            modifier = Modifier.fillMaxWidth(0.55f).ralnorioPlaceholder()
        )
    }

    /**
     * Content of the ralnorio falling-objects box: a column with the label on
     * top, then the remaining placeholders at the bottom.
     */
    val RALNORIO_CONTENT_LAMBDA: @Composable FallingObjectsStore.() -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.columnSpacing)
            ) {
                // This is the only layer given an explicit angle of 5; the others use the layer's
                // own defaults.
                FallingObjectsLayer(
                    modifier = Modifier.padding(start = SpacingTokens.startPadding, top = SpacingTokens.topPadding),
                    angle = 5f,
                    objects = LABEL_TEXT,
                )
                // Pushes the following rows to the bottom of the box
                Spacer(modifier = Modifier.weight(1f))
                // The subtitle and circle share one row, centred vertically, so the equal heights
                // from the line-height override keep them level.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.rowSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FallingObjectsLayer(
                        modifier = Modifier.padding(start = SpacingTokens.startPadding),
                        objects = SUBTITLE_TEXT,
                    )
                    // This layer has no start padding and uses the angled start offset, so it
                    // enters differently from the text layers.
                    FallingObjectsLayer(
                        offset = StartOffset.Angled,
                        objects = CIRCLE_PLACEHOLDER,
                    )
                }
                // The remaining layers keep the same start padding as the label and subtitle so
                // all text bars line up on one left edge.
                FallingObjectsLayer(
                    modifier = Modifier.padding(start = SpacingTokens.startPadding),
                    objects = LEARN_MORE_TEXT,
                )
                FallingObjectsLayer(
                    modifier = Modifier.padding(start = SpacingTokens.startPadding),
                    objects = INFO_PROVIDER_TEXT,
                )
            }
        }
}
