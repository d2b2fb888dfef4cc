/*
 * Has no members beyond the nested Builder, whose build() returns a DeviceComponent.
 */
package w90

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface DeviceComponent {
    interface Builder {
        fun build(): DeviceComponent
    }
}
