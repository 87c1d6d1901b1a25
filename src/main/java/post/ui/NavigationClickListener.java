/*
 * Handles clicks for several screens, choosing the behaviour by an int type. Type 3 routes using
 * the BannerInfo stored as the clicked view's tag. Any type outside 0 to 12 opens the pet-add page
 * through UrlRouter.openForResult with request code 125. Every other type from 0 to 12 ends
 * without any visible effect, reading at most a static field of another screen.
 */
package post.ui;

import android.view.View;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.obtaZo.FamiliesListActivity;
import com.garlador.client.ui.obtaZo.ObtaZoMainActivity;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.analytics.UrlRouter;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;

    public NavigationClickListener(int i) {
        this.type = i;
    }

    private final void ignoreView(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                boolean z = PostsMainActivity.delayShown;
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                int i3 = FamilyFragment.petCardSpacing;
                // The view's tag must hold a BannerInfo. A missing tag gives null and then a
                // NullPointerException on the next line, and a tag of another class gives a
                // ClassCastException.
                BannerInfo bannerInfo = (BannerInfo) view.getTag();
                String router = bannerInfo.router;
                // Both the router type and the router string come from the banner itself, so one
                // listener instance serves every banner view.
                UrlRouter.runTask(bannerInfo.routerType, view, router);
                return;
            case 4:
                int i4 = FamiliesListActivity.DEFAULT_INDEX;
                return;
            case 5:
                int i5 = ObtaZoMainActivity.DEFAULT_FLAG;
                return;
            case 6:
                return;
            case 7:
                int i7 = WalkMainActivity.popupWidth;
                return;
            case 8:
                // Types 8 and 9 leave the switch instead of returning, which ends the method the
                // same way.
                break;
            case 9:
                break;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            default:
                // Reached by any type not listed above, for example 13 or -1.
                UrlRouter.openForResult(125, view, "https://www.garlador.com/app/pet/add?t=n");
                return;
        }
    }
}
