/*
 * Provides a composable that draws the multi-choice icon from design-system vector resources. The
 * null contentDescription makes it decorative, so accessibility services do not announce it.
 */
package editprofile.multichoice.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import designsystem.R

object EditProfileMultiChoiceComposables {
    val MultiChoiceScreenLambda: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.multi_choice_icon), contentDescription = null)
    }
}
