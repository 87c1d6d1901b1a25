/*
 * Serializable record for a directory: a path, a name and a list of FileInfo entries, each stored
 * under a fixed numeric tag. writeTo and readFrom use the same tags 0, 1 and 2, so a change to one
 * must be mirrored in the other. display and displaySimple render the same three fields in the
 * same order.
 */
package app.transfer.protocol;

import java.util.ArrayList;

import fb.a_2;
import w7.f;
import w7.g;

public final class DirectoryInfo extends f implements Cloneable {
    /**
     * Holds a single FileInfo, which is passed with tag 2 when reading sub_files.
     */
    public static final ArrayList FILE_INFO_TEMPLATES = new ArrayList<>();

    public String path;
    public String name;
    public ArrayList subFiles;

    static {
        FileInfo info = new FileInfo();
        FILE_INFO_TEMPLATES.add(info);
    }

    @Override
    public String className() {
        return "tx_opensdk_protocol.DirectoryInfo";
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
    public void display(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        displayer.g(path, "path");
        displayer.g(name, "name");
        displayer.l(subFiles, "sub_files");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        displayer.t(path, true);
        displayer.t(name, true);
        displayer.u(subFiles, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DirectoryInfo)) {
            return false;
        } else {
            DirectoryInfo other = (DirectoryInfo) obj;
            // All three field pairs must pass g.d for the objects to be equal.
            return g.d(path, other.path) &&
                    g.d(name, other.name) &&
                    g.d(subFiles, other.subFiles);
        }
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0, so equal objects always share the same
        // hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(w7.c input) {
        path = input.n(0, false);
        name = input.n(1, false);
        subFiles = (ArrayList) input.g(FILE_INFO_TEMPLATES, 2, false);
    }

    @Override
    public void writeTo(w7.d output) {
        String path = this.path;
        // Null fields are skipped, so only fields that are set reach the output.
        if (path != null) {
            output.h(0, path);
        }

        String name = this.name;
        if (name != null) {
            output.h(1, name);
        }

        ArrayList subFiles = this.subFiles;
        if (subFiles != null) {
            output.i(2, subFiles);
        }
    }
}
