/*
 * Data-binding adapters that map XML attributes to view tint, accessibility, background, click
 * handling, visibility and horizontal margins.
 */
package view.extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.core.util.Supplier
import androidx.core.view.ViewCompat
import ui.click.DebouncedClickListener

@BindingAdapter("app:backgroundTint")
fun View.setBackgroundTint(@ColorRes color: Int?) {
    // A null color clears the tint instead of keeping the previous one.
    backgroundTintList = color?.let { ColorStateList.valueOf(resources.getColor(it)) }
}

@BindingAdapter("app:disableAccessibility")
fun View.resetAccessibilityDelegate(should: Boolean) {
    if (should)
        // False leaves any existing delegate in place; only true removes it.
        ViewCompat.setAccessibilityDelegate(this, null)
}

@BindingAdapter("app:srcCompat")
fun View.setBackgroundResourceId(@DrawableRes resourceId: Int) {
    setBackgroundResource(resourceId)
}

@BindingAdapter("app:onLongClickFunction")
fun setOnLongClickFunction(view: View, longClickFunction: Supplier<Boolean>) {

    view.setOnLongClickListener { longClickFunction.get() }

}

@BindingAdapter("app:onClick")
fun View.setOnClickListenerDebounced(onClickListener: View.OnClickListener) {
    setOnClickListener(
        DebouncedClickListener(
            600L,
            onClickListener = onClickListener
        )
    )
}

@BindingAdapter("app:visibleIf")
fun View.setVisibleIf(isVisible: Boolean?) {
    // Only an explicit false hides the view, while null and true both show it. GONE means a hidden
    // view takes no layout space.
    visibility = if (isVisible != false) {
        View.VISIBLE
    } else View.GONE
}

@BindingAdapter("app:marginHorizontal")
fun View.setHorizontalMargin(@DimenRes horizontalMargin: Int?) {

    horizontalMargin?.let {
        val newMargin = resources.getDimensionPixelSize(it)

        // The parent must supply MarginLayoutParams, or this cast throws. A null resource leaves
        // the margins untouched, and top and bottom are always kept.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            newMargin,
            layoutParams.topMargin,
            newMargin,
            layoutParams.bottomMargin
        )
        // Assigning the params back makes the view lay itself out again with the new margins.
        this.layoutParams = layoutParams
    }
}
