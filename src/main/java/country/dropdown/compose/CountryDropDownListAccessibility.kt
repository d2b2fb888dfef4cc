package country.dropdown.compose

/**
 * Structure which holds content descriptions for [CountriesDropDownList]
 * which are used for e.g. talkback
 *
 * @param defaultContentDescription content description which is used while no country is selected
 * @param selectedContentDescription translated format for the content description of the selected country
 */
data class CountryDropDownListAccessibility(
    val defaultContentDescription: String,
    val selectedContentDescription: String,
)
