package app.resource;

import app.dictionary.ResourceDictionary;
import app.page.PdfPageSize;
import app.source.ResourceSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * 能加载资源的对象
 */
public interface ResourceHost {
    /**
     * @return 资源数据流
     * @throws IOException 读取资源时发生异常
     */
    abstract InputStream openStream() throws IOException;

    /**
     * Implementers must supply all four members; this interface gives no defaults and sets no null
     * rule.
     */
    abstract ResourceDictionary getResources();

    PdfPageSize getPageSize();

    ResourceSource getSource();
}
