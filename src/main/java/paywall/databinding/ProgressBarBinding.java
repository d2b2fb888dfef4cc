/*
 * Base binding for a layout made of a single ProgressBar. It holds a nullable Integer that the
 * generated subclass applies to the bar's visibility whenever setProgress is called.
 */
package paywall.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    /**
     * Null until setProgress is called, and it may also be set to null explicitly.
     */
    protected Integer progressValue;

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setProgress(Integer progressValue);

}
