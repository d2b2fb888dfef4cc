/*
 * Exposes through flow a single RatingFlowStep, the object that receives the three rating dialogs.
 */
package app.rating.wiring

interface RatingFlowProvider {
    val flow: RatingFlowStep
}
