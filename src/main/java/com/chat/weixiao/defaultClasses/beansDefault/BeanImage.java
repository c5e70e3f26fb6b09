/*
 * Holds an image as the url given at construction plus a bitmap that stays null until something
 * assigns it.
 */
package com.chat.weixiao.defaultClasses.beansDefault;

import android.graphics.Bitmap;

public class BeanImage
{
    public String url;
    public Bitmap bitmap;

    public BeanImage(String url)
    {
        this.url = url;
    }
}
