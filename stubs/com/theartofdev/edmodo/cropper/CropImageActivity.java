/*
 * Stand-in for CropImageActivity of the Android Image Cropper library (not served by the reachable
 * registry): a screen with a CropImageView over the image whose Uri is passed as the intent's data.
 * Back cancels: the screen finishes with RESULT_CANCELED.
 */
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

public class CropImageActivity extends AppCompatActivity {
    /** Result code reported when the image cannot be loaded for cropping. */
    public static int h = 204;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropImageView = new CropImageView(this);
        setContentView(cropImageView);
        Uri source = getIntent().getData();
        if (source == null) {
            setResult(h);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                setResult(h);
                finish();
                return;
            }
            cropImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            setResult(h);
            finish();
        }
    }

    /** Leaves without a crop. */
    public void w() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
