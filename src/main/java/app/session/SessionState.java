/*
 * An abstract class with only private session fields, a retry count and an extras map.
 */
package app.session;

import java.util.HashMap;
import java.util.Map;

public abstract class SessionState {
    private String session;
    private String nickname;
    private String userId;
    private String clientToken;
    private String deviceId;
    private String sessionName;
    private String quality;
    private String locale;
    private String userAgent;
    private int retryCount;
    private String label;
    private String title;
    private String note;
    private String tag;
    private String summary;
    /**
     * extras starts as an empty HashMap, so it is not null after construction.
     */
    private Map<String, String> extras = new HashMap<>();
}
