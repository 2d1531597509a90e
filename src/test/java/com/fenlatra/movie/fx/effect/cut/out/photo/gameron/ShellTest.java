/*
 * Checks the app's screens around the editors: the start screen's buttons, the storage permission
 * flow, the orientation, store and rate dialogs, the saved works list, the share and delete
 * screen, native ad filling and the exit screen. Helpers set storage permission and network state
 * on the shared application before the activity under test is built. Clicks drain the main looper,
 * and started() pops one launched intent at a time, so consecutive calls check consecutive
 * launches and null means nothing was started.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The grant is applied to the application before the activity is built, so creation already
     * sees it; without it the screen starts with no storage permission.
     */
    private Mainslash main(boolean permitted) {
        if (permitted) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Mainslash.class).setup().get();
    }

    private void network(boolean up) {
        // A connected Wi-Fi network when up; null leaves no active network, which the screens
        // treat as offline.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the latest AppCompat dialog. */
    private static void answer(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes the intent it returns, so the next call sees the following launch.
     */
    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Creates an empty file under MovieFxFrames in external storage, making the folder first; the
     * contents never matter to these tests.
     */
    private static File saved(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/MovieFxFrames/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void mainslashShowsSixButtonsWithWords() {
        // Zeroed first so the check at the end proves the start screen fills all three values
        // itself.
        Global.screenHeight = Global.maxImageWidth = Global.maxImageHeight = 0;
        Mainslash a = main(false);
        int[] ids = {R.id.btn_photo_editor, R.id.btn_frames, R.id.btn_cut_photo, R.id.btn_my_works, R.id.btn_more_apps, R.id.btn_rate};
        String[] words = {"Photo Editor", "Frames", "Cut Photo", "My Works", "More Apps", "Rate"};
        for (int i = 0; i < ids.length; i++) {
            Button b = a.findViewById(ids[i]);
            assertEquals(words[i], b.getText().toString());
            assertTrue(b.isShown());
        }
        // The native ad placeholder text shows while no ad has loaded.
        assertTrue(a.findViewById(R.id.txt_native_mgs).isShown());
        assertTrue(Global.screenHeight > 0 && Global.maxImageWidth > 0 && Global.maxImageHeight > 0);
    }

    @Test
    public void opensEachScreenWhenStorageIsPermitted() {
        // With storage permitted, each button starts its screen directly, without a permission
        // request.
        Mainslash a = main(true);
        click(a, R.id.btn_frames);
        assertEquals(Gridcalss.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.btn_cut_photo);
        assertEquals(PicSelcter_Images.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.btn_my_works);
        assertEquals(MyWorks.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void withoutStorageEachButtonAsksAndARefusalShowsTheNotice() {
        int[] ids = {R.id.btn_photo_editor, R.id.btn_frames, R.id.btn_cut_photo, R.id.btn_my_works};
        // A fresh start screen each round, with storage never granted.
        for (int i = 0; i < ids.length; i++) {
            Mainslash a = main(false);
            click(a, ids[i]);
            // The first launch must be the system permission request, asking for exactly the write
            // permission, and nothing else may start.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(a).getAction());
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
            assertNull(started(a));
            // Each earlier round left one notice in the shown-dialog list and nothing else, so the
            // count equals the round number: in round 2 there are two. This proves no dialog opens
            // before the refusal.
            assertEquals(i, ShadowDialog.getShownDialogs().size());
            // A refusal for request code 1 must show the notice, and its OK button must close it.
            a.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            notice.findViewById(R.id.btn_notice_ok).performClick();
            assertFalse(notice.isShowing());
        }
    }

    @Test
    public void orientationDialogOpensEitherEditor() {
        Mainslash a = main(true);
        click(a, R.id.btn_photo_editor);
        // Positive opens Frame_portratirt and sets orientation 1; negative opens PhotoFrame_land
        // and sets 2.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Frame_portratirt.class.getName(), started(a).getComponent().getClassName());
        assertEquals(1, Global.orientation);
        click(a, R.id.btn_photo_editor);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(PhotoFrame_land.class.getName(), started(a).getComponent().getClassName());
        assertEquals(2, Global.orientation);
    }

    @Test
    public void moreAppsOpensTheStoreOnlyWithANetwork() {
        Mainslash a = main(false);
        network(true);
        click(a, R.id.btn_more_apps);
        answer(DialogInterface.BUTTON_POSITIVE);
        // With a network the dialog's positive button opens the more-apps address; offline nothing
        // starts and the connect toast shows.
        assertEquals(Uri.parse(Global.moreAppsUrl), started(a).getData());
        network(false);
        click(a, R.id.btn_more_apps);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(started(a));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensThisAppsPageOnlyWithANetworkAndAStore() {
        Mainslash a = main(false);
        network(true);
        click(a, R.id.btn_rate);
        answer(DialogInterface.BUTTON_POSITIVE);
        // With a network the rate button opens the market page for this package.
        assertEquals("market://details?id=" + a.getPackageName(), started(a).getDataString());
        // From here a start with no matching activity fails, as with no store installed, and the
        // screen must answer with the Google Play toast.
        shadowOf(app).checkActivities(true);
        click(a, R.id.btn_rate);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You don't have Google Play"));
        network(false);
        click(a, R.id.btn_rate);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Offline gives the connect toast even with activity checking still on, so the network is
        // checked before any start is tried.
        assertNull(started(a));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myWorksListsSavedJpegsNewestFirstAndATapOpensPhotoShare() throws Exception {
        saved("100.jpg");
        File newest = saved("200.jpg");
        saved("notes.txt");
        MyWorks a = Robolectric.buildActivity(MyWorks.class).setup().get();
        GridView grid = a.findViewById(R.id.grd_works);
        // Two JPEGs are listed; the text file is left out.
        assertEquals(2, grid.getAdapter().getCount());
        // Cell 0 must be 200.jpg, and the button inside the cell opens PhotoShare with that file's
        // absolute path.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.fld_seconds).performClick();
        Intent open = started(a);
        assertEquals(PhotoShare.class.getName(), open.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), open.getData().getPath());
        newest.delete();
        // After the file is deleted, onResume must reload the list, leaving one cell.
        a.onResume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void photoShareKeepsOnNoAndDeletesOnYes() throws Exception {
        File work = saved("300.jpg");
        // The data is the plain file path parsed as a URI, with no scheme.
        PhotoShare a = Robolectric.buildActivity(PhotoShare.class,
                new Intent(app, PhotoShare.class).setData(Uri.parse(work.getAbsolutePath()))).setup().get();
        click(a, R.id.btn_delete);
        // No on the delete dialog keeps the file and the screen; Yes deletes it, toasts and
        // finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(work.exists());
        assertFalse(a.isFinishing());
        click(a, R.id.btn_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(work.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void photoShareSendsTheImageToOtherApps() throws Exception {
        File work = saved("400.jpg");
        PhotoShare a = Robolectric.buildActivity(PhotoShare.class,
                new Intent(app, PhotoShare.class).setData(Uri.parse(work.getAbsolutePath()))).setup().get();
        click(a, R.id.btn_share);
        // Share launches a chooser whose wrapped intent sends the file as a JPEG stream, as a file
        // URI.
        Intent send = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(work), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aLoadedNativeAdReplacesThePlaceholderText() {
        Mainslash a = main(false);
        // A stub ad with a headline, body and action text; loading it must hide the placeholder
        // text and fill the ad views inside the placeholder frame.
        new MainNativeAdListener(a).onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            public String getHeadline() { return "Head"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Go"; }
            public VideoController getVideoController() { return new VideoController(); }
            public void destroy() { }
        });
        assertEquals(View.GONE, a.findViewById(R.id.txt_native_mgs).getVisibility());
        FrameLayout placeholder = a.findViewById(R.id.fl_adplaceholder);
        assertEquals("Head", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Go", ((TextView) placeholder.findViewById(R.id.ad_call_to_action)).getText().toString());
    }

    @Test
    public void backOpensExitappsWhoseCloseAndRestartWork() {
        Mainslash a = main(false);
        // Back finishes the start screen and opens Exitapps.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Exitapps.class.getName(), started(a).getComponent().getClassName());
        network(true);
        Exitapps exit = Robolectric.buildActivity(Exitapps.class).setup().get();
        WebView page = exit.findViewById(R.id.adawebs);
        // Online, the exit page loads banneradsgameron.html from the resolved base address, and
        // the close button finishes it.
        assertEquals(Global.resolveUrl(Global.baseUrl) + "banneradsgameron.html", shadowOf(page).getLastLoadedUrl());
        click(exit, R.id.imgvclose);
        assertTrue(exit.isFinishing());
        network(false);
        exit = Robolectric.buildActivity(Exitapps.class).setup().get();
        // Offline the web view is hidden; the other button restarts the start screen and finishes
        // the exit screen.
        assertEquals(View.GONE, exit.findViewById(R.id.adawebs).getVisibility());
        click(exit, R.id.shaoeapps);
        assertEquals(Mainslash.class.getName(), started(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void gridcalssLeftImageOpensFramePortratirt() {
        Gridcalss a = Robolectric.buildActivity(Gridcalss.class).setup().get();
        // The grid screen's first image must open Frame_portratirt.
        click(a, R.id.bg_rouondmsll1);
        assertEquals(Frame_portratirt.class.getName(), started(a).getComponent().getClassName());
    }
}
