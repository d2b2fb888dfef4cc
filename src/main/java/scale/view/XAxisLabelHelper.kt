/*
 * Helpers for x-axis labels: one sets a view's LinearLayout weight, and the other shows translated
 * text for a label identifier.
 */
package scale.view

import android.view.View
import android.widget.LinearLayout
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.soldafen.view.widget.XAxisView

class XAxisLabelHelper(
    private val translator: Translator
) {

    fun setLayoutWeight(view: View, weight: Float) {
        // The cast throws unless the view holds LinearLayout.LayoutParams. Assigning the params
        // back makes the new weight take effect in the next layout.
        val layoutParam = view.layoutParams as LinearLayout.LayoutParams
        layoutParam.weight = weight
        view.layoutParams = layoutParam
    }

    fun setScaleLabel(scalaView: XAxisView, labelIdentifier: Int) {
        scalaView.setText(translator.getTranslation(labelIdentifier))
    }
}
