/*
 * Base card that inflates its layout asynchronously and queues binding work until the views exist.
 * inflateLayout adds the view returned by inflateBinding, marks the card bound and replays the
 * queued callbacks in order. whenBound runs a callback at once if the card is bound, and otherwise
 * queues it. Subclasses must set binding inside inflateBinding, because both paths dereference it
 * with !!.
 */
package app.ui.card

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.resources.misc.StyleResIds
import com.google.android.material.card.MaterialCardView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater as AsyncInflater

abstract class BindingCardView<T : ViewDataBinding>(context: Context, defStyleAttr: Int) : MaterialCardView(
    ContextThemeWrapper(
        context,
        StyleResIds.cardTheme,
    ),
    null,
    defStyleAttr,
) {
    abstract val layoutId: Int

    abstract val binding: T?

    private var isBound = false

    // Bind callbacks queued until the layout has been inflated.
    private val pendingBinds = mutableListOf<(T) -> Unit>()

    init {
        // -1 is MATCH_PARENT, so the card fills a FrameLayout parent in both directions.
        layoutParams = FrameLayout.LayoutParams(-1, -1)
    }

    open fun inflateBinding(view: View): View = view

    fun inflateLayout() {
        AsyncInflater(context).inflate(layoutId, this) {
            view, _, _ ->

            addView(inflateBinding(view))
            isBound = true
            flush()
        }
    }

    private fun flush() {
        for (bindFunc in pendingBinds) {
            bindFunc(binding!!)
        }
        pendingBinds.clear()
    }

    fun whenBound(bindFunc: (T) -> Unit) {
        if (isBound) {
            bindFunc(binding!!)
        } else {
            pendingBinds += bindFunc
        }
    }
}
