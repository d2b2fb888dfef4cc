/*
 * Maps the device verification layout to its generated binding class for the data-binding library.
 */
package de.bravivan.messenger.app.login.deviceverification

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindings.FragmentDeviceVerificationBinding
import ids.GalleryLayoutIds

/**
 * Data-binding mapper of the device verification screen's layout.
 */
class DeviceVerificationLayoutsMapper : DataBinderMapper() {
    /**
     * A binding is created only when both the layout id and the root view's tag match; any other
     * view gets null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == GalleryLayoutIds.deviceVerification && view.tag == TAG) FragmentDeviceVerificationBinding(component, view) else null

    /**
     * Layouts with several root views are not handled here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Unknown or null tags give 0.
     */
    override fun getLayoutId(tag: String?): Int = if (tag == TAG) GalleryLayoutIds.deviceVerification else 0

    override fun convertBrIdToString(id: Int): String? = null

    private companion object {
        const val TAG = "layout/fragment_device_verification_0"
    }
}
