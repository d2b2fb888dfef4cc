/*
 * Lets callers obtain the tracking subcomponent without depending on the Application type.
 */
package s20

/**
 * Implemented by the Application, which hands out the tracking subcomponent.
 */
interface TrackingComponentProvider {
    fun trackingComponent(): TrackingComponent
}
