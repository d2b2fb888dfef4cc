package translation

/**
 * Translation keys of the own profile's element texts (written from ProfileElementTextResolver, its caller).
 */
object Dimens {
    val EMPTY_ELEMENT_TEXT: Int = R.string.profile_element_empty_text
}
