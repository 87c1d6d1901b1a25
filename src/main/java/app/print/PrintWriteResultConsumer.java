/*
 * Passes an Rx result on to a print write callback. Branch 0 reports every page as written; any
 * other branch treats the value as a Throwable and reports its text as the failure.
 */
package app.print;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import io.reactivex.functions.Consumer;

public final class PrintWriteResultConsumer implements Consumer {
    public final int branch;
    public final PrintDocumentAdapter.WriteResultCallback callback;

    public PrintWriteResultConsumer(PrintDocumentAdapter.WriteResultCallback callback_, int branch) {
        this.branch = branch;
        this.callback = callback_;
    }

    @Override
    public void accept(Object result) {
        switch(branch) {
            case 0: {
                // The success value itself is ignored.
                callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
                break;
            }
            default: {
                callback.onWriteFailed(((Throwable) result).toString());
            }
        }
    }
}
