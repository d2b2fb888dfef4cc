/*
 * Declares the callbacks through which the web view client drives the questionnaire screen.
 */
package questionnairecore

/** What the questionnaire's web view client reports to its screen. */
interface QuestionnaireView {
    fun onError()
    fun loadUrl(url: String)
    fun scheduleLayoutRefresh()
    fun loadBlackBoxUrl()
    fun hideError(message: String?)
}
