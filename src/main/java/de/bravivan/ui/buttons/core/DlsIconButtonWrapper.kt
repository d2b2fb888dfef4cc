/*
 * Compose-backed icon button that reads its normal icon and an optional active icon from XML
 * attributes. It picks between them from the active flag at composition time. Type and skin come
 * from composable lambdas supplied by subclasses, and the button state held in ButtonWrapper is
 * passed to DlsIconButton on each recomposition.
 */
package de.bravivan.ui.buttons.core

import buttonres.ButtonStyleable
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.theme.DlsTheme
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig
import ui.selectionbutton.DlsIconButton

abstract class DlsIconButtonWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    private val type: @Composable () -> IconButtonConfig,
    private val skin: @Composable () -> DlsButtonSkin,
) : ButtonWrapper(context, attrs) {

    private var iconRes by mutableIntStateOf(0)
    private var iconActiveRes by mutableStateOf<Int?>(null)

    //a11y description is optional
    var accessibilityDescription by mutableStateOf<String?>(null)
    var active by mutableStateOf(false)

    init {
        context.obtainStyledAttributes(attrs, ButtonStyleable.ATTRS, 0, 0).also {
            iconRes = it.getResourceId(ButtonStyleable.ICON, 0)
            // A missing attribute yields 0, which is turned into null so Content falls back to
            // iconRes.
            iconActiveRes = it.getResourceId(ButtonStyleable.ICON_ACTIVE, 0).takeIf { id -> id != 0 }
            it.recycle()
        }
    }

    @Composable
    override fun Content() {
        DlsTheme {
            // Remembered per view instance. The lambda reads iconActiveRes and iconRes each time
            // it is called, so later changes to them still take effect.
            val getIconRes = remember(this@DlsIconButtonWrapper) {
                { currentActive: Boolean -> if (currentActive && iconActiveRes != null) iconActiveRes!! else iconRes }
            }

            DlsIconButton(
                iconRes = { getIconRes(active) },
                config = type(),
                skin = { _: Boolean -> skin() },
                isLoading = loading,
                isEnabled = enabledState,
                onClick = onClick,
                contentDescription = accessibilityDescription ?: contentDescription?.toString(),
                onLongClick = loadingAnimationEndListener,
            )
        }
    }
}
