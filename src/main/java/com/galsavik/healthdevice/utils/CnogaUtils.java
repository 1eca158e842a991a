/*
 * Declares CnogaUtils, a class that has no members.
 */
package com.galsavik.healthdevice.utils;

public class CnogaUtils {

}
