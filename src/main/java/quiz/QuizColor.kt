/*
 * Turns hex colour text into the ARGB Long that Compose colours take.
 */
package quiz

/**
 * Turns a quiz colour like "#FF5A3C" or "FF5A3C" into an opaque ARGB value; an unreadable colour
 * gives black.
 */
internal fun String.toQuizColor(): Long {
    val hex = removePrefix("#")
    val rgb = hex.toLongOrNull(16) ?: return 0xFF000000
    // Six digits or fewer get full alpha, so "FF5A3C" gives 0xFFFF5A3C; eight digits keep their
    // own alpha.
    return if (hex.length <= 6) 0xFF000000 or rgb else rgb
}
