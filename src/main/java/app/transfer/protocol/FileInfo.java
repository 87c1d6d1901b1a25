/*
 * Serializable record for one file entry: path, name, directory and hidden flags, and a length.
 * Fields start as "", false and 0, and writeTo and readFrom share tags 0 to 4, which must stay
 * matched. DirectoryInfo stores a list of these under its tag 2.
 */
package app.transfer.protocol;

import fb.a_2;
import w7.f;
import w7.g;

public final class FileInfo extends f implements Cloneable {
    /**
     * Because path and name start non-null, a new instance writes both unless they are later set
     * to null.
     */
    public String path = "";
    public String name = "";
    public boolean isDir = false;
    public boolean isHidden = false;
    public long length = 0L;

    @Override
    public String className() {
        return "tx_opensdk_protocol.FileInfo";
    }

    @Override
    public Object clone() {
        try {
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
        // The boolean calls pass the label first, unlike the string and long calls.
        displayer.i("is_dir", isDir);
        displayer.i("is_hidden", isHidden);
        displayer.e(length, "length");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        displayer.t(path, true);
        displayer.t(name, true);
        displayer.y(isDir, true);
        displayer.y(isHidden, true);
        displayer.r(length, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FileInfo)) {
            return false;
        } else {
            FileInfo other = (FileInfo) obj;
            return g.d(path, other.path) &&
                    g.d(name, other.name) &&
                    isDir == other.isDir &&
                    isHidden == other.isHidden &&
                    g.c(length, other.length);
        }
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
        path = input.n(0, false);
        name = input.n(1, false);
        isDir = input.j(2, false);
        isHidden = input.j(3, false);
        // The current length is passed in along with tag 4.
        length = input.f(length, 4, false);
    }

    @Override
    public void writeTo(w7.d output) {
        String path = this.path;
        if (path != null) {
            output.h(0, path);
        }

        String name = this.name;
        if (name != null) {
            output.h(1, name);
        }

        // Each flag is written as a byte, 1 for true and 0 for false; for example, a hidden file
        // writes 1 at tag 3. The flags and length are written even when they are false or 0.
        output.b((byte) (isDir ? 1 : 0), 2);
        output.b((byte) (isHidden ? 1 : 0), 3);
        output.f(4, length);
    }
}
