/*
 * Prints an on-screen flyer layout as a one-page PDF through the Android print framework. onLayout
 * records the chosen print attributes and creates a new PDF document. onWrite draws the view onto
 * a single page, scaled to fit the paper, writes that page to the destination and closes the
 * document. The view must already be laid out, because its current width and height set the scale.
 */
package app.print;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 将寻宠传单视图按纸张尺寸缩放后打印为PDF
 *
 */
public final class LostPetFlyerPrintAdapter extends PrintDocumentAdapter {

    /**
     * Created in each layout and closed after each write; a write without a new layout recreates
     * it from the last layout's attributes.
     */
    public PrintedPdfDocument pdfDocument;

    /**
     * Kept so that onWrite can rebuild the document after an earlier write has closed it.
     */
    private PrintAttributes printAttributes;

    public final Context context;
    public final ConstraintLayout flyerLayout;

    public LostPetFlyerPrintAdapter(Context context, ConstraintLayout flyerLayout) {
        this.context = context;
        this.flyerLayout = flyerLayout;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        // Checking for cancellation before touching any state leaves the previous attributes and
        // document as they were.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        printAttributes = newAttributes;
        pdfDocument = new PrintedPdfDocument(context, newAttributes);
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("lost pet flyer")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
        // Passing true tells the framework that the layout changed, so it asks for a new write.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }
        try {
            if (pdfDocument == null) {
                pdfDocument = new PrintedPdfDocument(context, printAttributes);
            }
            // Page sizes come from the print attributes in PDF points, while view sizes are in
            // pixels.
            int pageWidth = pdfDocument.getPageWidth();
            int pageHeight = pdfDocument.getPageHeight();
            int viewWidth = flyerLayout.getWidth();
            int viewHeight = flyerLayout.getHeight();

            // 计算缩放比例
            float scaleX = (float) pageWidth / viewWidth;
            float scaleY = (float) pageHeight / viewHeight;
            // The smaller ratio keeps the whole view on the page. A 612x792 page with a 1080x1920
            // view gives scales of 0.567 and 0.4125, so 0.4125 is used and the width has room to
            // spare.
            float scale = Math.min(scaleX, scaleY);

            // 创建与纸张同尺寸的 PageInfo
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();

            // 创建新页面并获取画布
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();

            // 应用变换并绘制视图
            canvas.scale(scale, scale);
            // The canvas is scaled before this translate, so these offsets are in view units and
            // are multiplied by scale on the page.
            canvas.translate(StringAndMathUtils.subtractProductAndDivide(viewWidth, scale, pageWidth, 2), StringAndMathUtils.subtractProductAndDivide(viewHeight, scale, pageHeight, 2));
            flyerLayout.draw(canvas);

            pdfDocument.finishPage(page);

            OutputStream out = new FileOutputStream(destination.getFileDescriptor());
            pdfDocument.writeTo(out);
            // Success always reports all pages, since the document holds exactly one page whatever
            // ranges were requested.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

            // 关闭 FileOutputStream
            out.close();
        } catch (IOException e) {
            // Only an IOException is reported to the framework here; the finally block still
            // closes the document.
            callback.onWriteFailed(e.toString());
        } finally {
            // This runs after success and after a caught error alike, so the document's resources
            // are released after every write attempt.
            if (pdfDocument != null) {
                pdfDocument.close();
                pdfDocument = null;
            }
        }
    }
}
