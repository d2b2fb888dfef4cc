/*
 * Fills DeviceVerificationErrorDialogFragment with a newly made
 * DeviceVerificationErrorDialogFactory on every inject call.
 */
package de.bravivan.messenger.app.login.deviceverification.ui.dialogs

import di.ComponentProvider
import errordialog.DeviceVerificationErrorDialogFactory

/**
 * The error dialog's component in generated style: it fills the dialog's factory.
 */
class DaggerDeviceVerificationErrorDialogFragmentComponent private constructor() {

    /**
     * No state is shared between calls, so two fragments get two separate factories.
     */
    fun inject(fragment: DeviceVerificationErrorDialogFragment) {
        fragment.deviceVerificationErrorDialogFactory = DeviceVerificationErrorDialogFactory()
    }

    class Builder internal constructor() {
        private var activityComponent: ComponentProvider? = null

        fun activityComponent(component: ComponentProvider) = apply { activityComponent = component }

        /**
         * build throws IllegalStateException unless activityComponent was set first.
         */
        fun build(): DaggerDeviceVerificationErrorDialogFragmentComponent {
            checkNotNull(activityComponent) { "activityComponent must be set" }
            return DaggerDeviceVerificationErrorDialogFragmentComponent()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
