/*
 * Builds the compatibility check screen's dependencies by hand. The static factory captures the
 * application-wide objects once, create binds them to one NavController, and inject hands a
 * fragment a view model factory and a navigator. The view model factory builds a fresh repository,
 * load use case and feedback use case for each view model it creates. The tracker, translator,
 * palette provider and serializer are shared from the Factory. Nothing is cached, so every inject
 * call produces new instances.
 */
package compatibility;

import androidx.navigation.NavController;
import app.compatibilitycheck.CompatibilityCheckDirectionsFactory;
import app.compatibilitycheck.CompatibilityCheckNavigator;
import app.compatibilitycheck.data.CompatibilityCheckRepositoryImpl;
import app.dispatch.PaletteProvider;
import compatibility.di.CompatibilityCheckRepositoryFactory;
import compatibility.viewmodel.CompatibilityCheckViewModelFactory;
import compatibility.viewmodel.CompatibilityCheckViewModelImpl;
import dagger.internal.Provider;
import de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCaseImpl_Factory;
import de.bravivan.compatibilitycheck.domain.usecase.SendCompatibilityCheckItemFeedbackUseCase_Factory;
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import retrofit2.Retrofit;
import serialization.JsonSerializer;

/**
 * Injector of the compatibility check in generated style. The factory holds what comes from the
 * application; each injector is bound to the NavController of its fragment.
 */
public final class DaggerCompatibilityCheckInjector extends CompatibilityCheckInjector {
  /**
   * Shared application-side dependencies; injectors created from the same Factory read the same
   * instances.
   */
  private final Factory factory;

  private final NavController navController;

  private DaggerCompatibilityCheckInjector(Factory factory, NavController navController) {
    this.factory = factory;
    this.navController = navController;
  }

  /**
   * The entry point for callers; the returned Factory is then called once per fragment with that
   * fragment's NavController.
   */
  public static CompatibilityCheckInjector.Factory factory(Retrofit retrofit,
      TrackEventUseCase trackEventUseCase, Translator translator, PaletteProvider paletteProvider,
      JsonSerializer jsonSerializer, CompatibilityCheckDirectionsFactory directionsFactory) {
    return new Factory(retrofit, trackEventUseCase, translator, paletteProvider, jsonSerializer, directionsFactory);
  }

  private CompatibilityCheckViewModelFactory compatibilityCheckViewModelFactory() {
    // The lambda receives the partner id and name only when a view model is created, so one
    // factory serves whatever partner the fragment shows. Each call builds a new API-backed
    // repository from the shared Retrofit. The palette provider goes to both the load use case and
    // the view model.
    return (partnerId, partnerName) -> new CompatibilityCheckViewModelImpl(
        partnerId,
        partnerName,
        LoadCompatibilityCheckDataUseCaseImpl_Factory.newInstance(
            new CompatibilityCheckRepositoryImpl(
                CompatibilityCheckRepositoryFactory.newInstance(CompatibilityCheckApiFactory.provideApi(factory.retrofit))),
            factory.paletteProvider),
        factory.trackEventUseCase,
        factory.translator,
        factory.paletteProvider,
        SendCompatibilityCheckItemFeedbackUseCase_Factory.newInstance(factory.jsonSerializer, factory.trackEventUseCase));
  }

  @Override
  public void inject(CompatibilityCheckFragment fragment) {
    // Each call gives the fragment a new view model factory and a new navigator bound to this
    // injector's NavController, replacing any set before.
    fragment.viewModelFactory = compatibilityCheckViewModelFactory();
    fragment.navigationHandler = new CompatibilityCheckNavigator(navController, factory.directionsFactory);
  }

  /**
   * Private, so callers only obtain it through factory(). It holds no NavController, so one
   * instance can create injectors for several fragments.
   */
  private static final class Factory implements CompatibilityCheckInjector.Factory {
    private final Retrofit retrofit;
    private final TrackEventUseCase trackEventUseCase;
    private final Translator translator;
    private final PaletteProvider paletteProvider;
    private final JsonSerializer jsonSerializer;
    private final CompatibilityCheckDirectionsFactory directionsFactory;

    private Factory(Retrofit retrofit, TrackEventUseCase trackEventUseCase, Translator translator,
        PaletteProvider paletteProvider,
        JsonSerializer jsonSerializer, CompatibilityCheckDirectionsFactory directionsFactory) {
      this.retrofit = retrofit;
      this.trackEventUseCase = trackEventUseCase;
      this.translator = translator;
      this.paletteProvider = paletteProvider;
      this.jsonSerializer = jsonSerializer;
      this.directionsFactory = directionsFactory;
    }

    @Override
    public CompatibilityCheckInjector create(NavController navController) {
      // Passes itself so the new injector reads the shared dependencies from this instance.
      return new DaggerCompatibilityCheckInjector(this, navController);
    }
  }
}
