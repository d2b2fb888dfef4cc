/*
 * Implements QuizPresenterFactory by forwarding the caller's view to QuizPresenter_Factory, which
 * adds the provider-held dependencies.
 */
package de.bravivan.ralvarel.quiz.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class QuizPresenterFactory_Impl implements QuizPresenterFactory {
  private final QuizPresenter_Factory quizPresenterFactory;

  QuizPresenterFactory_Impl(QuizPresenter_Factory quizPresenterFactory) {
    this.quizPresenterFactory = quizPresenterFactory;
  }

  @Override
  public QuizViewModelImpl createPresenter(QuizPresenterFactory.QuizView view) {
    return quizPresenterFactory.get(view);
  }

  public static Provider<QuizPresenterFactory> create(QuizPresenter_Factory quizPresenterFactory) {
    // InstanceFactory holds this one object, so every get() on the returned provider yields the
    // same QuizPresenterFactory_Impl.
    return InstanceFactory.create(new QuizPresenterFactory_Impl(quizPresenterFactory));
  }
}
