/*
 * Declares the single method through which a caller gets a questionnaire binder factory.
 */
package questionnaire.ui

interface BinderFactoryProvider {
    fun getBinderFactory(): QuestionnaireBinder.BinderFactory
}
