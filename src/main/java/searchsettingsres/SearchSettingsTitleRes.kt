/*
 * Holds per-row ids: income and location are view ids from the search settings resources, while
 * bodyheight is a string resource id.
 */
package searchsettingsres

/**
 * Not in the tree; written from its caller (`premium.di.IncomeSearchSettingFactory`): the row id
 * that the income item carries first, the one the search settings' view model acts on.
 */
object SearchSettingsTitleRes {
    val income = searchsettings.R.id.income
    val location = searchsettings.R.id.distanceSearch
    val bodyheight = R.string.search_settings_title_body_height
}
