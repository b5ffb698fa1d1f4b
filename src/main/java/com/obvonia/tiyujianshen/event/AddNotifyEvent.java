/*
 * Empty marker event posted on the EventBus after a reminder is saved.
 */
package com.obvonia.tiyujianshen.event;

public class AddNotifyEvent {
}
