/*
 * Carries no view references or variables, and its only state is one dirty flag: invalidateAll
 * sets it to 0x1 and executeBindings clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation of CardImageBinding: no variables or expressions.
 */
public class CardImageBindingImpl extends CardImageBinding {

    private long dirtyFlags = -1L;

    public CardImageBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; setRootTag then stores this binding under its own key on
        // the root, so the binding can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
