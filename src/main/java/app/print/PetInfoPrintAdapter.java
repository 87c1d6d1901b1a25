/*
 * Prints a pet's profile, together with its health, diet, behavior and grooming records, as a PDF
 * report. onLayout turns the chosen paper size into a PDF page rectangle and prepares a
 * PdfReportWriter for it. onWrite hands this adapter and the destination to a task that runs on an
 * IO thread, then reports success or failure back to the framework on the main thread. pdfWriter
 * is set only in onLayout.
 */
package app.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.util3.PdfReportWriter;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2Activity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

import post.ui.DispatchingCallback;

public final class PetInfoPrintAdapter extends PrintDocumentAdapter {
    /**
     * Replaced on each successful layout, and null until the first one.
     */
    public PdfReportWriter pdfWriter;
    public final PetInfoV2Activity activity;
    public final PetDetail pet;
    public final HealthEntity health;
    public final DietEntity diet;
    public final BehaviorEntity behavior;
    public final GroomingEntity grooming;

    public PetInfoPrintAdapter(PetInfoV2Activity activity, PetDetail pet, HealthEntity health,
                               DietEntity diet, BehaviorEntity behavior, GroomingEntity grooming) {
        this.activity = activity;
        this.pet = pet;
        this.health = health;
        this.diet = diet;
        this.behavior = behavior;
        this.grooming = grooming;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        final PDRectangle pageSize;
        try {
            if (newAttributes.getMediaSize() != null) {
                PrintAttributes.MediaSize mm = newAttributes.getMediaSize();
                // A mil is a thousandth of an inch, so dividing by 1000 gives inches.
                float dpiWidth = 1f * mm.getWidthMils() / 1000;    // 将毫英寸转换为英寸
                float dpiHeight = 1f * mm.getHeightMils() / 1000;

                // 将英寸转成 PDF points
                pageSize = new PDRectangle(dpiWidth * 72.0F,
                        dpiHeight * 72.0F);

            } else {
                // When no media size is given, the report falls back to a US Letter page.
                pageSize = PDRectangle.LETTER;
            }
            // The writer is built in a local variable and stored only after initPage succeeds, so
            // a failure leaves the previous writer in the field.
            PdfReportWriter pdfWriter = new PdfReportWriter(activity);
            pdfWriter.initPage(pageSize);

            this.pdfWriter = pdfWriter;
        } catch (IOException e) {
            // Preparing the page can throw IOException, which is rethrown unchecked and ends
            // onLayout without calling the callback.
            throw new RuntimeException(e);
        }

        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("pet document")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT);
        // Passing true reports a changed layout, so the framework follows with onWrite.
        callback.onLayoutFinished(builder.build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }

        // 在IO线程写入文档，主线程回调结果
        Single.create(new DispatchingCallback(14, this, destination))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrintWriteResultConsumer(callback, 0),
                        new PrintWriteResultConsumer(callback, 1));
    }
}
