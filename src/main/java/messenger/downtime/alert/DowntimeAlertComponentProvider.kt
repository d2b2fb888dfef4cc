/*
 * Returns the factory rather than a component; callers then call create().
 */
package messenger.downtime.alert

/**
 * Implemented by the application; hands out the component that injects the downtime screen.
 */
interface DowntimeAlertComponentProvider {
    fun provideComponent(): DowntimeAlertComponent.Factory
}
