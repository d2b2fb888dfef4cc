/*
 * Declares the binding for a layout with an included app bar binding, a content FrameLayout and a
 * progress bar, exposing each as a final field that the protected constructor sets once.
 */
package personality.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import uicomponents.databinding.AppBarBinding;

public abstract class ProgressAppBarBinding extends ViewDataBinding {
    public final AppBarBinding wheelBinding;
    public final FrameLayout contentLayout;
    public final ProgressBar progressBar;

    protected ProgressAppBarBinding(Object obj, View view, int i, AppBarBinding appBarBinding, FrameLayout frameLayout, ProgressBar progressBar) {
        super(obj, view, i);
        this.wheelBinding = appBarBinding;
        this.contentLayout = frameLayout;
        this.progressBar = progressBar;
    }
}
