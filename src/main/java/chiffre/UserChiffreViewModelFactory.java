package chiffre;

import android.content.res.Resources;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import toggles.resources.di.ChiffreHelper;

/**
 * Builds a new UserChiffreViewModel on every get. All four dependencies are fetched from their
 * providers at that moment, so the view model uses the Resources current when get is called, not
 * when the factory was made.
 */
public final class UserChiffreViewModelFactory implements e_2<UserChiffreViewModel> {
    private final i_2<Resources> resourcesProvider;
    private final i_2<ChiffreHelper> helperProvider;
    private final i_2<GetUserChiffreUseCase> chiffreUseCaseProvider;
    private final i_2<TrackEventUseCase> trackEventProvider;

    public UserChiffreViewModelFactory(i_2<Resources> resourcesProvider, i_2<ChiffreHelper> helperProvider, i_2<GetUserChiffreUseCase> chiffreUseCaseProvider, i_2<TrackEventUseCase> trackEventProvider) {
        this.resourcesProvider = resourcesProvider;
        this.helperProvider = helperProvider;
        this.chiffreUseCaseProvider = chiffreUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
    }

    @Override
    public UserChiffreViewModel get() {
        // The four gets run left to right before the constructor runs. A failing provider stops
        // creation, and no partial view model is built.
        return newInstance(resourcesProvider.get(), helperProvider.get(), chiffreUseCaseProvider.get(), trackEventProvider.get());
    }

    public static UserChiffreViewModelFactory create(i_2<Resources> resourcesProvider, i_2<ChiffreHelper> helperProvider, i_2<GetUserChiffreUseCase> chiffreUseCaseProvider, i_2<TrackEventUseCase> trackEventProvider) {
        return new UserChiffreViewModelFactory(resourcesProvider, helperProvider, chiffreUseCaseProvider, trackEventProvider);
    }

    /**
     * Static so tests or other wiring can pass concrete dependencies directly. The argument order
     * matches the constructor: resources, helper, chiffre use case, tracking.
     */
    public static UserChiffreViewModel newInstance(Resources resources, ChiffreHelper chiffreHelper, GetUserChiffreUseCase chiffreUseCase, TrackEventUseCase trackEventUseCase) {
        return new UserChiffreViewModel(resources, chiffreHelper, chiffreUseCase, trackEventUseCase);
    }
}
