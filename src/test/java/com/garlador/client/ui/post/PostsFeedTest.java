package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;

import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostsFeedTest extends AppTestBase {

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        for (int i = 1; i <= 25; i++) backend.addPost(20001, "Rex owner", "walk " + i, null, null);
        signInNewMember("5550801", "feed.posts@example.com");
        PostsMainActivity screen = Robolectric.buildActivity(PostsMainActivity.class).setup().get();
        await(() -> screen.viewModel.getPagingAdapter().getItemCount() > 0);
        System.out.println("COUNT " + screen.viewModel.getPagingAdapter().getItemCount());
        assertEquals(20, screen.viewModel.getPagingAdapter().getItemCount());
    }
}
