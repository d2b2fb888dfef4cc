/*
 * Exposes the factory that creates survey entry binders.
 */
package app.survey.entry

interface SurveyEntryProvider {
    val entryFactory: SurveyEntryBinder.SurveyEntryBinderFactory
}
