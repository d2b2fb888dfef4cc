/*
 * Resolves icebreaker result views to their generated bindings. getDataBinder returns a binding
 * only when both the layout id and the root view's tag match one of two fixed pairs; anything else
 * gets null. getLayoutId maps those same tags back to layout ids.
 */
package icebreaker

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.databinding.icebreaker.IcebreakerResultBinding
import app.databinding.icebreaker.InterstitialIcebreakerResultBinding

/**
 * Data-binding mapper of the icebreaker result's layouts: the screen (a concrete `ResultBinding`)
 * and the status view it includes.
 */
class IcebreakerResultLayoutsMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when {
        layoutId == R.layout.fragment_icebreaker_result && view.tag == RESULT -> InterstitialIcebreakerResultBinding(component, view)
        layoutId == R.layout.interstitial_icebreaker_result && view.tag == STATUS -> IcebreakerResultBinding(component, view)
        else -> null
    }

    /**
     * Layouts with several root views are never handled here, so this overload always returns
     * null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * A null or unknown tag yields 0 rather than a layout id.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        RESULT -> R.layout.fragment_icebreaker_result
        STATUS -> R.layout.interstitial_icebreaker_result
        else -> 0
    }

    override fun convertBrIdToString(id: Int): String? = null

    private companion object {
        /**
         * These are the root-view tags data binding assigns, in the layout/<name>_0 form. Renaming
         * a layout means updating them, or no binding will match.
         */
        const val RESULT = "layout/fragment_icebreaker_result_0"
        const val STATUS = "layout/interstitial_icebreaker_result_0"
    }
}
