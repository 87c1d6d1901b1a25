/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Types of notification messages the client reports on.
 */
public enum NotificationType {
    ClientInfoUpdate,
    ClientMIIDUpdate,
    PullOfflineMessage,
    UploadTinyData,
    SyncInfo,
    SyncInfoResult,
    ForceSync,
    CancelPushMessage,
    DisablePushMessage,
    EnablePushMessage
}
