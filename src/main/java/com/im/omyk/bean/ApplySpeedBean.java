/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.im.omyk.bean;

public class ApplySpeedBean {
}
