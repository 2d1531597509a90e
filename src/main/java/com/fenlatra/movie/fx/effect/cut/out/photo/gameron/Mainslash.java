/*
 * Launcher activity. On creation it records the display size in Global, wires each menu button to
 * a listener and starts loading a native ad. The listeners for storage-using screens call
 * canProceed first; a permission refusal comes back through onRequestPermissionsResult as a notice
 * dialog. The static helpers are shared with other screens: fillAdView binds an ad's texts to a
 * view, and getPathFromUri turns a content or file Uri into a path.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.StoragePermission;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The launcher: opens the editors, the frames grid, the cut-out tool and My Works, and asks to
 * rate the app or see more apps. Back goes to Exitapps.
 */
public class Mainslash extends AppCompatActivity {

    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainslash);
        // The editors size their panel and the photos they load from these.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The maximum image size equals the full screen in pixels, so a 1080 by 1920 display
        // stores 1080 as width and 1920 as both heights.
        Global.screenHeight = metrics.heightPixels;
        Global.maxImageWidth = metrics.widthPixels;
        Global.maxImageHeight = metrics.heightPixels;

        // The photo editor opens through the orientation dialog rather than directly, since that
        // dialog sets Global.orientation.
        findViewById(R.id.btn_photo_editor).setOnClickListener(new OrientationDialogClickListener(this));
        // This and the cut-out button open their screens only after canProceed() returns true.
        findViewById(R.id.btn_frames).setOnClickListener(new OpenScreenClickListener(this, Gridcalss.class));
        findViewById(R.id.btn_cut_photo).setOnClickListener(new OpenScreenClickListener(this, PicSelcter_Images.class));
        findViewById(R.id.btn_my_works).setOnClickListener(new OpenMyWorksClickListener(this));
        findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));

        // The native ad uses the same ad unit string as the interstitials of the other screens.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id));
        builder.forUnifiedNativeAd(new MainNativeAdListener(this));
        // The failure listener is attached before build(), and the single load request starts
        // immediately.
        builder.withAdListener(new MainAdFailedListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /** True when storage may be written; otherwise asks for it (a refusal shows a notice). */
    boolean canProceed() {
        // Request code 1 is what a permission request made here returns with;
        // onRequestPermissionsResult does not check it.
        return StoragePermission.checkWritePermission(this, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a refusal; only the
        // first permission's result is examined.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.permission_notice);
            dialog.findViewById(R.id.btn_notice_ok).setOnClickListener(new DismissDialogClickListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() removes the launcher from the back stack, so Back on Exitapps does not return
        // here.
        startActivity(new Intent(this, Exitapps.class));
        finish();
    }

    static void populateNativeAdView(Mainslash activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Binds the activity into the video callback, so the shared fillAdView stays free of any
        // one screen.
        fillAdView(ad, adView, new MainVideoLifecycleCallback(activity));
    }

    /** Shows the ad's texts in an ad_unified_* view; shared by the screens that show native ads. */
    static void fillAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks callbacks) {
        // The ad view's layout must contain these three ids, or the setText calls throw.
        TextView headline = adView.findViewById(R.id.ad_headline), body = adView.findViewById(R.id.ad_body);
        TextView action = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        // The text views are registered before setNativeAd, so the SDK knows which views belong to
        // the ad when it takes them over.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        ad.getVideoController().setVideoLifecycleCallbacks(callbacks);
        adView.setNativeAd(ad);
    }

    /** The file path behind a file or media content Uri (its "_data" column), or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file Uri needs no lookup; its path part is the file path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme is asked for the single DATA column through the content resolver.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            // A null cursor falls back to the Uri's own path.
            return uri.getPath();
        }
        // A query with no rows gives null, and the cursor is closed either way before returning.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }
}
