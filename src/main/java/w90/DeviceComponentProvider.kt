package w90

/**
 * Implemented by the Application, which hands out the device subcomponent.
 */
interface DeviceComponentProvider {
    /**
     * Single accessor for the subcomponent; whether calls share one instance is up to the
     * implementer.
     */
    fun deviceComponent(): DeviceComponent
}
