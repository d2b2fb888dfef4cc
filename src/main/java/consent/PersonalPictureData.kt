package consent

import java.io.Serializable

/** The picture a consent request is about. */
data class PersonalPictureData(val id: Long, val title: String, val url: String) : Serializable
