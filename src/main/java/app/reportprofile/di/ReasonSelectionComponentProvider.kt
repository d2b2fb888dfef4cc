/*
 * Exposes the factory that builds a ReasonSelectionComponent for a given fragment.
 */
package app.reportprofile.di

interface ReasonSelectionComponentProvider {
    fun getReasonSelectionComponentFactory(): ReasonSelectionComponent.Factory
}
