/*
 * toString returns the same fixed text for every instance, because the class has no fields.
 */
package com.galsavik.healthdevice;

public class RssItem {

    @Override
    public String toString() {
        return "RssItem [title=null]";
    }
}
