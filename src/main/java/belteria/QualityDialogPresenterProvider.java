/*
 * Adapts a QualityDialogViewModelFactory to the FloatingActionButtons.ViewModelFactory interface,
 * so a caller holding only a SavedStateHandle gets a QualityDialogViewModel back.
 */
package belteria;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class QualityDialogPresenterProvider implements FloatingActionButtons.ViewModelFactory {
    private final QualityDialogViewModelFactory factory;

    QualityDialogPresenterProvider(QualityDialogViewModelFactory qualityDialogViewModelFactory) {
        this.factory = qualityDialogViewModelFactory;
    }

    /**
     * InstanceFactory wraps one new adapter, so every get on the returned Provider gives back that
     * same adapter.
     */
    public static Provider<FloatingActionButtons.ViewModelFactory> provide(QualityDialogViewModelFactory qualityDialogViewModelFactory) {
        return InstanceFactory.create(new QualityDialogPresenterProvider(qualityDialogViewModelFactory));
    }

    /**
     * Delegates to the factory, which asks its own Provider for the use case on each call.
     */
    @Override
    public QualityDialogViewModel create(SavedStateHandle s_2) {
        return this.factory.createViewModel(s_2);
    }
}
