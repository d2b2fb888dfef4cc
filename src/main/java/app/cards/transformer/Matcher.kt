/*
 * Adds an accepts check to a page transformer; it takes any object, null included.
 */
package app.cards.transformer

import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer for the pages whose tag it accepts.
 */
interface Matcher : ViewPager2.PageTransformer {
    fun accepts(o: Any?): Boolean
}
