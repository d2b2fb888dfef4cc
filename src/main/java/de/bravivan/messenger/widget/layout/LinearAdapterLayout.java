/*
 * Shows every item of a ListAdapter as a child of this LinearLayout and sends taps on those
 * children to an item-click listener. setAdapter registers the inner observer, and both of its
 * callbacks call populateViews. populateViews throws away all children and the view-to-position
 * map, then asks the adapter for a new view at each position. The map is filled in the same pass,
 * which is how onClick turns a tapped child back into its position and item id. Nothing is
 * recycled, so every data change rebuilds every row.
 */
package de.bravivan.messenger.widget.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

public class LinearAdapterLayout extends LinearLayout implements View.OnClickListener {

    private ListAdapter adapter;
    private OnItemClickListener itemClickListener;
    /**
     * Keys are the current children and values are their adapter positions. It is cleared and
     * refilled only together with the children, so a view removed by a rebuild can no longer be
     * looked up.
     */
    private HashMap<View, Integer> viewPositions = new HashMap<>();
    /**
     * Zero means no selector, and only positive ids are applied. The value is read only while
     * children are built, so a later setSelector affects the next rebuild, not the views already
     * shown.
     */
    private int selectorResId = 0;
    private AdapterDataSetObserver dataSetObserver = new AdapterDataSetObserver();

    public LinearAdapterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void populateViews() {
        removeAllViews();
        viewPositions.clear();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                // Passing null as the convertView makes the adapter build a new view each time.
                // Null results are skipped but the loop index still advances: with a count of 3
                // and a null view at 1, the two children map to positions 0 and 2.
                View v = adapter.getView(i, null, this);
                if (v != null) {
                    addView(v);
                    viewPositions.put(v, i);
                    if (selectorResId > 0) {
                        v.setBackgroundResource(selectorResId);
                    }
                    applyClickListener(v, itemClickListener);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Adapter adapter = getAdapter();
        // Taps are ignored until both an adapter and a listener are set.
        if (adapter == null || itemClickListener == null) return;
        Integer pos = viewPositions.get(view);
        if (pos != null) {
            itemClickListener.onItemClick(this, view, pos, adapter.getItemId(pos));
        }
    }

    public void setAdapter(ListAdapter newAdapter) {
        // Detaches from the previous adapter so that its later changes no longer rebuild this
        // layout.
        if (adapter != null && dataSetObserver.isRegistered()) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = newAdapter;
        // A null adapter throws NullPointerException here, after the field has already been
        // replaced.
        newAdapter.registerDataSetObserver(dataSetObserver);
        dataSetObserver.setRegistered(true);
        populateViews();
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Rewires the children that already exist, because populateViews applies the listener only
        // to views it builds later.
        for (Map.Entry<View, Integer> entry : viewPositions.entrySet()) {
            applyClickListener(entry.getKey(), listener);
        }
        itemClickListener = listener;
    }

    public void setSelector(int resId) {
        selectorResId = resId;
        invalidate();
    }

    private void applyClickListener(View v, OnItemClickListener l) {
        // The child gets this layout as its handler rather than the caller's listener, so onClick
        // can add the position and id.
        v.setOnClickListener(l != null ? this : null);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public interface OnItemClickListener {
        void onItemClick(LinearAdapterLayout parent, View view, int position, long id);
    }

    private class AdapterDataSetObserver extends DataSetObserver {
        /**
         * Read by setAdapter to decide whether the current adapter must be unregistered first.
         */
        private boolean registered = false;

        @Override
        public void onChanged() {
            super.onChanged();
            timber.log.Timber.tag("LinearAdapterLayout").d("DataSetObserver onChanged()");
            LinearAdapterLayout.this.populateViews();
            LinearAdapterLayout.this.invalidate();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            timber.log.Timber.tag("LinearAdapterLayout").d("DataSetObserver onInvalidated()");
            LinearAdapterLayout.this.populateViews();
            LinearAdapterLayout.this.invalidate();
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }
}
