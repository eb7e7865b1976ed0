/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.im.omyk.bean;

public class PushSpeedBean {}
