/*
 * Holds R.integer resource ids, not the numbers; callers get each bound or step through
 * Resources.getInteger. Metric and imperial values are separate ids.
 */
package common

/**
 * Not in the tree; written from BodyHeightSearchSettingFactory: the body height slider's bounds
 * and steps.
 */
object IntegerResources {
    val defaultMetricMinHeight: Int = R.integer.min_bodyheight_metric
    val defaultMetricMaxHeight: Int = R.integer.max_bodyheight_metric
    val defaultImperialMinHeight: Int = R.integer.min_bodyheight_imperial
    val defaultImperialMaxHeight: Int = R.integer.max_bodyheight_imperial
    val defaultMinimumStep: Int = R.integer.bodyheight_minimum_step
    /**
     * Minimum steps between thumbs exists only for the metric scale; imperial has an initial and a
     * regular step size instead.
     */
    val defaultMetricMinStepsBetweenThumbs: Int = R.integer.bodyheight_metric_min_steps_between_thumbs
    val defaultImperialInitialStepSize: Int = R.integer.bodyheight_imperial_initial_step_size
    val defaultImperialStepSize: Int = R.integer.bodyheight_imperial_step_size
}
