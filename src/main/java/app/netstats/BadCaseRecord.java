/*
 * Holds one recorded event with its state name and time, and renders all three as one labelled,
 * quoted summary string.
 */
package app.netstats;

public final class BadCaseRecord {
    public String event;
    public String stateName;
    public long time;

    public final String toString() {
        StringBuilder sb = new StringBuilder("KaBadCaseRecord{time=");
        sb.append(this.time);
        sb.append(", event='");
        sb.append(this.event);
        sb.append("', stateName='");
        return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(sb, this.stateName, "'}");
    }
}
