/*
 * The adapter method is not static, so data binding needs an instance of this class supplied
 * through a DataBindingComponent.
 */
package contract.translation.injection

import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.bravivan.contract.translation.domain.Translator

/**
 * Binding adapter that sets a text view's text from a translated string resource.
 */
class TranslationTextViewBinder(private val translator: Translator) {
    @BindingAdapter("textResource")
    fun setTextResource(textView: TextView, resourceId: Int) {
        textView.text = translator.getTranslation(resourceId)
    }
}
