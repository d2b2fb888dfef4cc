/*
 * Copies layout resource ids into fields of one object, so both Java and Kotlin read them by name.
 */
package layouts

import app.R

/**
 * Layout ids read by the data-binding mappers and screens that keep them in one holder.
 */
object LayoutIds {
    @JvmField
    val activity_main: Int = R.layout.activity_main

    @JvmField
    val activity_login_and_registration: Int = R.layout.activity_login_and_registration

    @JvmField
    val containerError: Int = R.layout.container_error

    @JvmField
    val containerProgress: Int = R.layout.container_progress

    @JvmField
    val includeAppBarSecondLevel: Int = R.layout.include_app_bar_second_level

    @JvmField
    val includeAppBarTopLevel: Int = R.layout.include_app_bar_top_level

    @JvmField
    val loadingOverlay: Int = R.layout.loading_overlay

    @JvmField
    val EDIT_ABOUT_ME: Int = R.layout.edit_about_me
}
