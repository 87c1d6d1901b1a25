/*
 * Adapts a stored pattern to java.io.FileFilter, and answers each accept call with FileUtil.a
 * applied to the file and that pattern.
 */
package app.files;

import com.tencent.gaya.framework.tools.FileUtil;

import java.io.File;
import java.io.FileFilter;

public final class PatternFileFilter implements FileFilter {
    public final String pattern;

    public PatternFileFilter(String p) {
        this.pattern = p;
    }

    @Override
    public final boolean accept(File f) {
        return FileUtil.a(f, this.pattern);
    }
}
