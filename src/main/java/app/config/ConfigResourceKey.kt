/*
 * Holds resource ids, not the values themselves: callers resolve the token and each event id (test
 * finish, registration, order) through resources.
 */
package app.config

/**
 * String resources that hold the attribution configuration (app token and event ids).
 */
object ConfigResourceKey {
    val APP_TOKEN_RES: Int = R.string.config_adjust_app_token
    val TEST_FINISH_EVENT_ID: Int = R.string.config_adjust_test_finish_event_id
    val REGISTRATION_EVENT_ID: Int = R.string.config_adjust_registration_event_id
    val ORDER_EVENT_ID: Int = R.string.config_adjust_order_event_id
}
