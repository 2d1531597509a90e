/*
 * Drives a landscape frame editor. onCreate loads the pic_lands layout, starts an interstitial
 * request, and wires twenty backdrop thumbnails and five toolbar panels to listener objects that
 * each receive this activity. Once the window has focus, the save frame is resized to the
 * background image's size. Stickers picked in the sticker dialog come back through addSticker, are
 * stacked in sorterFrame and kept in stickerList, and setActiveSticker moves edit mode from the
 * previous sticker to the new one. Text is styled in a separate dialog whose color and font picks
 * return through the EditorCallback methods, and saveBitmap stores the bitmap in photoBitmap,
 * which saveFrameImage trims and writes as a JPEG, before it starts the save task.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorPickerAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.EditorCallback;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.MainEditText;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.StickerGridAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.ClearEditListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * CLASS FOR EDITING THE PHOTO FRAMES ATTRIBUTES AND DOING THE FREE TRANSFORMTATION AND SAVING IMAGES
 */

@SuppressLint("UseValueOf")
public class PhotoFrame_land extends Activity implements EditorCallback {

    ImageView backButton = null;
    boolean firstFocus = true;
    private RelativeLayout backRelative;
    private RelativeLayout textRelative;
    private RelativeLayout stickerRelative;
    private RelativeLayout galleryRelative;
    private RelativeLayout saveRelative;
    Dialog fontDialog;
    ImageView keyboardIcon;
    ImageView stylesIcon;
    ImageView fontColorIcon;
    ImageView fontBgColorIcon;
    ImageView alignIcon;
    ImageView saveIcon;
    MainEditText textEditor;
    GridView fontList;
    FontAdapter fontAdapter;
    ColorPickerAdapter colorAdapter;
    GridView bottomGrid;
    LinearLayout bottomLayout;
    private SeekBar fontSeekBar;
    /**
     * Text background picked in onBgColorPicked: the picked ARGB value, or 0 for the no-background
     * entry.
     */
    int textBgColor;
    ColorAdapter styleAdapter;
    GridView secondGrid;

