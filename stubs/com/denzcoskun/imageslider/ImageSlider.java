// Stand-in for the ImageSlider view of the com.denzcoskun.imageslider library, which no registry here
// serves: it shows the current slide's image over its title, moves to the next slide every few seconds
// and reports a tap with the current slide's index.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends LinearLayout {
    public static final long PERIOD_MS = 3000;
    private final ImageView image;
    private final TextView title;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;
    private ItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        title = new TextView(context);
        addView(image);
        addView(title);
        setOnClickListener(v -> {
            if (listener != null && !slides.isEmpty()) {
                listener.onItemSelected(current);
            }
        });
    }

    public void setImageList(List<SlideModel> list) {
        slides = list;
        removeCallbacks(next);
        show(0);
        postDelayed(next, PERIOD_MS);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    private void show(int index) {
        if (slides.isEmpty()) {
            return;
        }
        current = index % slides.size();
        image.setImageResource(slides.get(current).image);
        title.setText(slides.get(current).title);
    }
}
