package com.huawei.hms.common

/**
 * Stand-in for HMS's failed-call exception (HMS is not served by any registry).
 */
class ApiException(message: String) : Exception(message)
