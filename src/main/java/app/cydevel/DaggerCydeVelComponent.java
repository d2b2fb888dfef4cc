/*
 * The factory lambda builds a component on each call. The component wires the translator and
 * tracking into the view model factory, and dispatch sets both factories on the fragment.
 */
package app.cydevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import factory.handler.CallbackListener;
import kotlin.random.Random;

/**
 * Injector of the celebration layer in generated style: the view model factory over the
 * application's translator and tracking, and the navigation handler factory.
 */
public final class DaggerCydeVelComponent implements CallbackListener {
  private final Provider<CydeVelViewModel.Factory> viewModelFactoryProvider;

  private final Provider<CydeVelNavigationHandler.Factory> navigationHandlerFactoryProvider;

  private DaggerCydeVelComponent(Translator translator, TrackEventUseCase trackEventUseCase) {
    Provider<Translator> translatorProvider = InstanceFactory.create(translator);
    // The text generator is built once per component, with the translator and Random.Default.
    Provider<RandomCelebrationTextGenerator> textGeneratorProvider =
        InstanceFactory.create(new RandomCelebrationTextProvider(translator, Random.Default));
    // The ui state factory takes both the translator provider and that generator.
    Provider<CydeVelUiStateFactory> uiStateFactoryProvider =
        CelebrationPresenterFactory.create(translatorProvider, textGeneratorProvider);
    this.viewModelFactoryProvider = ViewModelFactoryAdapter.create(
        CelebrationViewModelFactory.create(InstanceFactory.create(trackEventUseCase), uiStateFactoryProvider));
    this.navigationHandlerFactoryProvider = FactoryAdapter.create(CydeVelModule.getInstance());
  }

  public static CallbackListener.CallbackFactory factory(Translator translator,
      TrackEventUseCase trackEventUseCase) {
    // Each call of the returned factory builds a new component, so no providers are shared between
    // components.
    return () -> new DaggerCydeVelComponent(translator, trackEventUseCase);
  }

  @Override
  public void dispatch(CydeVelFragment fragment) {
    // Sets the navigation handler factory first, then the view model factory; the fragment reads
    // both only later.
    ComponentInjector.injectFragmentFactory(fragment, navigationHandlerFactoryProvider.get());
    ComponentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }
}
