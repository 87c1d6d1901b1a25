/*
 * Response record paired with RequestBody, holding reqid and bizReqid, status and reason codes, a
 * message, raw data and headers, and the start, size and totalSize ints. Fields are tied to tags 0
 * to 9, which writeTo and readFrom must keep in step. The ints are always written; message, data
 * and headers are written only when non-null.
 */
package app.transfer.protocol;

import java.util.HashMap;
import java.util.Map;

import fb.a_2;
import w7.f;
import w7.g;

public final class ResponseBody extends f implements Cloneable {
    /**
     * A one-entry map that is passed with tag 5 when reading headers.
     */
    public static final HashMap mDefaultMap = new HashMap();
    public int reqid;
    public int status;
    public int reason;
    public String message;
    public byte[] data;
    public Map headers;
    public int start;
    public int size;
    public int totalSize;
    public int bizReqid;

    static {
        mDefaultMap.put("", "");
    }

    @Override
    public String className() {
        return "tx_opensdk_protocol.ResponseBody";
    }

    @Override
    public Object clone() {
        try {
            // Returns null if the superclass throws CloneNotSupportedException.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int i) {
        // Labels follow the wire names; for example, totalSize is shown as "total_size".
        a_2 displayer = new a_2(sb, i);
        displayer.d(this.reqid, "reqid");
        displayer.d(this.status, "status");
        displayer.d(this.reason, "reason");
        displayer.g(this.message, "message");
        displayer.j("data", this.data);
        displayer.h("headers", this.headers);
        displayer.d(this.start, "start");
        displayer.d(this.size, "size");
        displayer.d(this.totalSize, "total_size");
        displayer.d(this.bizReqid, "biz_reqid");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        a_2 displayer = new a_2(sb, i);
        // Every field gets true except the last one, bizReqid, which gets false.
        displayer.q(this.reqid, true);
        displayer.q(this.status, true);
        displayer.q(this.reason, true);
        displayer.t(this.message, true);
        displayer.z(this.data, true);
        displayer.v(this.headers, true);
        displayer.q(this.start, true);
        displayer.q(this.size, true);
        displayer.q(this.totalSize, true);
        displayer.q(this.bizReqid, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseBody)) {
            return false;
        }
        ResponseBody responseBody = (ResponseBody) obj;
        // Returns false on the first mismatch: the ints are compared with !=, and message, data
        // and headers go through g.d.
        if (this.reqid != responseBody.reqid || this.status != responseBody.status || this.reason != responseBody.reason || !g.d(this.message, responseBody.message) || !g.d(this.data, responseBody.data) || !g.d(this.headers, responseBody.headers) || this.start != responseBody.start || this.size != responseBody.size || this.totalSize != responseBody.totalSize || this.bizReqid != responseBody.bizReqid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Always returns 0 after printing a stack trace.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(w7.c input) {
        // reqid is the only field read with true; each int read also gets the field's current
        // value.
        this.reqid = input.e(this.reqid, 0, true);
        this.status = input.e(this.status, 1, false);
        this.reason = input.e(this.reason, 2, false);
        this.message = input.n(3, false);
        this.data = input.k(4, false);
        this.headers = (Map) input.g(mDefaultMap, 5, false);
        this.start = input.e(this.start, 6, false);
        this.size = input.e(this.size, 7, false);
        this.totalSize = input.e(this.totalSize, 8, false);
        this.bizReqid = input.e(this.bizReqid, 9, false);
    }

    @Override
    public void writeTo(w7.d output) {
        // The ints are written unconditionally, so a reply with only reqid and status set still
        // writes tags 0, 1, 2, 6, 7, 8 and 9.
        output.e(this.reqid, 0);
        output.e(this.status, 1);
        output.e(this.reason, 2);
        // A null message, data or headers is left out of the output.
        if (this.message != null) {
            output.h(3, this.message);
        }
        if (this.data != null) {
            output.k(4, this.data);
        }
        if (this.headers != null) {
            output.j(5, this.headers);
        }
        output.e(this.start, 6);
        output.e(this.size, 7);
        output.e(this.totalSize, 8);
        output.e(this.bizReqid, 9);
    }
}
