/*
 * Holds a parameter name and a float value, which toString prints. A fresh object prints
 * Measurements{measurementParam='null', measuremntValue=0.0}.
 */
package com.galsavik.model;

public class Measurements {


    private String measurementParam;
    private float measuremntValue;

    @Override
    public String toString() {
        return "Measurements{" +
                "measurementParam='" + measurementParam + '\'' +
                ", measuremntValue=" + measuremntValue +
                '}';
    }
}
