/*
 * Compose-backed text button that takes its label and optional icon from XML attributes. It places
 * the icon before or after the label according to iconGravity. Its semantics are replaced by a
 * single button node, so accessibility services see one clickable element with a description.
 */
package de.bravivan.ui.buttons.core

import buttonres.ButtonStyleable
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import app.ui.theme.DlsTheme
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.selectionbutton.DlsTextButton

abstract class DlsTextButtonWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    private val type: @Composable () -> ButtonColors,
    private val skin: @Composable () -> DlsButtonSkin,
) : ButtonWrapper(context, attrs) {

    var iconRes by mutableStateOf<Int?>(null)
    var text by mutableStateOf<CharSequence?>(null)

    init {
        context.obtainStyledAttributes(attrs, ButtonStyleable.ATTRS, 0, 0).also {
            text = it.getString(ButtonStyleable.TEXT)
            // A resource id of 0 means no icon and becomes null.
            iconRes = it.getResourceId(ButtonStyleable.ICON, 0).takeIf { id -> id != 0 }
            it.recycle()
        }
    }

    @Composable
    override fun Content() {
        DlsTheme {
            // Gravity 1 or 2 gives a leading icon, and 3 or 4 a trailing one; any other value,
            // including null, shows no icon.
            val leadingIcon = iconRes.takeIf { isLeadingGravity(iconGravity) }
            val trailingIcon = iconRes.takeIf { isTrailingGravity(iconGravity) }
            val label = (text ?: "").toString()

            DlsTextButton(
                onClick = onClick,
                isEnabled = enabledState,
                isLoading = loading,
                onLongClick = loadingAnimationEndListener,
                text = label,
                type = type(),
                skin = skin(),
                leadingIconRes = leadingIcon,
                trailingIconRes = trailingIcon,
                modifier = Modifier.clearAndSetSemantics {
                    // Uses the view's contentDescription when it is set, otherwise the visible
                    // label. With no text and no description, this gives an empty string.
                    contentDescription = this@DlsTextButtonWrapper.contentDescription?.toString() ?: label
                    role = Role.Button
                    onClick {
                        this@DlsTextButtonWrapper.onClick.invoke()
                        // Returning true reports the click action as handled to the semantics
                        // framework.
                        true
                    }
                }
            )
        }
    }

    private fun isLeadingGravity(gravity: Int?) = gravity == 1 || gravity == 2

    private fun isTrailingGravity(gravity: Int?) = gravity == 3 || gravity == 4
}
