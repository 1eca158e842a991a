package com.galsavik.healthdevice;

public class RssItem {

    @Override
    public String toString() {
        // Concatenating the null literal gives the text null, so this always returns RssItem
        // [title=null].
        return "RssItem [title=" + null + "]";
    }
}
