/*
 * The device the app runs on, by its model name.
 */
package model;

public final class Device {
    public final String name;

    public Device(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Device && this.name.equals(((Device) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Device(name=" + this.name + ")";
    }
}
