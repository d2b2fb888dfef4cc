package appsetid

/**
 * The app set id of the device and its scope (1 = app, 2 = developer).
 */
data class AppSetIdResult(
    val id: String,
    val scope: Int,
)
