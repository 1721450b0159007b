/*
 * Builds a home screen that lists downloadable PDF books: onCreate fills static lists in
 * BookRepository with app entries and grouped book links, then wires an image slider, a navigation
 * drawer, a toolbar and a two-column grid of books, and shows a warning dialog when no connected
 * network is found. It then gets a shared AppComponent from a lazily created singleton, asks it
 * for data, and registers an observer before dispatching. onResume repeats that request with a
 * different listener, and onStop removes this activity's connection listener from the component.
 * onResume and onStop both read the appComponent field, which only onCreate assigns.
 */
package com.talreno.classfourncertbook;

import Y0.AppInitializer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.ComponentSingleton;
import b3.ComponentBuilder;
import b3.AppComponent;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import u2.DataController;
import u2.Schedulers;
import u2.ObserverTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Fixed at 0 by the static initializer below rather than at its declaration.
     */
    public static final int DEFAULT_STATE;
    /**
     * The layout views below are looked up in onCreate and stay null until it runs.
     */
    public DrawerLayout drawerLayout;
    /**
     * Assigned in onCreate from the singleton's provider. onResume reads it without a check, and
     * onStop checks it for null before use.
     */
    public AppComponent appComponent;
    /**
     * Created with the activity itself, so one instance lives for the whole activity. onStop
     * removes this same object from the component's listener registry.
     */
    public final ConnectionListener connectionListener = new ConnectionListener(this);
    public NavigationView navigationView;
    public RecyclerView recyclerView;
    /**
     * Built in onCreate with a back reference to this activity and a click listener, then attached
     * to recyclerView.
     */
    public BookAdapter adapter;
    public Toolbar toolbar;
    public ImageSlider imageSlider;
    public Intent intent;

    static {
        DEFAULT_STATE = 0;
    }

    public MainActivity() {
    }

    @Override
    public final void onBackPressed() {
        AlertBuilder dialog = new AlertBuilder(this);
        AlertParams params = dialog.params;
        params.title = "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09a8";
        params.message = "\u2018\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09a8\u2019 \u09ac\u09be\u099f\u09a8\u099f\u09bf \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09df\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0\u0995\u09c7 \u0989\u09ce\u09b8\u09be\u09b9\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09a4\u09be\u09ae\u09a4 \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u09a6\u09bf\u09a8 \u0985\u09a5\u09ac\u09be \u09ac\u09c7\u09b0 \u09b9\u09a4\u09c7 \u099a\u09be\u0987\u09b2\u09c7 \u2018\u09ac\u09be\u09b9\u09bf\u09b0 \u09b9\u09a8\u2019 \u09ac\u09be\u099f\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964";
        // The integer passed to DialogClickListener selects its behaviour. This dialog uses 2 for
        // the positive button and 0 for the negative one, and the network dialog in onCreate uses
        // 1.
        DialogClickListener rateListener = new DialogClickListener(this, 2);
        params.positiveButtonText = "\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09a8";
        params.positiveButtonListener = rateListener;
        DialogClickListener exitListener = new DialogClickListener(this, 0);
        params.negativeButtonText = "\u09ac\u09be\u09b9\u09bf\u09b0 \u09b9\u09a8";
        params.negativeButtonListener = exitListener;
        // The dialog is created from the filled params and then shown, so every params field must
        // be set before these two calls.
        dialog.create();
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // These three static lists are replaced with fresh ones on every onCreate. If the add
        // methods below append to them, a recreated activity starts from empty lists instead of
        // adding a second copy to the old entries.
        BookRepository.books = new ArrayList<>();
        BookRepository.bookLinks = new ArrayList<>();
        BookRepository.sections = new ArrayList<>();
        // Each addApp call takes an icon resource, a display label and a store link. The calls run
        // in the order shown, so this order is the order in which the repository receives them.
        BookRepository.addApp(R.drawable.ic_text_repeater_icon, "\u0995\u09be\u09b0\u09c7\u09a8\u09cd\u099f \u0985\u09cd\u09af\u09be\u09ab\u09c7\u09df\u09be\u09b0\u09cd\u09b8", "https://play.google.com/store/apps/details?id=com.talreno.textrepeater");
        BookRepository.addApp(R.drawable.ic_bcs_icon, "\u09ac\u09bf\u09b8\u09bf\u098f\u09b8 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09ac\u09cd\u09af\u0982\u0995", "https://play.google.com/store/apps/details?id=com.classnotesbd.bcsquestion");
        BookRepository.addApp(R.drawable.icon_primary, "\u09aa\u09cd\u09b0\u09be\u0987\u09ae\u09be\u09b0\u09bf \u09b6\u09bf\u0995\u09cd\u09b7\u0995 \u09a8\u09bf\u09af\u09bc\u09cb\u0997 \u0997\u09be\u0987\u09a1", "https://play.google.com/store/apps/details?id=com.talreno.primary_shikkhok_nibondhon");
        BookRepository.addApp(R.drawable.ic_emoji_logo, "\u0995\u09ae\u09cd\u09aa\u09bf\u0989\u099f\u09be\u09b0 \u09b6\u09bf\u0995\u09cd\u09b7\u09be \u09ac\u0987", "https://play.google.com/store/apps/details?id=com.talreno.texttoemojileter");
        BookRepository.addApp(R.drawable.ic_stylist_logo, "\u09ab\u09a8\u09cd\u099f \u09b8\u09cd\u099f\u09be\u0987\u09b2 \u099a\u09c7\u09a8\u09cd\u099c", "https://play.google.com/store/apps/details?id=com.style.font.fancy.text");
        BookRepository.addApp(R.drawable.ic_imagetotext_logo, "\u09b9\u09be\u09ae\u09a6\u09b0\u09cd\u09a6 \u0994\u09b7\u09a7\u09c7\u09b0 \u09a8\u09be\u09ae, \u0995\u09be\u099c \u0993 \u09a6\u09be\u09ae", "https://play.google.com/store/apps/details?id=com.talreno.imagetotextword");
        BookRepository.addApp(R.drawable.homio_med_logo, "\u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u09ac\u0987", "https://play.google.com/store/apps/details?id=com.classnotesbd.homeopathy_guide_book");
        BookRepository.addApp(R.drawable.ic_icon_book, "\u0987\u09ae\u09be\u09ae \u0997\u09be\u099c\u09cd\u099c\u09be\u09b2\u09c0\u09b0 \u09b8\u09ac \u09ac\u0987", "https://play.google.com/store/apps/details?id=com.talreno.imageroundcutter");
        BookRepository.addApp(R.drawable.ic_kobiraji_book, "\u0995\u09ac\u09bf\u09b0\u09be\u099c\u09bf \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be\u09b0 \u09ac\u0987", "https://play.google.com/store/apps/details?id=com.classnotesbd.kobiraji_chikitsa_book");
        BookRepository.addApp(R.drawable.ic_med_logo, "\u0994\u09b7\u09a7\u09c7\u09b0 \u09a8\u09be\u09ae \u0993 \u0995\u09be\u09b0\u09cd\u09af\u0995\u09be\u09b0\u09bf\u09a4\u09be", "https://play.google.com/store/apps/details?id=com.healthtipsbd.medicineapp");
        BookRepository.addApp(R.drawable.ic_ramojan_logo, "\u09b0\u09cb\u099c\u09be\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u0986\u09ae\u09b2 (\u0986\u09a4\u09cd\u09ae\u09b6\u09c1\u09a6\u09cd\u09a7\u09bf)", "https://play.google.com/store/apps/details?id=com.classnotesbd.ramadanamol");
        BookRepository.addApp(R.drawable.ic_book_logo, "\u09b6\u09c7\u0996 \u09b8\u09be\u09a6\u09c0\u09b0 \u0989\u09aa\u09a6\u09c7\u09b6 \u0993 \u09ac\u09bf\u0996\u09cd\u09af\u09be\u09a4 \u09ac\u09be\u09a8\u09c0", "https://play.google.com/store/apps/details?id=com.classnotesbd.shekhsadigolpo");
        BookRepository.addApp(R.drawable.ic_shak_sobji_app_logo, "\u09b6\u09be\u0995 \u09b8\u09ac\u099c\u09bf\u09b0 \u0997\u09c1\u09a8\u09be\u0997\u09c1\u09a8 (\u0989\u09aa\u0995\u09be\u09b0\u09bf\u09a4\u09be)", "https://play.google.com/store/apps/details?id=com.classnotesbd.shak.sobji.gunagun");

        // Books are added as a run of addBook(title, url) calls, and each run is followed by one
        // addSection(label) call. Moving a book call across an addSection call changes which run
        // it falls in. The three runs here have 9, 9 and 12 books.
        BookRepository.addBook("\u0986\u09ae\u09be\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u09ac\u0987", "https://books.example/cdn/class4book/bangla/Bangla.pdf");
        BookRepository.addBook("\u0987\u0982\u09b2\u09bf\u09b6 \u09ab\u09b0 \u099f\u09c1\u09a1\u09c7 ", "https://books.example/cdn/class4book/bangla/English.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u0997\u09a3\u09bf\u09a4", "https://books.example/cdn/class4book/bangla/Math.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8", "https://books.example/cdn/class4book/bangla/Science.pdf");
        BookRepository.addBook("\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u0993 \u09ac\u09bf\u09b6\u09cd\u09ac\u09aa\u09b0\u09bf\u099a\u09df", "https://books.example/cdn/class4book/bangla/BGS.pdf");
        BookRepository.addBook("\u0987\u09b8\u09b2\u09be\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/bangla/Islam.pdf");
        BookRepository.addBook("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/bangla/Hindu.pdf");
        BookRepository.addBook("\u0996\u09cd\u09b0\u09bf\u09b7\u09cd\u099f\u09be\u09a8\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/bangla/Cristan.pdf");
        BookRepository.addBook("\u09ac\u09cc\u09a6\u09cd\u09a7\u09a7\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/bangla/Bhudho.pdf");
        BookRepository.addSection("\u099a\u09a4\u09c1\u09b0\u09cd\u09a5 \u09b6\u09cd\u09b0\u09c7\u09a3\u09bf\u09b0 \u09ac\u0987");

//Second batch
        BookRepository.addBook("\u0986\u09ae\u09be\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u09ac\u0987", "https://books.example/cdn/class4book/bangla/Bangla.pdf");
        BookRepository.addBook("\u0987\u0982\u09b2\u09bf\u09b6 \u09ab\u09b0 \u099f\u09c1\u09a1\u09c7 ", "https://books.example/cdn/class4book/bangla/English.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u0997\u09a3\u09bf\u09a4", "https://books.example/cdn/class4book/english/Math-4-EV.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8", "https://books.example/cdn/class4book/english/Science-4-EV.pdf");
        BookRepository.addBook("\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u0993 \u09ac\u09bf\u09b6\u09cd\u09ac\u09aa\u09b0\u09bf\u099a\u09df", "https://books.example/cdn/class4book/english/BGS-4-EV.pdf");
        BookRepository.addBook("\u0987\u09b8\u09b2\u09be\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/english/Islam_4_EV.pdf");
        BookRepository.addBook("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/english/Hindo_4_EV.pdf");
        BookRepository.addBook("\u0996\u09cd\u09b0\u09bf\u09b7\u09cd\u099f\u09be\u09a8\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/english/Christian_4_EV.pdf");
        BookRepository.addBook("\u09ac\u09cc\u09a6\u09cd\u09a7\u09a7\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/english/Budho_4_EV.pdf");
        BookRepository.addSection("\u0987\u0982\u09b0\u09c7\u099c\u09bf \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 \u09ac\u0987");

        BookRepository.addBook("\u0986\u09ae\u09be\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u09ac\u0987", "https://books.example/cdn/class4book/TG/Bangla.pdf");
        BookRepository.addBook("\u0987\u0982\u09b2\u09bf\u09b6 \u09ab\u09b0 \u099f\u09c1\u09a1\u09c7 ", "https://books.example/cdn/class4book/TG/English.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u0997\u09a3\u09bf\u09a4", "https://books.example/cdn/class4book/TG/Mathematics.pdf");
        BookRepository.addBook("\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8", "https://books.example/cdn/class4book/TG/Science.pdf");
        BookRepository.addBook("\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u0993 \u09ac\u09bf\u09b6\u09cd\u09ac\u09aa\u09b0\u09bf\u099a\u09df", "https://books.example/cdn/class4book/TG/bgs.pdf");
        BookRepository.addBook("\u09b8\u0982\u0997\u09c0\u09a4", "https://books.example/cdn/class4book/TG/Music.pdf");
        BookRepository.addBook("\u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995 \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/TG/Physical.pdf");
        BookRepository.addBook("\u099a\u09be\u09b0\u09c1 \u0993 \u0995\u09be\u09b0\u09c1\u0995\u09b2\u09be", "https://books.example/cdn/class4book/TG/Arts.pdf");
        BookRepository.addBook("\u0987\u09b8\u09b2\u09be\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/TG/Islam.pdf");
        BookRepository.addBook("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/TG/Hindu.pdf");
        BookRepository.addBook("\u0996\u09cd\u09b0\u09bf\u09b7\u09cd\u099f\u09be\u09a8\u09a7\u09b0\u09cd\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/TG/Christian.pdf");
        BookRepository.addBook("\u09ac\u09cc\u09a6\u09cd\u09a7\u09a7\u09ae \u09b6\u09bf\u0995\u09cd\u09b7\u09be", "https://books.example/cdn/class4book/TG/Budhist.pdf");
        BookRepository.addSection("\u099a\u09a4\u09c1\u09b0\u09cd\u09a5 \u09b6\u09cd\u09b0\u09c7\u09a3\u09bf\u09b0 \u09b8\u09b9\u09be\u09df\u09bf\u0995\u09be");

        // The slider's image list comes from BookRepository.sliderImages. Unlike the three lists
        // above, onCreate does not reset this field.
        this.imageSlider = this.findViewById(R.id.imgSlider);
        imageSlider.setImageList(BookRepository.sliderImages);
        imageSlider.setItemClickListener(new ItemClickListener(this));
        // Runs before the network check, so initialization happens whether or not a connection is
        // present.
        AppInitializer.initialize(this);
        ConnectivityManager connectivityManager;
        // Treats the device as offline in two cases: there is no active network at all, or the
        // active network is not connected. getActiveNetworkInfo() is called a second time for the
        // second test. The first test only guards against null.
        if ((connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            AlertBuilder dialog;
            AlertParams params =
                    (dialog = new AlertBuilder(this)).params;
            params.title = "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987..!!";
            // Marked non-cancelable, which leaves the positive button, handled by
            // DialogClickListener with code 1, as the dialog's action.
            params.cancelable = false;
            params.message = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f\u09c7 \u098f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09bf\u09df\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8..\u0964 ";
            DialogClickListener dismissListener = new DialogClickListener(this, 1);
            dialog.setPositiveListener(dismissListener);
            dialog.show();
        }

        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.navigationView = findViewById(R.id.nav_view);
        this.toolbar = findViewById(R.id.app_bar);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just given the
        // toolbar. The activity title is copied onto it.
        this.getSupportActionBar().setTitle(this.getTitle());

        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        ActionBarDrawerToggle actionBarDrawerToggle;
        // The toggle is registered as a drawer listener, so it follows later slides. The lines
        // below set its state for the drawer's position right now.
        this.drawerLayout.addDrawerListener(actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, this.drawerLayout, this.toolbar));
        // Sync the toggle indicator with the start drawer's current open state
        // A position of 1.0 draws the open-state arrow and 0.0 the
        // closed-state icon; a missing start drawer counts as closed.
        actionBarDrawerToggle.setPosition(drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // The description names the action the icon will perform. When the start drawer is open it
        // uses the close-drawer text; otherwise it uses the open-drawer text.
        int contentDescription = drawerLayout.isDrawerOpen(Gravity.START) ?
                actionBarDrawerToggle.closeDrawerContentDescRes :
                actionBarDrawerToggle.openDrawerContentDescRes;
        // The warnedForDisplayHomeAsUp flag limits the warning below to one log per toggle
        // instance. Once set, the check is skipped even if the navigation icon is still hidden.
        boolean warned = actionBarDrawerToggle.warnedForDisplayHomeAsUp;
        DrawerToggleDelegate delegate = actionBarDrawerToggle.activityImpl;
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // Installs the arrow drawable as the up indicator with the description chosen above. This
        // only takes effect visually if the navigation icon is visible, which is the case the
        // warning covers.
        delegate.setActionBarUpIndicator(actionBarDrawerToggle.slider, contentDescription);
        DrawerArrowDrawable slider = actionBarDrawerToggle.slider;
        int color = getResources().getColor(R.color.white);
        Paint paint = slider.getPaint();
        // Changes the arrow's paint only when its colour differs from the theme white, so
        // invalidateSelf() forces a redraw only when something changed.
        if (color != paint.getColor()) {
            paint.setColor(color);
            slider.invalidateSelf();
        }

        this.navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        // A separate ItemClickListener instance from the one given to the slider. Each listener
        // built from this activity is its own object.
        final ItemClickListener bookClickListener = new ItemClickListener(this);
        BookAdapter bookAdapter = new BookAdapter();
        bookAdapter.activity = this;
        bookAdapter.clickListener = bookClickListener;
        this.adapter = bookAdapter;
        ComponentBuilder componentBuilder;
        // Creates the singleton lazily under a lock on the class, so concurrent first calls build
        // exactly one ComponentBuilder. Later calls just read the existing instance.
        synchronized (ComponentSingleton.class) {
            if (ComponentSingleton.instance == null) {
                Context applicationContext;
                // The singleton outlives this activity, so it receives the application context.
                // The activity itself is used only when getApplicationContext() returns null.
                Context context = ((applicationContext = this.getApplicationContext()) == null) ? this : applicationContext;
                J0.ContextModule module = new J0.ContextModule(context, false);
                ComponentSingleton.instance = new ComponentBuilder(module);
            }
            componentBuilder = ComponentSingleton.instance;
        }
        // Pulls the component from the builder's provider on every onCreate. The builder itself is
        // shared across activities.
        this.appComponent = componentBuilder.componentProvider.get();
        DataController updateRequest;
        updateRequest = this.appComponent.requestData();
        final NavigationListener updateAvailableListener = new NavigationListener(this);
        // The observer pairs the default executor with the listener, so the listener's work is
        // handed to that executor rather than run inline here.
        ObserverTask updateObserver = new ObserverTask(Schedulers.defaultExecutor, updateAvailableListener);
        // The observer is added to callbacks before dispatch() is called, so it is already
        // registered when the request starts.
        updateRequest.callbacks.add(updateObserver);
        updateRequest.dispatch();
        this.recyclerView = this.findViewById(R.id.rv);
        // Lays books out two per row. For example, the 30 books added above would fill 15 rows if
        // the adapter shows each one.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onResume() {
        // Runs after onCreate, so appComponent is already set here unless onCreate stopped before
        // assigning it.
        super.onResume();
        DataController updateRequest;
        // Every resume makes a new request and adds a new observer to the returned controller's
        // callbacks. If requestData hands back the same controller each time, its callback list
        // grows with each resume.
        updateRequest = this.appComponent.requestData();
        final ItemClickListener updateStateListener = new ItemClickListener(this);
        ObserverTask updateObserver = new ObserverTask(
                Schedulers.defaultExecutor, updateStateListener);
        updateRequest.callbacks.add(updateObserver);
        updateRequest.dispatch();
    }

    @Override
    public final void onStop() {
        AppComponent component;
        // appComponent is null if onCreate never reached its assignment. In that case there is
        // nothing to unregister and only super.onStop() runs.
        if ((component = this.appComponent) != null) {
            ConnectionListener listener = this.connectionListener;
            // Locks on the component itself while removing from listenerRegistry, so the removal
            // does not overlap other code that synchronizes on the same component.
            synchronized (component) {
                component.listenerRegistry.remove(listener);
            }
        }

        super.onStop();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 100, any result other than RESULT_OK, including cancel,
        // shows the toast.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }

        // Called after the toast check, so the superclass still receives every result, including
        // the cancelled request-100 ones.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
