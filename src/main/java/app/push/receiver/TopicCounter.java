/*
 * Pairs a topic with a count; equality and hash ignore the count, so BackendRegistry finds and
 * replaces list entries by topic alone.
 */
package app.push.receiver;

import android.text.TextUtils;

public final class TopicCounter {
    public int count = 0;
    public String topic = "";


    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof TopicCounter) && !TextUtils.isEmpty(((TopicCounter) obj).topic) && ((TopicCounter) obj).topic.equals(this.topic);
    }

    @Override
    public final int hashCode() {
        return this.topic == null ? 0 : this.topic.hashCode();
    }
}
