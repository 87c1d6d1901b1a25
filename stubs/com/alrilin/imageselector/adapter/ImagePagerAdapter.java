package com.alrilin.imageselector.adapter;



public class ImagePagerAdapter  {
}
