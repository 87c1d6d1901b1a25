package app.util;

/** Name and version of the phone maker's system (ROM), as detected from the Build fields. */
public final class RomInfo {
    public String name;
    public String version;

    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
