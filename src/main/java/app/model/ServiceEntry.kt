package app.model

/**
 * One service listed in the consent layer, with the purpose it is used for.
 */
data class ServiceEntry(
    val name: String,
    val description: String,
)
