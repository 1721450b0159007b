// Stand-in for the slide model of the com.denzcoskun.imageslider library: an image resource and a title.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    public final int image;
    public final String title;

    public SlideModel(int image, String title) {
        this.image = image;
        this.title = title;
    }
}
