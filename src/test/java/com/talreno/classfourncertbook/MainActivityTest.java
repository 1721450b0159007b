/*
 * Robolectric tests that start MainActivity and check, through its public fields, the book grid,
 * the app slider, the drawer toggle and menu, the back and no-network dialogs, and the update
 * flow. Each test begins with no update builder and empty slider lists. The update tests install a
 * component in a chosen state before the activity starts.
 */
package com.talreno.classfourncertbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import J0.ContextModule;
import b3.AppComponent;
import b3.ComponentBuilder;
import b3.ComponentSingleton;
import com.denzcoskun.imageslider.ImageSlider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Static fields outlive an activity within the test JVM; clearing them keeps apps added by an
     * earlier test's start out of the slider count asserted later.
     */
    @Before
    public void reset() {
        ComponentSingleton.instance = null;
        BookRepository.sliderImages.clear();
        BookRepository.appLinks.clear();
    }

    /**
     * setup runs create, start, resume and visible, so the activity's views exist and are laid
     * out.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock by the given time and runs each task due by then; idle(0)
     * runs only work already posted.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Installs a fresh builder as the process-wide instance and sets its component's state while
     * no listener is registered, so the activity started next finds that state.
     */
    private static AppComponent component(int state) {
        ComponentSingleton.instance = new ComponentBuilder(new ContextModule(RuntimeEnvironment.getApplication(), false));
        AppComponent component = ComponentSingleton.instance.componentProvider.get();
        component.setState(state);
        return component;
    }

    @Test
    public void gridShowsBooksWithSectionsAndOpensTappedBook() {
        MainActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(30, activity.adapter.getItemCount());
        // Row 11 may be off screen; scrolling, then letting layout run, creates its ViewHolder,
        // which findViewHolderForAdapterPosition would otherwise return as null.
        activity.recyclerView.scrollToPosition(11);
        idle(0);
        View cell = activity.recyclerView.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("প্রাথমিক গণিত", ((TextView) cell.findViewById(R.id.book_title)).getText().toString());
        assertEquals("ইংরেজি ভার্সন বই", ((TextView) cell.findViewById(R.id.book_section)).getText().toString());
        // The tap reaches ItemClickListener.onClick through the listener BookAdapter put on the
        // row; it reads bookLinks at adapter position 11 and starts an ACTION_VIEW intent.
        cell.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://books.example/cdn/class4book/english/Math-4-EV.pdf", intent.getDataString());
    }

    @Test
    public void sliderHoldsAppsInOrderAndOpensTheSlideShown() {
        MainActivity activity = start();
        assertEquals(13, BookRepository.sliderImages.size());
        assertEquals("\u09ac\u09bf\u09b8\u09bf\u098f\u09b8 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09ac\u09cd\u09af\u0982\u0995",
                BookRepository.sliderImages.get(1).title);
        // One period fires the slider's timer once, moving from slide 0 to slide 1; child 0 of the
        // slider is its image, child 1 its title.
        idle(ImageSlider.PERIOD_MS);
        assertEquals(BookRepository.sliderImages.get(1).title,
                ((TextView) activity.imageSlider.getChildAt(1)).getText().toString());
        // The tap reports the current index, 1, to onItemSelected, which opens appLinks entry 1.
        activity.imageSlider.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "com.classnotesbd.bcsquestion", intent.getDataString());
    }

    private static void tapToggle(MainActivity activity, boolean open) {
        // Finds the navigation button as the toolbar child whose content description equals the
        // toolbar's navigation description, and taps only that child.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            View child = activity.toolbar.getChildAt(i);
            if (child.getContentDescription() != null && child.getContentDescription().equals(activity.toolbar.getNavigationContentDescription())) {
                child.performClick();
            }
        }
        // Drives the drawer's settle animation by hand in 16 ms steps, at most 100 of them (1.6 s
        // of clock), stopping once the drawer is in the wanted state.
        for (int i = 0; i < 100 && activity.drawerLayout.isDrawerOpen(Gravity.START) != open; i++) {
            activity.drawerLayout.computeScroll();
            idle(16);
        }
        assertEquals(open, activity.drawerLayout.isDrawerOpen(Gravity.START));
        DrawerArrowDrawable icon = (DrawerArrowDrawable) activity.toolbar.getNavigationIcon();
        // Open means progress 1 and the close description, closed means 0 and the open
        // description, as onDrawerOpened and onDrawerClosed set them.
        assertEquals(open ? 1f : 0f, icon.getProgress(), 0f);
        assertEquals(activity.getString(open ? R.string.drawer_close : R.string.drawer_open),
                activity.toolbar.getNavigationContentDescription());
    }

    @Test
    public void toggleOpensAndClosesDrawerWhoseItemsAct() {
        MainActivity activity = start();
        tapToggle(activity, true);
        tapToggle(activity, false);
        // The rate item is expected to open the store page without finishing, as
        // DialogClickListener action 2 does; the exit item, action 0, finishes.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsRatingDialogWhoseButtonsAct() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09a8",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("বাহির হন", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The dialog delivers button taps through a posted message, so idle(0) lets the listener
        // run before the started intent is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + activity.getPackageName(), intent.getDataString());
        assertFalse(activity.isFinishing());
        // A second back shows the dialog again, and its negative button finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkDialogStaysUntilItsButtonWhileScreenIsSetUp() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the activity is expected to show its no-network dialog during
        // setup.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back leaving the dialog shown means it was built non-cancelable; only its positive
        // button closes it, and the grid is still filled afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(30, activity.adapter.getItemCount());
    }

    @Test
    public void availableUpdateStartsFlowAndCompletesOnceDownloaded() {
        // Starting with an update available is expected to launch the update flow for a result,
        // using request code 100 as NavigationListener.onSuccess does.
        AppComponent component = component(AppComponent.UPDATE_AVAILABLE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // An OK result is expected to show no toast, while a cancelled one shows the toast Cancel.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        // setState tells every registered listener. The ConnectionListener added when the flow
        // started calls completeUpdate, which sees DOWNLOADED and sets NO_UPDATE, so a new request
        // reads 0.
        component.setState(AppComponent.DOWNLOADED);
        assertEquals(AppComponent.NO_UPDATE, component.requestData().result);
        // Stopping the activity is expected to unregister its ConnectionListener.
        controller.pause().stop();
        assertFalse(component.listenerRegistry.contains(activity.connectionListener));
    }

    @Test
    public void resumeCompletesAnUpdateAlreadyDownloaded() {
        // No listener is registered before start, so only the activity's own check can install
        // this update; its result goes through ItemClickListener.onSuccess to ConnectionListener.
        AppComponent component = component(AppComponent.DOWNLOADED);
        start();
        assertEquals(AppComponent.NO_UPDATE, component.requestData().result);
    }
}
