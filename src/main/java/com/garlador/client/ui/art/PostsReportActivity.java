/*
 * Report screen bound to PostsReportViewModel. The reason is picked in a popup list that is built
 * on first use and confirmed with onOK, which stores the pick on the view model and raises its
 * change notifications. onClose only dismisses the popup. The view model's dismiss event is
 * observed through a DispatchObserver, and openReportPage opens the report route for a given type
 * and id.
 */
package com.garlador.client.ui.art;

import app.dispatch.TypedPopup;
import app.dispatch.DispatchObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.post.core.databinding.ActivityPostsReportBinding;

import app.analytics.UrlRouter;

public class PostsReportActivity extends ToolBarActivity<ActivityPostsReportBinding, PostsReportViewModel> {
    @Override
    public final int getLayoutId() {
        return 2131558549;
    }

    @Override
    public final Class getViewModelClass() {
        return PostsReportViewModel.class;
    }

    public TypedPopup optionPopup;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Builds the report route with type and id as query parameters, which PostsReportViewModel
     * reads back from saved state under the same names.
     */
    public static void openReportPage(View target, int type, long id) {
        UrlRouter.openAnimated(target, String.format("https://www.garlador.com/app/post/report?type=%s&id=%s", type, id));
    }

    public void onClose(View v) {
        if (optionPopup != null) {
            optionPopup.dismiss();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same "b" key also sets PostsReportViewModel.showTitle.
        if (getIntent().getStringExtra("b") != null) {
            binding.toolbar.setTitle(2132018715);
        }

        viewModel.dismissEvent.observe(this, new DispatchObserver(this, 3));
    }

    public void onOK(View v) {
        // Acts only on a showing popup. reported is set at most once, and both notifications fire
        // only when the pick differs from the stored reason; the popup closes either way.
        if (optionPopup != null && optionPopup.isShowing()) {
            ReportReasonEntity res = (ReportReasonEntity) viewModel.getFirstSelected();
            if (!res.equals(viewModel.selectedReason)) {
                viewModel.selectedReason = res;
                viewModel.notifyChange(321);
                if (!viewModel.reported) {
                    viewModel.reported = true;
                    viewModel.notifyChange(427);
                }
            }
            optionPopup.dismiss();

        }
    }

    public void showReasonOption(View target) {
        // Built once and reused, so later calls only show it again, and a call made while it is
        // showing does nothing.
        if (optionPopup == null) {
            TypedPopup popup = new TypedPopup(this, viewModel, 1);
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018344);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((PostsReportViewModel) popup.viewModel).refresh();
            ((PostsReportViewModel) popup.viewModel).resultLiveData.observe(this, new DispatchObserver(popup, 2));
            optionPopup = popup;
        }
        if (optionPopup.isShowing()) {
            return;
        }

        optionPopup.showAtLocation(target, Gravity.START | Gravity.TOP, 0, 0);
    }
}
