/*
 * Consent kinds, each paired with its own path parameter name string.
 */
package de.bravivan.user.data.remote.model

enum class ConsentTypeRequest(val pathParameterName: String) {
    SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO("firstnameAndPhotos"),
    COMMUNICATION_PRIMER("communicationPrimer")
}
