package de.bravivan.profilereport.view.dsa.reasonselection.model

/**
 * A report reason as the reason list shows it: the identifier sent with the report and its text.
 */
data class ReasonListItem(
    val name: String,
    val translation: String,
)
