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
}
