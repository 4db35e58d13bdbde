/*
 * Holds a found device's address and display name in final fields, with no behaviour of its own.
 */
package service;

/**
 * A device found on the network.
 */
public class TvService {
    public final String address;
    public final String name;

    public TvService(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
