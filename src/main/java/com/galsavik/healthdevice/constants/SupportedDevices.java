/*
 * Declares SupportedDevices, a class that has no members.
 */
package com.galsavik.healthdevice.constants;

public class SupportedDevices {
}
