/*
 * Declares a consent layer's texts, a callback-based service loader with success and error paths,
 * and dismissal.
 */
package app.ui

import app.model.ServiceEntry

internal interface ConsentLayerView {
    val title: String
    val subtitle: String
    val acceptButtonText: String
    val loading: String

    fun loadServices(
        onLoaded: (List<ServiceEntry>) -> Unit,
        onError: () -> Unit
    )

    fun onDismiss()
}
