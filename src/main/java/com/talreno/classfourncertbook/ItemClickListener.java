package com.talreno.classfourncertbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import u2.SuccessListener;

/**
 * Opens a tapped app of the slider or a tapped book of the grid, and completes an update that is
 * already downloaded when the activity resumes.
 */
public class ItemClickListener implements com.denzcoskun.imageslider.interfaces.ItemClickListener,
        View.OnClickListener, SuccessListener {
    private final MainActivity activity;

    public ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        open(BookRepository.appLinks.get(position));
    }

    @Override
    public void onClick(View view) {
        open(BookRepository.bookLinks.get(activity.recyclerView.getChildAdapterPosition(view)));
    }

    @Override
    public void onSuccess(int state) {
        activity.connectionListener.onStateUpdate(state);
    }

    void open(String url) {
        activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(activity.intent);
    }
}
