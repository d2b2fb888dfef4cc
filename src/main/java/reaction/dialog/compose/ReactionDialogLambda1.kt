/*
 * Draws the reaction dialog icon from the design-system drawables. Its content description, used
 * by accessibility services, is looked up through localizedString from the messaging strings.
 */
package reaction.dialog.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.resources.localizedString
import app.designsystem.R as DesignSystemR
import app.messaging.R as MessagingR

object ReactionDialogLambda1 {
    @Composable
    fun Content() {
        Icon(painter = painterResource(DesignSystemR.drawable.reaction_dialog_icon), contentDescription = localizedString(MessagingR.string.reaction_dialog_icon_description))
    }
}
