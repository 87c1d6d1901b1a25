/*
 * Contract for an object that supplies a resource stream, which may fail with IOException,
 * together with its PDFBox resources, page rectangle and matrix.
 */
package app.resource;

import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Matrix;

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

    abstract PDResources getResources();

    PDRectangle getPageSize();

    Matrix getSource();
}
