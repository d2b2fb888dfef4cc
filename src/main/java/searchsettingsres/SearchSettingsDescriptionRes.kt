/*
 * Holds string resource ids for the income, location and body height rows, each pointing at that
 * row's title string.
 */
package searchsettingsres

/**
 * Not in the tree; written from its caller (`premium.di.IncomeSearchSettingFactory`): the title
 * the income row shows.
 */
object SearchSettingsDescriptionRes {
    val income = R.string.search_settings_title_income
    val location = R.string.search_settings_title_location
    val bodyheight = R.string.search_settings_title_body_height
}
