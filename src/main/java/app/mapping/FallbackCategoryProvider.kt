package app.mapping

import resources.CategoryResIds

// Icon used when a category identifier is missing or not known
val fallbackCategory: Int = CategoryResIds.fallbackIcon
