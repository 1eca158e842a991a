/*
 * Class with no fields or methods beyond those inherited from Object.
 */
package com.galsavik.healthdevice;

public class RssFeedProvider {

}
