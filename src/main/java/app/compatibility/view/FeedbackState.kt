/*
 * Names three feedback stages: idle, in progress and sent.
 */
package app.compatibility.view

internal enum class FeedbackState {
    Idle,
    FeedbackInProgress,
    FeedbackSent
}
