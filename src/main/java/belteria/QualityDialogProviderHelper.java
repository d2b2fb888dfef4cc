/*
 * Writes the given view-model factory straight into the fragment's provider field, replacing
 * whatever that field held.
 */
package belteria;

public final class QualityDialogProviderHelper {
    public static void setProvider(QualityDialogFragment galvoRaPresenter, FloatingActionButtons.ViewModelFactory viewModelFactory) {
        galvoRaPresenter.provider = viewModelFactory;
    }
}
