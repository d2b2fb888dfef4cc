/*
 * Grid layout manager that lets a RecyclerView layout pass fail on an index error without
 * crashing, and lets callers change the span count of a caching span-size lookup.
 */
package de.bravivan.messenger.suggestions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rh0.a_2;

import spansize.CachingSpanSizeLookup;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(Context context, int columnCount) {
        super(context, columnCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException thrown here is caught and does not propagate, so that
            // layout pass stops part way instead of crashing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            a_2.f("Error").c("IndexOutOfBoundsException in RecyclerView");
        }
    }

    public void setLookupSpanCount(int spanCount) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        // Any other lookup type is left untouched, and the call then does nothing.
        if (spanSizeLookup instanceof CachingSpanSizeLookup)
            ((CachingSpanSizeLookup) spanSizeLookup).setSpanCount(spanCount);
    }
}
