/*
 * Shows one in-app message at a time as a Material 3 dialog driven by two file-level state flows.
 * openDialog stores a message and raises the visible flag, and hideDialog clears both. The
 * SMDialog composable collects both flows and draws the dialog only while the flag is set and a
 * message is present. Clicking a button passes the button and the message to ButtonFactory before
 * the dialog closes itself, and a system dismiss closes it with no action.
 */
package com.melvarel.sdk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared by every SMDialog call site in the process, so at most one message can be on screen at a
 * time.
 */
private val _showDialog = MutableStateFlow(false)
private val _message: MutableStateFlow<InternalInAppMessage?> = MutableStateFlow(null)

/**
 * Read-only views, so only openDialog and hideDialog in this file can change the state.
 */
private val showDialog = _showDialog.asStateFlow()
private val message = _message.asStateFlow()

/**
 * Width bounds keep the dialog between 280 and 560 dp wide, whatever width the caller's modifier
 * asks for.
 */
private val DialogDefaultTonalElevation = 6.dp
private val DialogMinWidth = 280.dp
private val DialogMaxWidth = 560.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SMDialog(
    modifier: Modifier = Modifier,
    shape: Shape = ShapeDefaults.ExtraLarge,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    textColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    buttonColor: Color = MaterialTheme.colorScheme.primary,
    buttonContainerColor: Color = MaterialTheme.colorScheme.surface,
    buttonShape: Shape = ShapeDefaults.Medium,
    tonalElevation: Dp = DialogDefaultTonalElevation,
    properties: DialogProperties = DialogProperties(),
) {

    // Collecting both flows recomposes the dialog whenever openDialog or hideDialog runs.
    val isShown by showDialog.collectAsState()
    val currentMessage by message.collectAsState()
    val context = LocalContext.current

    // Both checks are needed: openDialog sets the flag before the message, so there is a moment
    // when the flag is true and the message is still null.
    if (isShown && currentMessage != null) {
        // A back press or an outside tap, if the properties allow it, clears the state through
        // hideDialog without running any button action.
        Dialog(
            onDismissRequest = { hideDialog() },
            properties = properties
        ) {
            Box(
                modifier = modifier.sizeIn(minWidth = DialogMinWidth, maxWidth = DialogMaxWidth)
            ) {
                Surface(
                    shape = shape,
                    color = containerColor,
                    tonalElevation = tonalElevation,
                ) {
                    Column(modifier = Modifier.padding(24.dp)) {
                        // The title shows the message's messageId and the body shows its
                        // messageName.
                        Text(
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
                            text = currentMessage!!.messageId!!,
                            style = MaterialTheme.typography.headlineSmall,
                            color = titleColor,
                        )

                        Text(
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
                            text = currentMessage!!.messageName!!,
                            style = MaterialTheme.typography.bodyMedium,
                            color = textColor,
                        )

                        // A message without buttons gets a single default "OK" button
                        val buttons = currentMessage!!.buttons.orEmpty().ifEmpty {
                            // The default button has id "#" and the simple link action, and it
                            // goes through the same click path as real buttons.
                            arrayOf(
                                SMNotificationButton().apply {
                                    action = SMLinkAction.simple
                                    id = "#"
                                    label = "OK"
                                }
                            )
                        }

                        Box(
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            // FlowRow wraps the buttons onto extra rows when they do not fit
                            // within the 560 dp maximum, and each row stays right-aligned.
                            FlowRow(
                                horizontalArrangement = Arrangement.End
                            ) {
                                for (button in buttons) {
                                    // The click handler runs before hideDialog, because hideDialog
                                    // sets the message flow to null and the handler still needs
                                    // the current message.
                                    TextButton(
                                        modifier = Modifier.padding(8.dp),
                                        shape = buttonShape,
                                        colors = ButtonDefaults.textButtonColors(
                                            containerColor = buttonContainerColor,
                                            contentColor = buttonColor
                                        ),
                                        onClick = {
                                            val factory = ButtonFactory()
                                            factory.onButtonClick(context, button, currentMessage!!)
                                            hideDialog()
                                        }
                                    ) {
                                        Text(button.label)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}

/**
 * Lowers the flag before clearing the message, so the dialog's condition is already false when the
 * message becomes null.
 */
fun hideDialog() {
    _showDialog.value = false
    _message.value = null
}

/**
 * Calling it while a dialog is open replaces the message shown, since there is only one slot.
 */
fun openDialog(message: InternalInAppMessage) {
    _showDialog.value = true
    _message.value = message
}
