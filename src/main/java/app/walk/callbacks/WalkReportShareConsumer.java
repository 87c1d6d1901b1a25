/*
 * Ends the weekly-report share upload as an RxJava consumer: type 0 takes the UploadResult on
 * success and any other type takes the error. Both paths re-enable the scroll view and clear the
 * loading flag, so the screen is usable again whatever the outcome. Only the success path builds a
 * share-page URL from the upload and original URLs and opens it with a slide animation from the
 * scroll view.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.ui.walk.WalkWeekReportViewModel;

import io.reactivex.functions.Consumer;

import app.analytics.UrlRouter;

/**
 * Finishes the weekly-report share: re-enables the scroll view, clears the loading state
 * and, on success, opens the share page for the uploaded image.
 */
public final class WalkReportShareConsumer implements Consumer {
    public final WalkWeekReportViewModel viewModel;
    public final NestedScrollView scrollView;
    public final int type;

    public WalkReportShareConsumer(WalkWeekReportViewModel viewModel, NestedScrollView scrollView, int type) {
        this.viewModel = viewModel;
        this.scrollView = scrollView;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                UploadResult result = (UploadResult) o;
                WalkWeekReportViewModel viewModel = this.viewModel;
                NestedScrollView scrollView = this.scrollView;

                View view = scrollView;
                view.setEnabled(true);
                viewModel.loading.setValue(false);

                // The query carries url set to uploadUrl, cache set to originalUrl, and f=9, in
                // that order.
                String url = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(
                        new StringBuilder("https://www.garlador.com/app/photo/ai/share?url=")
                                .append(result.uploadUrl).append("&cache="),
                        result.originalUrl, "&f=9");
                UrlRouter.startSlideAnimation(url, null, null, view, -1008600);
                break;
            default:
                Throwable throwable = (Throwable) o;
                WalkWeekReportViewModel viewModel1 = this.viewModel;
                NestedScrollView scrollView1 = this.scrollView;

                // On failure only the UI state is reset; the error is not otherwise used here.
                scrollView1.setEnabled(true);
                viewModel1.loading.setValue(false);
                break;
        }
    }
}
