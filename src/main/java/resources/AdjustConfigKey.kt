/*
 * Holds string ids, not the values; the token and the event ids are read from the resources.
 */
package resources

/**
 * String resources that hold the Adjust configuration (app token and event ids).
 */
object AdjustConfigKey {
    val TOKEN: Int = R.string.config_adjust_app_token
    val ORDER_EVENT_ID: Int = R.string.config_adjust_order_event_id
    val TEST_FINISH_EVENT_ID: Int = R.string.config_adjust_test_finish_event_id
}
