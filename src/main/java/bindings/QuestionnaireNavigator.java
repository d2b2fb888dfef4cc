/*
 * Binding for a layout with a toolbar above a web view. The constructor finds both views by id in
 * the root and wraps the toolbar in a ToolbarViews holder. Every data-binding hook is a no-op, so
 * the binding never has pending work.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * Binding for fragment_web_view: the toolbar above the web view.
 */
public class QuestionnaireNavigator extends ViewDataBinding {
    /** The toolbar row, as an included toolbar layout's binding offers it. */
    public static final class ToolbarViews {
        public final Toolbar toolbar;

        ToolbarViews(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final ToolbarViews questionnaireToolbar;

    public final WebView questionnaireWebview;

    public QuestionnaireNavigator(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The toolbar is found directly from the root by id and wrapped, so callers reach it as
        // questionnaireToolbar.toolbar.
        this.questionnaireToolbar = new ToolbarViews(root.findViewById(R.id.questionnaire_toolbar));
        this.questionnaireWebview = root.findViewById(R.id.questionnaire_webview);
        // Only clears the tag. Unlike the other bindings here, there is no setRootTag call, so
        // this binding is not stored on the root.
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