    ImageView bgImage1, bgImage2, bgImage3, bgImage4, bgImage5, bgImage6, bgImage7, bgImage8, bgImage9, bgImage10, bgImage11, bgImage12, bgImage13, bgImage14, bgImage15, bgImage16, bgImage17, bgImage18, bgImage19, bgImage20;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private StickerGridAdapter stickerAdapter;
    /**
     * Sticker currently in edit mode; null until the first sticker is added.
     */
    StickerView activeSticker;
    /**
     * Every sticker added by addSticker, in insertion order. It is created in onCreate, so
     * addSticker must not run before onCreate.
     */
    ArrayList<StickerView> stickerList;
    FrameLayout sorterFrame;
    /**
     * Copied from the background image's laid-out size in onWindowFocusChanged; both are 0 before
     * that runs.
     */
    private int frameWidth, frameHeight;
    String pendingPath;
    ProgressDialog progressDialog;
    private GridView removeGrid;
    private BorderImageAdapter removeAdapter;
    private InterstitialAd interstitialAd;
    private ImageView backgroundImage;
    Dialog removeDialog;
    AlertDialog.Builder alertBuilder;
    /**
     * Set by saveBitmap before the save task starts; saveFrameImage reads it from here, not from a
     * parameter.
     */
    Bitmap photoBitmap;
    String fileName;
    FrameLayout saveFrame;
    HorizontalScrollView bgScroll;
    /**
     * Paths are relative to the app's assets folder, the form createFromAsset in onFontPicked
     * expects. Asset names are case-sensitive, so an extension such as "TTF" must match the stored
     * file exactly.
     */
    String[] fontPaths = new String[]{"fonts/fnttxts01.ttf",
            "fonts/fnttxts02.otf", "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
            "fonts/fnttxts09.ttf", "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf", "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

    int alignState = 1;
    ClearEditListener touchListener = new PhotoFrameEditCallback(this);
    Boolean imageLoaded = true;
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusBarColor(int color) {
        // The runtime check keeps the Lollipop-only calls off older devices, and the flag must be
        // set before the status bar color is drawn.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_lands);
        applyStatusBarColor(getResources().getColor(R.color.app_color));
        // The interstitial is built and requested before any view lookup, so its load is already
        // under way while the layout is wired.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new PhotoFrameAdClosedListener(this));
        loadInterstitial();

        backButton=(ImageView)findViewById(R.id.imgfotgalys);
        backButton.setOnClickListener(new ResetClick(this));
        backButton.setImageResource(R.drawable.moviebacklandscape1);

        sorterFrame = (FrameLayout) findViewById(R.id.frmsorterviews);
        // Created before the click listeners are attached, so no listener can reach addSticker
        // while the list is null.
        stickerList = new ArrayList<>();
        bgScroll = (HorizontalScrollView) findViewById(R.id.horibgrounds);
        backRelative = (RelativeLayout) findViewById(R.id.bbavckrealtivew);
        textRelative = (RelativeLayout) findViewById(R.id.textralview);
        stickerRelative = (RelativeLayout) findViewById(R.id.btnstickerrelatview);
        saveRelative = (RelativeLayout) findViewById(R.id.svesrelativews);
        galleryRelative = (RelativeLayout) findViewById(R.id.galleryrealtivew);
        bgImage1 = (ImageView) findViewById(R.id.imgbg_1);
        bgImage2 = (ImageView) findViewById(R.id.imgbg_2);
        bgImage3 = (ImageView) findViewById(R.id.imgbg_3);
        bgImage4 = (ImageView) findViewById(R.id.imgbg_4);
        bgImage5 = (ImageView) findViewById(R.id.imgbg_5);
        bgImage6 = (ImageView) findViewById(R.id.imgbg_6);
        bgImage7 = (ImageView) findViewById(R.id.imgbg_7);
        bgImage8 = (ImageView) findViewById(R.id.imgbg_8);
        bgImage9 = (ImageView) findViewById(R.id.imgbg_9);
        bgImage10 = (ImageView) findViewById(R.id.imgbg_10);
        bgImage11 = (ImageView) findViewById(R.id.imgbg_11);
        bgImage12 = (ImageView) findViewById(R.id.imgbg_12);
        bgImage13 = (ImageView) findViewById(R.id.imgbg_13);
        bgImage14 = (ImageView) findViewById(R.id.imgbg_14);
        bgImage15 = (ImageView) findViewById(R.id.imgbg_15);
        bgImage16 = (ImageView) findViewById(R.id.imgbg_16);
        bgImage17 = (ImageView) findViewById(R.id.imgbg_17);
        bgImage18 = (ImageView) findViewById(R.id.imgbg_18);
        bgImage19 = (ImageView) findViewById(R.id.imgbg_19);
        bgImage20 = (ImageView) findViewById(R.id.imgbg_20);

        galleryRelative.setOnClickListener(new ResetPanelClick(this));
        // Each of the twenty backdrop thumbnails gets its own listener class, and each is
        // constructed with this activity.
        bgImage1.setOnClickListener(new BackdropLandscape1Click(this));
        bgImage2.setOnClickListener(new BackdropLandscape2Click(this));
        bgImage3.setOnClickListener(new BackdropLandscape3Click(this));
        bgImage4.setOnClickListener(new BackdropLandscape4Click(this));
        bgImage5.setOnClickListener(new BackdropLandscape5Click(this));
        bgImage6.setOnClickListener(new BackdropLandscape6Click(this));
        bgImage7.setOnClickListener(new BackdropLandscape7Click(this));
        bgImage8.setOnClickListener(new BackdropLandscape8Click(this));
        bgImage9.setOnClickListener(new BackdropLandscape9Click(this));
        bgImage10.setOnClickListener(new BackdropLandscape10Click(this));
        bgImage11.setOnClickListener(new BackdropLandscape11Click(this));
        bgImage12.setOnClickListener(new BackdropLandscape12Click(this));
        bgImage13.setOnClickListener(new BackdropLandscape13Click(this));
        bgImage14.setOnClickListener(new BackdropLandscape14Click(this));
        bgImage15.setOnClickListener(new BackdropLandscape15Click(this));
        bgImage16.setOnClickListener(new BackdropLandscape16Click(this));
        bgImage17.setOnClickListener(new BackdropLandscape17Click(this));
        bgImage18.setOnClickListener(new BackdropLandscape18Click(this));
        bgImage19.setOnClickListener(new BackdropLandscape19Click(this));
        bgImage20.setOnClickListener(new BackdropLandscape20Click(this));
        backRelative.setOnClickListener(new ShowPanelClick(this));
        textRelative.setOnClickListener(new HidePanelApplyClick(this));
        stickerRelative.setOnClickListener(new HidePanelConfirmClick(this));
        saveRelative.setOnClickListener(new SaveClick(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain and loss, including when a dialog closes. A view's width and
        // height are 0 until it has been laid out, so the sizes are read here and not in onCreate.
        // Each run resizes saveFrame to the background image again.
        backgroundImage = (ImageView) findViewById(R.id.bgrndimgviews);
        saveFrame = (FrameLayout) findViewById(R.id.savefaramluots);
        frameWidth = backgroundImage.getWidth();
        frameHeight = backgroundImage.getHeight();
        saveFrame.getLayoutParams().height = frameHeight;
        saveFrame.getLayoutParams().width = frameWidth;
    }

    /**
     * Draws the whole save frame view tree into a new ARGB_8888 bitmap of its current size.
     * createBitmap throws if the width or height is 0, so this must only run after layout.
     */
    final Bitmap captureFrame() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.savefaramluots);
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(),
                frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        frameLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes photoBitmap, with its transparent border trimmed, as a JPEG at quality 90. The file
     * is named with the current time in milliseconds, e.g. "<save_address><millis>.jpg". IO errors
     * are only printed, and "" is returned when writing failed.
     */
    final String saveFrameImage() throws InterruptedException {
        // The save_address string supplies the folder and separators between the storage root and
        // the millisecond stamp.
        String savePath = Environment.getExternalStorageDirectory()
                .toString()
                + getString(R.string.save_address)
                + System.currentTimeMillis()
                + ".jpg";
        File saveFile = new File(savePath);
        // On the first save, mkdirs creates the whole folder chain. Its result is ignored, so a
        // folder that cannot be made shows up as a FileNotFoundException below, and the method
        // then returns "".
        saveFile.getParentFile().mkdirs();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(savePath);
            // The trim runs on the full bitmap before compression. When compress returns false,
            // the stream is still flushed and closed, and the empty path is returned.
            if (!cropBitmap(photoBitmap).compress(Bitmap.CompressFormat.JPEG, 90,
                    outputStream)) {
                savePath = "";
            }
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException fileNotFound) {
            fileNotFound.printStackTrace();
            return "";
        } catch (IOException io) {
            io.printStackTrace();
            return "";
        }
        return savePath;
    }

    // Trims the transparent border around the non-transparent content
    private Bitmap cropBitmap(Bitmap bitmap) {

        // maxWidth and maxHeight hold the largest visible column and row index, not sizes. minX
        // and minY start at the bitmap's width and height, so the first visible pixel lowers them.
        int maxWidth = 0, maxHeight = 0;
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        // Reads every pixel one by one with getPixel, column by column, so the cost grows with the
        // area; a 1000×600 bitmap takes 600,000 calls.
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                // Only a pixel whose whole ARGB value is 0 counts as border. A pixel with zero
                // alpha but some color, such as 0x00FFFFFF, counts as content.
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxHeight < j) {
                        maxHeight = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxWidth < i) {
                        maxWidth = i;
                    }
                }
            }
        }
        // Size is last index minus first plus one, e.g. content in columns 10 to 109 gives 100.
        int cropWidth = maxWidth - minX + 1;
        int cropHeight = maxHeight - minY + 1;
        // With no visible pixel a size is 0 or less and the uncropped bitmap is returned.
        return (cropWidth > 0 && cropHeight > 0) ? Bitmap.createBitmap(bitmap,
                minX, minY, cropWidth, cropHeight) : bitmap;
    }

    /**
     * The save task is constructed with only this activity, so the bitmap travels to it through
     * the photoBitmap field rather than as an argument.
     */
    void saveBitmap(Bitmap bmp) {
        photoBitmap = bmp;
        LandscapeSavePhotoTask savePhTask = new LandscapeSavePhotoTask(this);
        savePhTask.execute();
    }

    /**
     * Each call builds a new dialog and a new adapter. The activity is passed to the adapter as
     * its last argument, and addSticker, the EditorCallback method that adds a sticker, dismisses
     * this dialog if it is still showing.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
        stickerDialog.setContentView(R.layout.sticker_dilogs);

        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickeview);

        RelativeLayout rl = (RelativeLayout) stickerDialog.findViewById(R.id.rlids);
        // Collapses the rlids block so it takes no space in the sticker dialog.
        rl.getLayoutParams().height = 0;

        stickerAdapter = new StickerGridAdapter(this, R.layout.stkcer_items, FontConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();

    }

    /**
     * Each call builds a new dialog with a transparent window background, and all text-tool fields
     * are re-pointed to that dialog's views.
     */
    protected void showFontDialog() {
        fontDialog = new Dialog(this, R.style.AppTheme);
        fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fontDialog.setContentView(R.layout.fnt_lands);

        RelativeLayout rl = (RelativeLayout) fontDialog.findViewById(R.id.relvies);
        // The panel takes half the height stored in Global; with a stored height of 1080 it gets
        // 540.
        rl.getLayoutParams().height = Global.screenHeight / 2;
        keyboardIcon = (ImageView) fontDialog.findViewById(R.id.kyboard_imgview);
        stylesIcon = (ImageView) fontDialog.findViewById(R.id.styles_imgview);
        fontColorIcon = (ImageView) fontDialog.findViewById(R.id.fntcolr_imgview);
        fontBgColorIcon = (ImageView) fontDialog.findViewById(R.id.fntbgcolo_imgview);
        alignIcon = (ImageView) fontDialog.findViewById(R.id.align_imgview);
        saveIcon = (ImageView) fontDialog.findViewById(R.id.sve_imgview);

        textEditor = (MainEditText) fontDialog.findViewById(R.id.editexfnts);
        fontList = (GridView) fontDialog.findViewById(R.id.griviewsd);
        secondGrid = (GridView) fontDialog.findViewById(R.id.secgridview);
        bottomGrid = (GridView) fontDialog.findViewById(R.id.grithitdsd);
        bottomLayout = (LinearLayout) fontDialog.findViewById(R.id.luviewons);
        fontSeekBar = (SeekBar) fontDialog.findViewById(R.id.skbatfonts);
        textEditor.setGravity(Gravity.CENTER);
        textEditor.setOnFocusChangeListener(new TextFocusKeyboardListener(this));
        textEditor.requestFocus();
        // A view keeps a single focus listener, so this call replaces the one set two lines above;
        // SecondTextFocusKeyboardListener is the one left in place.
        textEditor.setOnFocusChangeListener(new SecondTextFocusKeyboardListener(this));
        textEditor.requestFocus();
        fontSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(this));
        saveIcon.setOnClickListener(new AddTextClick(this));
        fontBgColorIcon.setOnClickListener(new StickerTabClick(this));
        alignIcon.setOnClickListener(new AlignmentTabClick(this));
        fontColorIcon.setOnClickListener(new FrameTabClick(this));
        stylesIcon.setOnClickListener(new TextTabClick(this));
        // Each toolbar icon in the text dialog gets its own listener, constructed with this
        // activity.
        keyboardIcon.setOnClickListener(new KeyboardTabClick(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open, so the
        // result depends on whether the keyboard was showing when the dialog opened.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
        fontDialog.show();
    }


    /**
     * The argument must be non-null. Edit mode is turned off on the previous sticker first, and
     * bringToFront then moves the new one to the end of its parent's child order, so it draws
     * above the other stickers.
     */
    void setActiveSticker(StickerView activeSticker) {
        if (this.activeSticker != null) {
            this.activeSticker.setInEdit(false);
        }
        this.activeSticker = activeSticker;
        this.activeSticker.setInEdit(true);
        this.activeSticker.bringToFront();
    }


    @Override
    public void onTextColorPicked(int color) {
        // parseColor turns a six-digit string into an opaque ARGB value, so a swatch opens the
        // custom picker only if it matches that value with full alpha. The picker starts at red.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBgColorPicked(int color) {

        // #f2f1f0 opens the custom picker. #123123 means no background: it is stored as 0 and
        // drawn transparent.
        // The seek bar is set back to 255 on every background change, including when only the
        // picker was opened.
        fontSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                textBgColor = 0;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            } else {
                textBgColor = color;
                textEditor.setBackgroundColor(color);
            }
        }
    }

    @Override
    public void onFontPicked(Object font) {
        // font.toString() must give an asset path such as "fonts/fnttxts01.ttf", and
        // createFromAsset throws a RuntimeException when no such asset exists. Each pick loads the
        // typeface again; nothing is cached.
        Typeface typeface = (Typeface.createFromAsset(getAssets(), font.toString()));
        textEditor.setTypeface(typeface);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token to pick the window whose keyboard is hidden, with no extra
        // flags.
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Bitmap captureView(View view) {
        Bitmap screenShot = null;
        // A view that has not yet been measured is measured with no size limit, laid out at the
        // origin at its wanted size and drawn. Otherwise its current size and bounds are used. A
        // view that measures 0 in either direction makes createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            screenShot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenShot);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenShot);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return screenShot;
    }


    @Override
    public void addSticker(int res) {
        StickerView sticker = new StickerView(this);
        sticker.setImageResource(res);
        // The operation listener receives both the activity and the sticker it belongs to.
        sticker.setOperationListener(new LandscapeTouchPhotoListener(this, sticker));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200,200,Gravity.CENTER));
        // addView with explicit params sets those params on the child, so the 200×200 params set
        // above are replaced and the sticker fills sorterFrame, centered.
        sorterFrame.addView(sticker, layoutParams);
        stickerList.add(sticker);
        setActiveSticker(sticker);
        // Assumes showStickerDialog has run, since stickerDialog is only created there.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    final void showInterstitial() {
        // Show the ad if it's ready, otherwise reload it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request while an ad is already loaded, so a ready ad is never replaced. This
        // request names no test device.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest1 = new AdRequest.Builder()

                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest1);
        }
    }

    void showRemoveDialog() {
        // Opens full screen without a title bar. Each call builds a new dialog and grid.
        removeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        removeDialog.setContentView(R.layout.remove_erase_dilogs);

        removeDialog.setCancelable(true);
        removeDialog.setCanceledOnTouchOutside(true);
        removeGrid = (GridView) removeDialog.findViewById(R.id.gridView1);

        File search = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getString(R.string.cut_address));
        // When the folder under DCIM is missing, no adapter is set, and the dialog shows an empty
        // grid.
        if (search.exists()) {
            removeAdapter = new BorderImageAdapter(this, this);
            removeGrid.setAdapter(removeAdapter);
            try {
                File savedImagePath = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/", getResources().getString(R.string.cut_address) + "/");
                // listFiles returns null when the path is not a readable directory. The broad
                // catch then ends the loop, and the dialog is still shown with any paths added so
                // far.
                File[] files = savedImagePath.listFiles();
                // Every entry is added, subfolders included, in the order listFiles returns them,
                // which it does not sort.
                for (File inFile : files) {
                    removeAdapter.addPath(inFile.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        removeDialog.show();

    }
}
