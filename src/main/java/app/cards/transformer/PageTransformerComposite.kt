/*
 * Combines several tag-matching transformers into one ViewPager2 transformer: on each callback,
 * every matcher that accepts the page's tag transforms the page, in the set's iteration order.
 */
package app.cards.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PageTransformerComposite(
    private val transformer: Set<Matcher>
) : ViewPager2.PageTransformer {

    // Applies every transformer that accepts the page's tag
    override fun transformPage(page: View, position: Float) {
        transformer
            .asSequence()
            .filter { it.acceptsPage(page) }
            .forEach { it.transformPage(page, position) }
    }

    private fun Matcher.acceptsPage(page: View) = accepts(page.tag)
}
