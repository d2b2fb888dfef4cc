/*
 * Lets the quiz screen obtain its injector factory from the application.
 */
package galdatec

/**
 * Implemented by the application for the quiz screen.
 */
interface QuizInjectorProvider {
    fun getQuizInjectorFactory(): QuizInjector.Factory
}
