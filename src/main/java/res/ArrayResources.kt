/*
 * Points to the string array of countries offered at sign-up.
 */
package res

/**
 * Array resources read in code.
 */
object ArrayResources {
    val signUpCountries: Int = R.array.sign_up_countries
}
