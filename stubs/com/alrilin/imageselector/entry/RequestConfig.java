package com.alrilin.imageselector.entry;



public class RequestConfig implements android.os.Parcelable {
}
