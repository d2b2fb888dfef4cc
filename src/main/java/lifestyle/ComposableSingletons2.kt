/*
 * Holds shared composable lambdas: a picker image, plus a tab indicator and a tab divider that
 * both draw nothing.
 */
package lifestyle

import androidx.compose.foundation.Image
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import imageres.ImageResources
import util.noOp

object ComposableSingletons2 {
    /**
     * The image has no content description, so accessibility services treat it as decorative.
     */
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(ImageResources.pickerImage),
            contentDescription = null
        )
    }

    // Tab indicator
    val lambda2: @Composable (List<TabPosition>) -> Unit = {
        noOp()
    }

    // Tab divider
    val lambda3: @Composable () -> Unit = {
        noOp()
    }
}
