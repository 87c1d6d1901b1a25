/*
 * Contract for a device command: it reports a payload, a command code and a version.
 */
package app.event;

public interface DeviceCommand {
    byte[] getPayload();
    int getCommandCode();
    int getVersion();
}
