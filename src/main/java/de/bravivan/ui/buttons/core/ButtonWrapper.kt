/*
 * Base for views that host a Compose button. XML attributes seed Compose state holders, and
 * standard View setters are rerouted into that state, so the subclasses' Content() recomposes with
 * them. The click and loading-end callbacks default to no-op functions.
 */
package de.bravivan.ui.buttons.core

import buttonres.ButtonStyleable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import util.noOp
import views.applyInsetsPadding

abstract class ButtonWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    var loading by mutableStateOf(false)
    var loadingAnimationEndListener by mutableStateOf<() -> Unit>(::noOpLoadingAnimationEnd)
    protected var enabledState by mutableStateOf(true)
    protected var iconGravity by mutableStateOf<Int?>(null)
    protected var onClick by mutableStateOf<() -> Unit>(::noOpClick)

    init {
        context.obtainStyledAttributes(attrs, ButtonStyleable.ATTRS, 0, 0).also {
            loading = it.getBoolean(ButtonStyleable.LOADING, false)
            enabledState = it.getBoolean(ButtonStyleable.ENABLED, true)
            // Defaults to gravity 1, which the text-button subclass treats as a leading icon.
            iconGravity = it.getInteger(ButtonStyleable.ICON_GRAVITY, 1)
            it.recycle()
        }
        applyInsetsPadding()
    }

    private fun noOpClick() {
        noOp()
    }

    private fun noOpLoadingAnimationEnd() {
        noOp()
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the Compose state changes; super.setEnabled is not called.
        enabledState = enabled
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // A null listener still yields a lambda, but one that does nothing when clicked.
        onClick = { listener?.onClick(this) }
    }
}
