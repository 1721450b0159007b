// Stand-in for the slide tap listener of the com.denzcoskun.imageslider library.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
