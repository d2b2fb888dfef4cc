/*
 * A ViewPager2 page transformer that also answers a per-item pending-state query.
 */
package app.cards.transformer

import androidx.viewpager2.widget.ViewPager2

interface ItemStateChecker : ViewPager2.PageTransformer {
    fun hasPendingState(item: Any): Boolean
}
