/*
 * Grid layout manager that catches IndexOutOfBoundsException during child layout and logs it
 * instead of letting it propagate. It also forwards span-index cache invalidation to its span-size
 * lookup when that lookup is an ApprovalStatusHandler.
 */
package de.bravivan.aldarex.core.view.layout;

import grid.ApprovalStatusHandler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If this throws, the exception is logged under the tag "Error" and not rethrown, so
            // the layout pass simply ends.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            timber.log.Timber.tag("Error").e("IndexOutOfBoundsException in RecyclerView");
        }
    }

    public void invalidateSpanIndexCache(int i) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        // A lookup of any other type gets no invalidation, and the call does nothing.
        if (spanSizeLookup instanceof ApprovalStatusHandler) {
            ((ApprovalStatusHandler) spanSizeLookup).invalidateSpanIndexCache(i);
        }
    }
}
