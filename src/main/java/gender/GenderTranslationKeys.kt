/*
 * String resource ids of the three gender names, held as Int values.
 */
package gender

/**
 * Translation keys of the gender names.
 */
object GenderTranslationKeys {
    val female: Int = R.string.tk_gender_female
    val male: Int = R.string.tk_gender_male
    val diverse: Int = R.string.tk_gender_diverse
}
