/*
 * Adds a position-taking invalidation to SpanSizeLookup; by default it drops all cached span
 * indexes, and subclasses may override it.
 */
package grid

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span size lookup whose cached span indexes can be dropped from a given position on.
 */
abstract class ApprovalStatusHandler : GridLayoutManager.SpanSizeLookup() {
    /**
     * The cache of the base lookup has no partial invalidation, so the whole cache is dropped.
     */
    open fun invalidateSpanIndexCache(position: Int) {
        invalidateSpanIndexCache()
    }
}
