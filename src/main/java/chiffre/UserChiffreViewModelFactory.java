/*
 * Builds UserChiffreViewModel objects for the dependency graph. The factory keeps four providers,
 * and get reads one value from each in a fixed order. It passes them to the static newInstance,
 * which calls the view model constructor; create and the public constructor are two ways to get
 * the same factory.
 */
package chiffre;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import toggles.resources.di.ChiffreHelper;

public final class UserChiffreViewModelFactory implements Factory<UserChiffreViewModel> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<ChiffreHelper> helperProvider;
    private final Provider<GetUserChiffreUseCase> chiffreUseCaseProvider;
    private final Provider<TrackEventUseCase> trackEventProvider;

    public UserChiffreViewModelFactory(Provider<Resources> resourcesProvider, Provider<ChiffreHelper> helperProvider, Provider<GetUserChiffreUseCase> chiffreUseCaseProvider, Provider<TrackEventUseCase> trackEventProvider) {
        this.resourcesProvider = resourcesProvider;
        this.helperProvider = helperProvider;
        this.chiffreUseCaseProvider = chiffreUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
    }

    @Override
    public UserChiffreViewModel get() {
        // Every call asks each provider again and builds a new view model. Whether that view model
        // shares its resources, helper and use cases with others depends on how those providers
        // are scoped.
        return newInstance(resourcesProvider.get(), helperProvider.get(), chiffreUseCaseProvider.get(), trackEventProvider.get());
    }

    public static UserChiffreViewModelFactory create(Provider<Resources> resourcesProvider, Provider<ChiffreHelper> helperProvider, Provider<GetUserChiffreUseCase> chiffreUseCaseProvider, Provider<TrackEventUseCase> trackEventProvider) {
        return new UserChiffreViewModelFactory(resourcesProvider, helperProvider, chiffreUseCaseProvider, trackEventProvider);
    }

    /**
     * Static, so code that already holds the four dependencies can build a view model without
     * providers. The arguments go to the constructor unchanged and in the same order.
     */
    public static UserChiffreViewModel newInstance(Resources resources, ChiffreHelper chiffreHelper, GetUserChiffreUseCase chiffreUseCase, TrackEventUseCase trackEventUseCase) {
        return new UserChiffreViewModel(resources, chiffreHelper, chiffreUseCase, trackEventUseCase);
    }
}
