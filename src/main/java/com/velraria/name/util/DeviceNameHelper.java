/*
 * Static and stateless; each call reads the model string straight from Build.
 */
package com.velraria.name.util;

import android.os.Build;

/**
 * Names the device for the drawer header.
 */
public class DeviceNameHelper {

    /**
     * The device's model name, as android.os.Build gives it.
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }
}
