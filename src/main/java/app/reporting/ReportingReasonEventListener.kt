/*
 * Contract for any object that handles a ReportingReasonEvent.
 */
package app.reporting

interface ReportingReasonEventListener {
    fun handleEvent(event: ReportingReasonEvent)
}
