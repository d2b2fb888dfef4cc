/*
 * Exposes the QuizRouterFactory that its implementers use to create QuizRouter instances.
 */
package quiz.router

interface QuizRouterProvider {
    val routerFactory: QuizRouter.QuizRouterFactory
}
