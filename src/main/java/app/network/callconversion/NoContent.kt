/*
 * Marker success type for endpoints whose successful response carries no body.
 */
package app.network.callconversion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.bravivan.network.retrofit.callconversion.NoContent")
object NoContent
