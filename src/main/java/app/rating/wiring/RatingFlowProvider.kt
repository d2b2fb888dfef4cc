package app.rating.wiring

/**
 * Supplies the rating flow step that callers should run.
 */
internal interface RatingFlowProvider {
    val flow: RatingFlowStep
}
