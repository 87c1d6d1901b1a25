package com.theartofdev.edmodo.cropper;



public class CropImageActivity extends androidx.appcompat.app.AppCompatActivity {
}
