package util

/** Written from its caller (`ui.MatchProfileAppbar`): the bar's opacity from the header's progress. */
fun rescale(value: Float, factor: Float, offset: Float): Float = value * factor + offset
