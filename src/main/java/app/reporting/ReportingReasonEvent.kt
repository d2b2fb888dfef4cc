/*
 * The two outcomes of the reason screen: a chosen ReportingReason, or a dismissal that carries
 * nothing.
 */
package app.reporting

import reporting.ReportingReason

/**
 * What the user did on the reporting reason selection screen.
 */
sealed interface ReportingReasonEvent {
    data class ReasonSelected(val reason: ReportingReason) : ReportingReasonEvent

    object ReasonDismissed : ReportingReasonEvent
}
