/*
 * Empty marker type: an instance carries no data, so its class alone is the signal.
 */
package com.im.omyk.event;

public class LocationSuccessEvent {
}
