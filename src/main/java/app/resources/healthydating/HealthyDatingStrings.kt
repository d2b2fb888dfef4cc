package app.resources.healthydating

import app.R

/** Texts of the healthy-dating cards that the suggestion list reads itself. */
object HealthyDatingStrings {
    /** The title of the web page that a detail card's button opens. */
    val detailCardWebViewTitle = R.string.healthy_dating_detail_web_view_title
}
