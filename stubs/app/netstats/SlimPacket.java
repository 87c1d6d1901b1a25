/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * One packet of the slim push channel: header fields and a payload.
 */
public class SlimPacket {
    public String from;
    public int channelId;
    public String appId;
    public String command;
    public String commandArg;
    public String packetId;
    public byte[] payload;
    public String payloadKey;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCommand(String command, String arg) {
        this.command = command;
        this.commandArg = arg;
    }

    /** The packet id, made on first read when none was set. */
    public String getPacketId() {
        if (packetId == null) {
            packetId = com.xiaomi.push.service.L_2.f();
        }
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setPayload(byte[] payload, String key) {
        this.payload = payload;
        this.payloadKey = key;
    }
}
