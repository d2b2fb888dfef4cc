/*
 * String resource ids of the male, female and diverse names, exposed as Int properties.
 */
package gendertranslations

/**
 * Keys of the translated gender names, read through the Translator.
 */
object GenderTranslationKeys {
    val male: Int = R.string.gender_male
    val female: Int = R.string.gender_female
    val diverse: Int = R.string.gender_diverse
}
