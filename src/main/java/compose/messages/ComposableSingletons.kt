/*
 * Holds three fixed composable lambdas, each drawing one decorative graphic that accessibility
 * services skip because its content description is null. Each applies padding of
 * teaserPaddingCompact and then a size of outerPadding, so the graphic is outerPadding across with
 * teaserPaddingCompact on every side.
 */
package compose.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import designresources.DrawableResources
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes

object ComposableSingletons {
  /**
   * Clip comes before background, so the background takes the rounded shape with a square
   * top-start corner; background comes before padding, so the color also fills the padded ring.
   */
  val lambda1: @Composable () -> Unit = {
    Icon(
      imageVector = ImageVector.vectorResource(id = DrawableResources.messageIcon),
      contentDescription = null,
      tint = AppTheme.iconColor,
      modifier = Modifier
        .clip(DlsShapes.rounded.copy(topStart = ZeroCornerSize))
        .background(AppTheme.iconBackgroundColor)
        .padding(teaserPaddingCompact)
        .size(outerPadding),
    )
  }

  /**
   * Unlike lambda1, this draws an image resource with no tint, clip or background.
   */
  val lambda2: @Composable () -> Unit = {
    Image(
      painter = painterResource(DrawableResources.messageImage),
      contentDescription = null,
      modifier = Modifier.padding(teaserPaddingCompact).size(outerPadding),
    )
  }

  /**
   * Same layout as lambda2, with a different image resource.
   */
  val lambda3: @Composable () -> Unit = {
    Image(
      painter = painterResource(DrawableResources.messageImageSecondary),
      contentDescription = null,
      modifier = Modifier.padding(teaserPaddingCompact).size(outerPadding),
    )
  }
}
