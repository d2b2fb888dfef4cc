package appinit

import mapper.Mapper
import ralnorio.RalnorioColor

/**
 * Returns null instead of throwing when RalnorioColor rejects the string.
 */
class StringToUrlMapper : Mapper<String, RalnorioColor?> {
    override fun map(from: String): RalnorioColor? {
        return try {
            RalnorioColor(from)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
