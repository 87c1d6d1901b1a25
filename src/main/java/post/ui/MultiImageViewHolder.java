/*
 * Builds the view holder for post items showing two to five images. It collects the image views of
 * whichever binding class it receives, in layout order. Each image gets a gesture detector whose
 * double taps go to a preview listener, plus a touch listener for pinch handling. The holder and
 * the image's index travel with both listeners, so handlers can tell which image of the post was
 * touched.
 */
package post.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.post.databinding.ItemPosts2ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts3ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts4ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts5ImagesListBinding;

import java.util.ArrayList;

/**
 * Multiple image item ViewHolder, handles various image display and interaction
 */
public final class MultiImageViewHolder extends BindEnableAdapter.ViewHolder {
    public MultiImageViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The capacity matches the largest layout; a binding of any other class leaves the list
        // empty, so no listeners are attached.
        ArrayList<AppCompatImageView> imageViewList = new ArrayList<>(5);
        if (binding instanceof ItemPosts2ImagesListBinding) {
            ItemPosts2ImagesListBinding b = (ItemPosts2ImagesListBinding) binding;
            imageViewList.add(b.avatarView);
            imageViewList.add(b.secondImageView);
        } else if (binding instanceof ItemPosts3ImagesListBinding) {
            ItemPosts3ImagesListBinding b = (ItemPosts3ImagesListBinding) binding;
            imageViewList.add(b.image1);
            imageViewList.add(b.image2);
            imageViewList.add(b.image3);
        } else if (binding instanceof ItemPosts4ImagesListBinding) {
            ItemPosts4ImagesListBinding b = (ItemPosts4ImagesListBinding) binding;
            imageViewList.add(b.imageFour);
            imageViewList.add(b.imageFive);
            imageViewList.add(b.imageSix);
            imageViewList.add(b.imageSeven);
        } else if (binding instanceof ItemPosts5ImagesListBinding) {
            ItemPosts5ImagesListBinding b = (ItemPosts5ImagesListBinding) binding;
            imageViewList.add(b.imageFour);
            imageViewList.add(b.imageFive);
            imageViewList.add(b.imageSix);
            imageViewList.add(b.imageSeven);
            imageViewList.add(b.imageEight);
        }

        int size = imageViewList.size();
        for (int i = 0; i < size; i++) {
            // 构建手势识别
            AppCompatImageView imageView = imageViewList.get(i);
            // EmptyGestureListener(0) is the base listener, and only double taps get real
            // handling, through PreviewTapListener with this image's index.
            TapGestureDetector gestureDetector = new TapGestureDetector(imageView.getContext(), new EmptyGestureListener(0));
            gestureDetector.setOnDoubleTapListener(new PreviewTapListener(this, i, imageView));

            // 设置接收触摸事件
            imageView.setClickable(true);
            // The same detector, holder and index go to the pinch listener, tying tap and zoom
            // handling to one image.
            imageView.setOnTouchListener(new PinchZoomTouchListener(gestureDetector, this, i, imageView));
        }
    }
}
