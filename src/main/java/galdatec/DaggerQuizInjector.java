/*
 * Wires the quiz screen. The constructor builds the repository once from the application's
 * dependencies and assembles a provider of the presenter factory, and inject hands that factory
 * and a new router factory to QuizFragmentInjector. Instances come only through factory(), whose
 * Factory creates one injector per call.
 */
package galdatec;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.ralvarel.common.data.api.RalvaRelApi;
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase_Factory;
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase_Factory;
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase_Factory;
import de.bravivan.ralvarel.quiz.view.QuizFragment;
import de.bravivan.ralvarel.quiz.view.QuizPresenterFactory;
import de.bravivan.ralvarel.quiz.view.QuizPresenterFactory_Impl;
import de.bravivan.ralvarel.quiz.view.QuizPresenter_Factory;
import app.imageerror.ImageLoader2;
import dependencies.AppDependencies;
import quiz.router.QuizRouterImpl;
import ralvarel.RalvaRelModule;
import ralvarel.common.data.RalvaRelRepositoryImpl;
import ralvarel.data.RalvaRelDataSourceFactory;
import ralvarel.mapper.QuizMapper;
import ralvarel.mapper.QuizOverviewMapper;
import ralvarel.mapper.QuizQuestionAnswerMapper;
import ralvarel.mapper.QuizQuestionMapper;
import ralvarel.mapper.QuizStatusMapper;
import ralvarel.mapper.RalvaRelResultMapper;

/**
 * Injector of the quiz screen in generated style: the quiz repository and use cases over the
 * application's Retrofit, and the router factory.
 */
public final class DaggerQuizInjector extends QuizInjector {
  private final Provider<QuizPresenterFactory> quizPresenterFactoryProvider;

  private DaggerQuizInjector(AppDependencies dependencies) {
    RalvaRelApi api = RalvaRelModule.Provider.provideRalvaRelApi(dependencies.retrofit());
    // One repository instance, wrapped by InstanceFactory, is shared by all three use case
    // factories.
    Provider<RalvaRelRepository> repositoryProvider = InstanceFactory.create(ralvaRelRepository(api, dependencies));
    Provider<TrackEventUseCase> trackEventUseCaseProvider = InstanceFactory.create(dependencies.trackEventUseCase());
    Provider<ImageLoader2> imageLoaderProvider = InstanceFactory.create(dependencies.imageLoader());
    // The three use cases and the tracking and image loader providers feed the presenter factory,
    // in the order QuizPresenter_Factory.create takes them.
    this.quizPresenterFactoryProvider = QuizPresenterFactory_Impl.create(QuizPresenter_Factory.create(
        GetQuizUseCase_Factory.create(repositoryProvider),
        SubmitQuizAnswersUseCase_Factory.create(repositoryProvider),
        GetRalvaRelResultUseCase_Factory.create(repositoryProvider),
        trackEventUseCaseProvider,
        imageLoaderProvider));
  }

  /**
   * Builds the repository with its data source and mapper chains; the result mapper gets the crash
   * logger.
   */
  public static RalvaRelRepository ralvaRelRepository(RalvaRelApi api, AppDependencies dependencies) {
    return new RalvaRelRepositoryImpl(
        RalvaRelDataSourceFactory.newInstance(api),
        new QuizOverviewMapper(new QuizStatusMapper()),
        new QuizMapper(new QuizQuestionMapper(new QuizQuestionAnswerMapper())),
        new RalvaRelResultMapper(dependencies.crashLogger()));
  }

  public static QuizInjector.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(QuizFragment fragment) {
    // The presenter factory comes from the provider on each inject, while the router factory is
    // created anew every time.
    QuizFragmentInjector.injectPresenterFactory(fragment, quizPresenterFactoryProvider.get());
    QuizFragmentInjector.injectPresenter(fragment, new QuizRouterImpl.Factory());
  }

  /**
   * Private, so factory() is the only way to obtain an injector, and each create builds a whole
   * new object graph.
   */
  private static final class Factory implements QuizInjector.Factory {
    @Override
    public QuizInjector create(AppDependencies dependencies) {
      return new DaggerQuizInjector(dependencies);
    }
  }
}
