/*
 * Holds four text fields (name, model, serial, firmware) under command code 53, version 1, with an
 * empty payload.
 */
package app.event;

public final class QueryCommand implements DeviceCommand {
    public String name;
    public String model;
    public String serial;
    public String firmware;

    @Override
    public int getCommandCode() { return 53; }
    @Override
    public int getVersion() { return 1; }
    @Override
    public byte[] getPayload() { return new byte[0]; }
}
