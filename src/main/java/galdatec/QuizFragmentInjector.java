/*
 * Assigns dependencies directly into QuizFragment fields, one field per method; the two methods
 * write different fields, so the order in which they run does not matter.
 */
package galdatec;

import de.bravivan.ralvarel.quiz.view.QuizFragment;

import de.bravivan.ralvarel.quiz.view.QuizPresenterFactory;

import quiz.router.QuizRouter;

public final class QuizFragmentInjector {
    public static void injectPresenter(QuizFragment quizFragment, QuizRouter.QuizRouterFactory galvoRaPresenter) {
        quizFragment.presenter = galvoRaPresenter;
    }

    public static void injectPresenterFactory(QuizFragment quizFragment, QuizPresenterFactory quizPresenterFactory) {
        quizFragment.presenterFactory = quizPresenterFactory;
    }
}
