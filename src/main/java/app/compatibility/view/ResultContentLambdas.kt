/*
 * Holds composable lambdas for the compatibility result content: an icon, a label with a badge for
 * a flow row, and an image shown inside animated content. Each is a property of a singleton
 * object, so callers share one lambda instance. Colors, text styles, shapes and spacing come from
 * the design system theme objects.
 */
package app.compatibility.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compatibility.R
import app.designsystem.R as DesignSystemR
import strings.stringResource
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * Composable lambdas of the compatibility check result content.
 */
object ResultContentLambdas {
    /**
     * The icon is tinted with the primary content color and carries a content description, so
     * accessibility services announce it.
     */
    val resultContentLambda1: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(DesignSystemR.drawable.result_icon),
            tint = DlsColors.contentPrimary,
            contentDescription = stringResource(DesignSystemR.string.result_icon_description)
        )
    }

    /**
     * The FlowRowScope receiver provides align, which centers the badge vertically against the
     * label. The label shows at most two lines and ends with an ellipsis. The badge is one
     * uppercased line that is clipped when too long, and it sits inside an accent border padded
     * with the small spacing token.
     */
    val resultContentLambda2: @Composable FlowRowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.result_label),
            style = DlsTextStyles.label(DlsColors.contentSecondary),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentWidth()
                .border(badgeBorderWidth, DlsColors.accent, DlsShapes.badge)
                .padding(vertical = badgeVerticalPadding, horizontal = SpacingTokens.small),
            text = stringResource(R.string.result_badge).uppercase(),
            style = DlsTextStyles.badge(DlsColors.accent),
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
    }

    // The animated target state is the drawable resource id to show.
    val resultContentLambda3: @Composable AnimatedContentScope.(Int) -> Unit = { imageRes ->
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
