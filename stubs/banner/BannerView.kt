package banner

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the Usercentrics UI SDK's consent banner (no registry serves the SDK): shows the
 * first layer's buttons as [BannerSettings] lays them out; "More" opens the second layer, a switch
 * per service (all off at first) above or below its buttons. A tap on any other button goes to the
 * listener given to [show], with the switches' choice per service. The labels are the stand-in's.
 */
class BannerView(context: Context, private val settings: BannerSettings) : AbstractComposeView(context) {

    private var services: List<String> = emptyList()
    private var onButton: (ButtonType, Map<String, Boolean>) -> Unit = { _, _ -> }
    private var secondLayer by mutableStateOf(false)
    private val choice = mutableStateMapOf<String, Boolean>()

    /** Shows the first layer, asking about [services]; [onButton] gets each decision. */
    fun show(services: List<String>, onButton: (ButtonType, Map<String, Boolean>) -> Unit) {
        this.services = services
        this.onButton = onButton
        services.forEach { choice[it] = false }
    }

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color(settings.firstLayer.backgroundColor)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (secondLayer) {
                if (settings.secondLayer.isToggleOnTop) Switches()
                Buttons(settings.secondLayer.buttonLayout)
                if (!settings.secondLayer.isToggleOnTop) Switches()
            } else {
                Buttons(settings.firstLayer.buttonLayout)
            }
        }
    }

    @Composable
    private fun Switches() {
        val toggle = settings.general.toggle
        services.forEach { service ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .toggleable(value = choice[service] == true, enabled = settings.general.isToggleEnabled) { choice[service] = it },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(service, color = Color(settings.general.textColor), modifier = Modifier.weight(1f))
                Switch(
                    checked = choice[service] == true,
                    onCheckedChange = null,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = Color(toggle.activeBackgroundColor),
                        uncheckedTrackColor = Color(toggle.inactiveBackgroundColor),
                        checkedThumbColor = Color(toggle.activeThumbColor),
                        uncheckedThumbColor = Color(toggle.inactiveThumbColor),
                    ),
                )
            }
        }
    }

    @Composable
    private fun Buttons(layout: ButtonGroups) {
        when (layout) {
            is ButtonGroups.Group -> layout.rows.forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { style -> BannerButton(style, Modifier.weight(1f)) }
                }
            }
        }
    }

    @Composable
    private fun BannerButton(style: ButtonStyle, modifier: Modifier) {
        Button(
            onClick = { if (style.type == ButtonType.MORE) secondLayer = true else onButton(style.type, choice.toMap()) },
            modifier = modifier,
            shape = RoundedCornerShape(style.cornerRadius.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(style.backgroundColor), contentColor = Color(style.textColor)),
        ) {
            Text(label(style.type), fontSize = style.textSizeDp.sp, fontFamily = FontFamily(style.typeface))
        }
    }

    private fun label(type: ButtonType): String = when (type) {
        ButtonType.ACCEPT_ALL -> "Accept all"
        ButtonType.DENY_ALL -> "Reject all"
        ButtonType.MORE -> "More"
        ButtonType.SAVE -> "Save"
    }
}
