/*
 * Assembles a QuizViewModelImpl from a view supplied at call time plus five dependencies held as
 * providers. Unlike the other factories it does not implement Factory, because its get() takes a
 * view parameter instead of none. QuizPresenterFactory_Impl calls it with that view. newInstance
 * is the single constructor path and takes the view first, followed by the dependencies in field
 * order.
 */
package de.bravivan.ralvarel.quiz.view;

import dagger.internal.Provider;

import app.imageerror.ImageLoader2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase;
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase;
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase;

public final class QuizPresenter_Factory {
  private final Provider<GetQuizUseCase> quizUseCaseProvider;

  private final Provider<SubmitQuizAnswersUseCase> submitAnswersUseCaseProvider;

  private final Provider<GetRalvaRelResultUseCase> ralvaRelResultUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  public QuizPresenter_Factory(Provider<GetQuizUseCase> quizUseCaseProvider,
      Provider<SubmitQuizAnswersUseCase> submitAnswersUseCaseProvider,
      Provider<GetRalvaRelResultUseCase> ralvaRelResultUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ImageLoader2> imageLoaderProvider) {
    this.quizUseCaseProvider = quizUseCaseProvider;
    this.submitAnswersUseCaseProvider = submitAnswersUseCaseProvider;
    this.ralvaRelResultUseCaseProvider = ralvaRelResultUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public QuizViewModelImpl get(QuizPresenterFactory.QuizView view) {
    // Each call resolves all five providers again and builds a new view model. Two calls with
    // different views give two separate QuizViewModelImpl objects, whose dependencies are shared
    // only if the providers are scoped.
    return newInstance(view, quizUseCaseProvider.get(), submitAnswersUseCaseProvider.get(), ralvaRelResultUseCaseProvider.get(), trackEventUseCaseProvider.get(), imageLoaderProvider.get());
  }

  public static QuizPresenter_Factory create(Provider<GetQuizUseCase> quizUseCaseProvider,
      Provider<SubmitQuizAnswersUseCase> submitAnswersUseCaseProvider,
      Provider<GetRalvaRelResultUseCase> ralvaRelResultUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ImageLoader2> imageLoaderProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new QuizPresenter_Factory(quizUseCaseProvider, submitAnswersUseCaseProvider, ralvaRelResultUseCaseProvider, trackEventUseCaseProvider, imageLoaderProvider);
  }

  public static QuizViewModelImpl newInstance(QuizPresenterFactory.QuizView view, GetQuizUseCase quizUseCase,
      SubmitQuizAnswersUseCase submitAnswersUseCase,
      GetRalvaRelResultUseCase ralvaRelResultUseCase, TrackEventUseCase trackEventUseCase,
      ImageLoader2 imageLoader) {
    return new QuizViewModelImpl(view, quizUseCase, submitAnswersUseCase, ralvaRelResultUseCase, trackEventUseCase, imageLoader);
  }
}
