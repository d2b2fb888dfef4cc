/*
 * Adapts View.OnClickListener to a shared Listener. Each instance stores a fixed source id and
 * passes it, with the clicked view, on every click, so one Listener can tell many views apart.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands each click to its binding with the id of the
 * view's click expression.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
