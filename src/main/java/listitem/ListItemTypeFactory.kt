package listitem

/**
 * Resolves the view type of a partner list row, so type ids stay in one place.
 */
interface ListItemTypeFactory
