/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.im.omyk.event;

public class AdLoadSuccessEvent {
}
