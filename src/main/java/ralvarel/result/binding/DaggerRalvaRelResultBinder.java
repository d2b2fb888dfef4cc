/*
 * Wires the quiz result fragment by hand, in the shape of a generated component. The binder keeps
 * only the application dependencies. Each bind builds the API, repository, use case and share
 * manager afresh and puts them into the fragment's view model factory field.
 */
package ralvarel.result.binding;

import android.content.Context;
import de.bravivan.ralvarel.common.data.api.RalvaRelApi;
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase_Factory;
import de.bravivan.ralvarel.result.view.RalvaRelResultFragment;
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManagerImpl;
import dependencies.AppDependencies;
import galdatec.DaggerQuizInjector;
import quiz.result.QuizResultViewModelFactoryImpl;
import ralvarel.RalvaRelModule;

/**
 * Binder of the quiz result screen in generated style, over the application's dependencies.
 */
public final class DaggerRalvaRelResultBinder extends RalvaRelResultBinder {
  /**
   * The single source of the Retrofit instance, OkHttp client, tracking and file manager used in
   * bind.
   */
  private final AppDependencies dependencies;

  /**
   * The constructor is private, so instances come only from the nested factory.
   */
  private DaggerRalvaRelResultBinder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static RalvaRelResultBinder.Factory factory() {
    return new Factory();
  }

  @Override
  public void bind(RalvaRelResultFragment fragment) {
    // A new API object is built from the shared Retrofit instance on every bind.
    RalvaRelApi api = RalvaRelModule.Provider.provideRalvaRelApi(dependencies.retrofit());
    // The factory is assigned directly to the fragment's field. The bind must therefore run before
    // the fragment first reads its view model factory.
    fragment.viewModelFactory = new QuizResultViewModelFactoryImpl(
        GetRalvaRelResultUseCase_Factory.newInstance(DaggerQuizInjector.ralvaRelRepository(api, dependencies)),
        dependencies.trackEventUseCase(),
        new ImageShareManagerImpl(dependencies.okHttpClient(), dependencies.imageFileManager()));
  }

  /**
   * Builds the binder from the dependencies alone, and keeps no reference to the context.
   */
  private static final class Factory implements RalvaRelResultBinder.Factory {
    @Override
    public RalvaRelResultBinder create(AppDependencies dependencies, Context context) {
      return new DaggerRalvaRelResultBinder(dependencies);
    }
  }
}
