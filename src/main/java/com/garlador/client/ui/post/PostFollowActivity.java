/*
 * Hosts a member's follow lists in tabs. It inflates the layout and looks up the tab layout,
 * toolbar and pager by hand, in that order. If any of them is missing it throws a
 * NullPointerException that names the first missing view. Otherwise it gives
 * PostFollowPagerAdapter the member id from the intent, links the tabs through TabLayoutMediator,
 * and opens the tab given by the "p" extra. The toolbar's Up button acts as back.
 */
package com.garlador.client.ui.post;

import post.ui.DataTaskHandler;
import post.ui.PostFollowPagerAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.core.BasicActivity;

public class PostFollowActivity extends BasicActivity {

    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558546, null, false);

        // Tracks the id of the view being looked up, for the error message below.
        int missingId = 2131363589;
        // missingId is updated before each lookup, so a failure reports the first view that is
        // absent.
        TabLayout tabLayout = ViewBindings.findChildViewById(view, 2131363589);
        if (tabLayout != null) {
            missingId = 2131363636;
            Toolbar toolbar = ViewBindings.findChildViewById(view, 2131363636);
            if (toolbar != null) {
                missingId = 2131364081;
                ViewPager2 pager = ViewBindings.findChildViewById(view, 2131364081);
                if (pager != null) {
                    // The content view is set only after all three views are found, so a broken
                    // layout throws before anything is shown.
                    setContentView((ConstraintLayout) view);

                    setSupportActionBar(toolbar);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    // memberId is 0 when the extra is absent.
                    // The router hands the query's memberId over as a string.
                    var memberId = getIntent().getStringExtra("memberId");
                    // A memberId that is present but not numeric throws NumberFormatException.
                    var adapter = new PostFollowPagerAdapter(getSupportFragmentManager(), getLifecycle(), memberId != null ? Long.parseLong(memberId) : 0L);

                    pager.setAdapter(adapter);

                    // Keeps up to two pages on each side of the current one alive, so switching
                    // tabs does not rebuild neighbouring lists.
                    pager.setOffscreenPageLimit(2);

                    // attach comes after setAdapter because TabLayoutMediator needs the pager's
                    // adapter to already be set when it attaches.
                    new TabLayoutMediator(tabLayout, pager, new DataTaskHandler(0)).attach();

                    var selectedIndex = getIntent().getStringExtra("p");

                    // FilterUserPostsViewModel passes "0" to open the first tab or "1" to open the
                    // second. A non-numeric value throws NumberFormatException.
                    if (selectedIndex != null) {
                        pager.setCurrentItem(Integer.parseInt(selectedIndex));
                    }
                    return;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's Up arrow goes through the back dispatcher, so it behaves the same as a
        // back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
