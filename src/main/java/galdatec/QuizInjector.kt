/*
 * Per-screen injector contract, whose Factory builds an injector from the application's
 * dependencies.
 */
package galdatec

import de.bravivan.ralvarel.quiz.view.QuizFragment
import dependencies.AppDependencies

/**
 * Fills the dependencies of a quiz fragment.
 */
abstract class QuizInjector {
    abstract fun inject(fragment: QuizFragment)

    interface Factory {
        fun create(dependencies: AppDependencies): QuizInjector
    }
}
