package com.garlador.client.data;

/**
 * Per-category push switches of the member (notification settings endpoint). A null category
 * follows enableDefault; an edit sends only the categories it sets, so unset ones stay null and
 * are left out of the JSON.
 */
public class NotificationSettings {
    public Boolean enableDefault;
    public Boolean enableSystem;
    public Boolean enableReminder;
    public Boolean enableFamily;
    public Boolean enableDevice;
    public Boolean enableEvent;
    public Boolean enablePost;
    public Boolean enableMarketing;
    public Boolean enableWalk;
}
