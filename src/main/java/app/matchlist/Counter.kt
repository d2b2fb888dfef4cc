package app.matchlist

/**
 * How often something happened, e.g. how often the suggestion list was resumed.
 */
interface Counter {
    val count: Int
}
