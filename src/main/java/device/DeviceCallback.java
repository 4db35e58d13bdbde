/*
 * Has a single callback, which gets the saved device's info answer as a string.
 */
package device;

/**
 * Receives the device-info answer of the saved device.
 */
public interface DeviceCallback {
    void onDeviceSelected(String response);
}
