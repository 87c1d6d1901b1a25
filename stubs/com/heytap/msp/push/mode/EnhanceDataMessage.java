/*
 * Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp), which no registry serves. Only the
 * members the app calls, written from its callers: the message models the app's parser fills and
 * the callback types it hands them to. No HeyTap push service exists here, so no message arrives.
 */
package com.heytap.msp.push.mode;

/**
 * An enhanced data message: id, package and content. Its type is the message type it was
 * delivered with.
 */
public class EnhanceDataMessage extends BaseMode {
    private String messageID;
    private String appPackage;
    private String content;
    private int messageType = 4117;

    @Override
    public int getType() {
        return messageType;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        return "EnhanceDataMessage{messageID=" + messageID + ", appPackage=" + appPackage + ", content=" + content + "}";
    }
}
