/*
 * Reports an InAppOptOut action; it carries no data, so Data stays null.
 */
package com.melvarel.sdk;

class SMEventInAppOptOut extends SMEvent {
    SMEventInAppOptOut() {
        super(SMEventActionEnum.InAppOptOut);
    }
}
