/*
 * Declares an empty marker interface nested inside the navigator.
 */
package questionnaire

/** The questionnaire's navigation; the incomplete-profile layer holds its presenter factory. */
interface QuestionnaireNavigator {
    interface UpgradeSubscriptionPresenterFactory
}
