package de.bravivan.dorsano.completeness.view.model

/** The completeness bar: progress from 0 to 1, the text of its band, and whether to show the empty state. */
data class CompletionProgressState(
    val progress: Float,
    val completionStringResourceId: Int,
    val shouldDisplayEmptyState: Boolean,
)
