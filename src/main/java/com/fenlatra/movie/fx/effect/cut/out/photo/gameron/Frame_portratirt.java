/*
 * Runs a portrait photo-frame editor: a strip of twenty background thumbnails, each with its own
 * click listener, plus tool buttons for gallery, background, text, stickers and save. Stickers are
 * added to photoContainer, recorded in stickerViews and selected one at a time, while the
 * EditorCallback methods apply text colours, background colours and fonts to the text editor.
 * Saving captures the save frame to a bitmap, which processCapturedBitmap stores in currentBitmap
 * before starting SavePhotoTask, and saveImage crops and writes currentBitmap as a JPEG.
 * onWindowFocusChanged keeps the save frame the size of the bg_rounds image, and a gallery result
 * is decoded into Global.selectedImage.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

@SuppressLint("UseValueOf")
public class Frame_portratirt extends Activity implements EditorCallback{

	ImageView galleryButton=null;
	boolean enabled = true;
	int alignState = 1;
	Boolean firstTime = true;
	/**
	 * Size of the bg_rounds image, read in onWindowFocusChanged and copied onto the save frame's
	 * layout params.
	 */
	private int frameWidth;
	private int frameHeight;
	private InterstitialAd interstitialAd;
	ImageView bgImage1;
	ImageView bgImage2;
	ImageView bgImage3;
	ImageView bgImage4;
	ImageView bgImage5;
	ImageView bgImage6;
	ImageView bgImage7;

	ImageView bgImage8;
	ImageView bgImage9;
	ImageView bgImage10;
	ImageView bgImage11;
	ImageView bgImage12;
	ImageView bgImage13;
	ImageView bgImage14;
	ImageView bgImage15;
	ImageView bgImage16;
	ImageView bgImage17;
	ImageView bgImage18;
	ImageView bgImage19;
	ImageView bgImage20;


	FrameLayout photoContainer;
	ClearEditListener touchListener = new PortraitClearEditListener(this);
	Dialog stickerDialog;
	private StickerGridAdapter stickerGridAdapter;
	/**
	 * The sticker currently in edit mode; selectSticker clears the flag on the one held here
	 * before replacing it, so selections made through it leave a single sticker in edit.
	 */
	StickerView selectedSticker;
	private GridView stickerGrid;

	private RelativeLayout backgroundLayout;
	private RelativeLayout textLayout;
	private RelativeLayout galleryLayout;
	private RelativeLayout stickerLayout;
	private RelativeLayout saveLayout;
	HorizontalScrollView bgScrollView;
	ProgressDialog progressDialog;
	Dialog cutDialog;
	private GridView cutGridView;
	String pendingPath;
	String pendingName;
	private StickerBorderAdapter fileAdapter;

	Dialog fontDialog;
	MainEditText textEditor;

	GridView fontGridView;
	FontAdapter fontAdapter;

	ColorPickerAdapter styleAdapter;
	GridView hitGridView;
	LinearLayout fontOptionsLayout;
	ImageView keyboardButton;
	ImageView stylesButton;
	ImageView fontColorButton;
	ImageView fontBgColorButton;
	ImageView alignButton;
	ImageView saveButton;

	/**
	 * Text background colour last applied by onBgColorPicked; the clearing marker stores
	 * Color.TRANSPARENT, which is 0.
	 */
	int textBgColor;
	private SeekBar opacitySeekBar;

	ColorAdapter colorAdapter;
	GridView secondGridView;
	private ImageView bgRoundsView;
	FrameLayout saveFrameLayout;
	/**
	 * Raw list to which addSticker appends every sticker view, in the order they were added.
	 */
	ArrayList stickerViews;
	AlertDialog.Builder alertBuilder;

	/**
	 * Has effect only on Lollipop and newer; the system-bar-backgrounds flag is required for the
	 * colour to be drawn.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	   private void setStatusBarColor(int color){
	      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	         Window window = getWindow();
	         if (window != null) {
	            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	            window.setStatusBarColor(color);
	         }
	      }         
	   }
	/**
	 * 29 asset-relative font paths. Asset lookups are case sensitive, so the case of each
	 * extension, such as .TTF, must match the packaged file exactly.
	 */
	String fontPaths[] =
	{ "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts05.ttf",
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
			"fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(getResources().getColor(R.color.app_color));
		setContentView(R.layout.pic_frms_port_ratibg);



		galleryButton = (ImageView) findViewById(R.id.galeryigmviews);
		galleryButton.setOnClickListener(new ToolActionClickListener(this));
		bgScrollView = (HorizontalScrollView) findViewById(R.id.horibgrounds);

		galleryButton.setImageResource(R.drawable.movieeffectportait1);

		// The interstitial is built and its first load requested here, so showInterstitial can
		// find it loaded later; loadInterstitial relies on interstitialAd being non-null, so these
		// lines must run before it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		// -------------Background Image
		// code-------------------------------------------------------------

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

		// Each of the twenty thumbnails gets a listener of its own class, all holding this
		// activity.
		bgImage1.setOnClickListener(new Portrait1ClickListener(this));
		bgImage2.setOnClickListener(new Portrait2ClickListener(this));
		bgImage3.setOnClickListener(new Portrait3ClickListener(this));
		bgImage4.setOnClickListener(new Portrait4ClickListener(this));
		bgImage5.setOnClickListener(new Portrait5ClickListener(this));
		bgImage6.setOnClickListener(new Portrait6ClickListener(this));
		bgImage7.setOnClickListener(new Portrait7ClickListener(this));
		bgImage8.setOnClickListener(new Portrait8ClickListener(this));

		bgImage9.setOnClickListener(new Portrait9ClickListener(this));
		bgImage10.setOnClickListener(new Portrait10ClickListener(this));
		bgImage11.setOnClickListener(new Portrait11ClickListener(this));
		bgImage12.setOnClickListener(new Portrait12ClickListener(this));
		bgImage13.setOnClickListener(new Portrait13ClickListener(this));
		bgImage14.setOnClickListener(new Portrait14ClickListener(this));
		bgImage15.setOnClickListener(new Portrait15ClickListener(this));
		bgImage16.setOnClickListener(new Portrait16ClickListener(this));

		bgImage17.setOnClickListener(new Portrait17ClickListener(this));
		bgImage18.setOnClickListener(new Portrait18ClickListener(this));
		bgImage19.setOnClickListener(new Portrait19ClickListener(this));
		bgImage20.setOnClickListener(new Portrait20ClickListener(this));

		photoContainer = (FrameLayout) findViewById(R.id.reltishorterviews);

		// Must exist before any addSticker call, which appends to it.
		stickerViews = new ArrayList();

		backgroundLayout = (RelativeLayout) findViewById(R.id.bbavckrealtivew);
		textLayout = (RelativeLayout) findViewById(R.id.textralview);
		galleryLayout = (RelativeLayout) findViewById(R.id.galleryrealtivew);
		stickerLayout = (RelativeLayout) findViewById(R.id.btnstickerrelatview);
		saveLayout = (RelativeLayout) findViewById(R.id.svesrelativews);

		galleryLayout.setOnClickListener(new ResetClickListener(this));
		backgroundLayout.setOnClickListener(new BackgroundRequiredListener(this));
		textLayout.setOnClickListener(new GalleryRequiredListener(this));
		stickerLayout.setOnClickListener(new GalleryActionListener(this));

		saveLayout.setOnClickListener(new PortraitSaveClickListener(this));

	}

	/**
	 * Draws the save frame at its current laid-out size into a new ARGB_8888 bitmap; a 720 by 960
	 * frame takes 720 × 960 × 4 = 2,764,800 bytes. The frame must be laid out with a non-zero
	 * size, as createBitmap rejects a zero width or height.
	 */
	final Bitmap captureFrame() {
		FrameLayout frmlayout = (FrameLayout) findViewById(R.id.frmsaveviewone);
		Bitmap img = Bitmap.createBitmap(frmlayout.getWidth(),
				frmlayout.getHeight(), Config.ARGB_8888);
		Canvas cvs = new Canvas(img);
		frmlayout.draw(cvs);
		return img;
	}

	/**
	 * Writes currentBitmap, so processCapturedBitmap must have set it first. Failures are printed,
	 * and "" is returned when writing failed.
	 */
	final String saveImage() {

		// The path is the external storage root, then the save_address string, then the current
		// millisecond time and .jpg, joined with no separators added, so save_address must start
		// and end with one. The time stamp keeps saves apart unless two land in the same
		// millisecond.
		String file_path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_address) + System.currentTimeMillis()
				+ ".jpg";

		File file = new File(file_path);
		// mkdirs creates any missing folders; its result is not checked, so a folder that cannot
		// be made shows up as the FileNotFoundException below.
		file.getParentFile().mkdirs();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(file_path);

			Bitmap finalBitmap = cropBitmap(currentBitmap);
			// JPEG at quality 90 on the 0 to 100 scale; JPEG stores no alpha, so transparency in
			// the cropped bitmap is not kept in the file.
			if (!finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) {
				file_path = "";
			}

			fOut.flush();
			fOut.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return file_path;
	}

	/**
	 * Finds the bounding box of every pixel whose ARGB value is not 0 by reading each pixel in
	 * turn, column by column, then cuts that box out. Only fully transparent black counts as
	 * empty, so a pixel with alpha 0 but any colour bits is kept. The scan costs one getPixel per
	 * pixel, 691,200 calls for a 720 by 960 bitmap.
	 */
	private Bitmap cropBitmap(Bitmap withoutCroped) {

		int minx = withoutCroped.getWidth();
		int miny = withoutCroped.getHeight();
		int maxx = 0;
		int maxy = 0;

		for (int i = 0; i < withoutCroped.getWidth(); i++) {
			for (int j = 0; j < withoutCroped.getHeight(); j++) {
				if (withoutCroped.getPixel(i, j) != 0) {
					if (miny > j)
						miny = j;
					if (maxy < j)
						maxy = j;

					if (minx > i)
						minx = i;
					if (maxx < i)
						maxx = i;

				}
			}
		}

		// The width is maxx - minx + 1. Content at x 10..20 gives a crop 11 wide starting at 10;
		// content one pixel thick is kept as one pixel. A blank bitmap leaves minx at the full
		// width and maxx at 0, so width is not positive and the uncropped bitmap is returned.
		int width = maxx - minx + 1;
		int height = maxy - miny + 1;
		if (width > 0 && height > 0) {
			// The region form of createBitmap returns a bitmap of just that box; minx + width
			// never passes the source width, since maxx is a column that was actually found.
			Bitmap cropped = Bitmap.createBitmap(withoutCroped, minx, miny,
					width, height);
			return cropped;
		} else {
			return withoutCroped;
		}

	}

	Bitmap currentBitmap;

	/**
	 * Stores the bitmap before starting SavePhotoTask, which receives this activity, so
	 * currentBitmap is already set before the task starts.
	 */
	void processCapturedBitmap(Bitmap source) {

		currentBitmap = source;
		new SavePhotoTask(this).execute();

	}

	/**
	 * Builds a fresh sticker dialog on every call, replacing the field; addSticker later dismisses
	 * whichever dialog the field holds. The adapter gets this activity both as context and as its
	 * EditorCallback, with FontConstants.stickerIds as its items.
	 */
	protected void showStickerDialog() {

		stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
		stickerDialog.setContentView(R.layout.sticker_dilogs);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickeview);
		stickerGridAdapter = new StickerGridAdapter(this, R.layout.stkcer_items,
				FontConstants.stickerIds, this);
		stickerGrid.setAdapter(stickerGridAdapter);
		stickerDialog.show();

	}

	protected void showFontDialog() {

		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		fontDialog.setContentView(R.layout.fnt_ports);

		RelativeLayout toolLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.relvies);
		// The text-tools area takes half of Global.screenHeight: 1920 gives 960 pixels.
		toolLayout.getLayoutParams().height = (Global.screenHeight / 2);

		keyboardButton = (ImageView) fontDialog
				.findViewById(R.id.kyboard_imgview);
		stylesButton = (ImageView) fontDialog
				.findViewById(R.id.styles_imgview);
		fontColorButton = (ImageView) fontDialog
				.findViewById(R.id.fntcolr_imgview);
		fontBgColorButton = (ImageView) fontDialog
				.findViewById(R.id.fntbgcolo_imgview);
		alignButton = (ImageView) fontDialog.findViewById(R.id.align_imgview);
		saveButton = (ImageView) fontDialog.findViewById(R.id.sve_imgview);

		textEditor = (MainEditText) fontDialog
				.findViewById(R.id.editexfnts);
		fontGridView = (GridView) fontDialog.findViewById(R.id.griviewsd);

		secondGridView = (GridView) fontDialog.findViewById(R.id.secgridview);
		hitGridView = (GridView) fontDialog.findViewById(R.id.grithitdsd);
		fontOptionsLayout = (LinearLayout) fontDialog
				.findViewById(R.id.luviewons);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.skbatfonts);

		textEditor.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);
		textEditor.setOnFocusChangeListener(new TextFocusListener(this));
		textEditor.requestFocus();

		textEditor.setOnFocusChangeListener(new SecondTextFocusListener(this));

		textEditor.requestFocus();
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(
				this));

		saveButton.setOnClickListener(new AddTextClickListener(this));
		fontBgColorButton.setOnClickListener(new StickerTabClickListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener(this));
		fontColorButton.setOnClickListener(new FrameTabClickListener(this));
		stylesButton.setOnClickListener(new TextTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));

		// SHOW_FORCED opens the soft keyboard as the dialog appears and keeps it open until it is
		// hidden explicitly.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		fontDialog.show();

	}

	/**
	 * The sticker must be non-null. bringToFront moves it to the end of its parent's child order,
	 * so it draws over the other stickers and receives touches first.
	 */
	void selectSticker(StickerView sticker) {
		if (selectedSticker != null) {
			selectedSticker.setInEdit(false);
		}
		selectedSticker = sticker;
		selectedSticker.setInEdit(true);
		selectedSticker.bringToFront();
	}

	@Override
	public void onTextColorPicked(int color) {
		// The marker colour #123123 is not applied; it opens an AmbilWarna picker starting at red,
		// whose TextColorListener receives the chosen colour. Any other colour goes straight to
		// the editor's text.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorListener(this)).show();
		} else {
			textEditor.setTextColor(color);
		}

	}

	@Override
	public void onBgColorPicked(int color) {
		// The opacity bar returns to 255, full opacity, on every pick, before any branch runs.
		opacitySeekBar.setProgress(255);
		// Two marker colours are special: #f2f1f0 opens a custom picker and leaves textBgColor as
		// it was, and #123123 clears the background to transparent. Any other colour is applied
		// and remembered in textBgColor.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textEditor.setBackgroundColor(Color.TRANSPARENT);
			textBgColor = Color.TRANSPARENT;
		} else {
			textBgColor = color;
			textEditor.setBackgroundColor(color);
		}
	}

	@Override
	public void onFontPicked(Object font) {
		// The font's toString is used as the asset path, a string like those in fontPaths;
		// createFromAsset throws a RuntimeException when no such asset exists.
		Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
		textEditor.setTypeface(tf);

	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Flags of 0 hide the keyboard whether it was shown implicitly or forced.
		inputMethodManager
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * A view not yet measured, with height 0 or less, is measured with no limits, sized to what it
	 * asks for and laid out at 0,0 before drawing; passing UNSPECIFIED works as a spec because
	 * that constant is 0, meaning size 0 in unspecified mode. An already measured view is laid out
	 * again at its own bounds. Either way a width or height of 0 makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bmp;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.UNSPECIFIED,
					View.MeasureSpec.UNSPECIFIED);
			int h = view.getMeasuredHeight();
			int w = view.getMeasuredWidth();
			bmp = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(0, 0, w, h);
			view.draw(c);
		} else {
			int w = view.getWidth();
			int h = view.getHeight();
			bmp = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return bmp;
	}

	@Override
	public void addSticker(int res) {
		StickerView sticker = new StickerView(this);
		sticker.setImageResource(res);
		sticker.setOperationListener(new PhotoStickerListener(this, sticker));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
				Gravity.CENTER);
		sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200,
				Gravity.CENTER));
		photoContainer.addView(sticker, params);
		stickerViews.add(sticker);
		// The new sticker becomes the one in edit, and the previous one leaves edit mode.
		selectSticker(sticker);

		// stickerDialog must already exist, so this expects showStickerDialog to have run; a null
		// field would throw here.
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	/**
	 * When no ad is ready, nothing is shown now; a load is requested so a later call can show one.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// A load is skipped while an ad is already loaded; unlike showInterstitial this does not
		// check interstitialAd for null, so it relies on onCreate having built it. Requests are
		// tagged for child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();

			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 100 is handled, and only on RESULT_OK, where data carries the picked
		// image's URI.
		if (requestCode == 100) {

			if (resultCode == Activity.RESULT_OK) {
				Uri imageuri = data.getData();
				String path = getImagePath(imageuri);

				// Only reads the image bounds to choose the target size
				BitmapFactory.Options options = new BitmapFactory.Options();
				// With inJustDecodeBounds, decodeFile returns no bitmap and only fills outWidth
				// and outHeight; an unreadable file leaves them at -1, so the full maxima are
				// used.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
				int validwidth = Global.maxImageWidth;
				int validheight = Global.maxImageHeight;
				// Either side over 1000 halves both targets: a 1200 by 800 image with maxima of
				// 800 and 1200 gets 400 and 600.
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					validwidth = Global.maxImageWidth / 2;
					validheight = Global.maxImageHeight / 2;
				}

				// The result replaces Global.selectedImage, a shared static field, with no target
				// size of its own beyond the chosen bounds.
				Global.selectedImage = ImageLoader.loadBitmap(this,validwidth, validheight,
						true, null, path);

			}

		}
	}

	private String getImagePath(Uri contentUri) {

		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		// Without a cursor, the raw URI path is used. Otherwise the "_data" column of the first
		// row is read, and the raw URI path stands in when there is no row, column or value.
		if (cursor == null) {
			return contentUri.getPath();
		} else {

			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			String path = cursor.moveToFirst() && column_index != -1 ? cursor.getString(column_index) : null;
			cursor.close();
			return path != null ? path : contentUri.getPath();

		}

	}

	/**
	 * Runs on every gain and loss of focus, by which time layout has given bg_rounds a size;
	 * copying that size onto the save frame's layout params makes the bitmap from captureFrame
	 * match the background image.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		bgRoundsView = (ImageView) findViewById(R.id.bg_rounds);
		saveFrameLayout = (FrameLayout) findViewById(R.id.frmsaveviewone);
		frameWidth = bgRoundsView.getWidth();
		frameHeight = bgRoundsView.getHeight();
		saveFrameLayout.getLayoutParams().width = frameWidth;
		saveFrameLayout.getLayoutParams().height = frameHeight;
	}

	

	/**
	 * Rebuilds the dialog on every call. Only when the DCIM folder named by cut_address exists is
	 * an adapter made and filled with the absolute path of each entry in it; otherwise the dialog
	 * opens with no adapter. listFiles returns null for a path that cannot be listed, and the
	 * catch then prints the resulting exception, keeping any paths already added.
	 */
	void showCutDialog() {
		cutDialog = new Dialog(Frame_portratirt.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cutDialog.setContentView(R.layout.remove_erase_dilogs);
		cutDialog.setCancelable(true);
		cutDialog.setCanceledOnTouchOutside(true);
		cutGridView = (GridView) cutDialog.findViewById(R.id.gridView1);
		/********** Folder Check ************/
		if (new File( Environment.getExternalStorageDirectory().toString()+ "/DCIM/"+getString(R.string.cut_address)).exists()) 
		{
			fileAdapter = new StickerBorderAdapter(this,this);
			cutGridView.setAdapter(fileAdapter);
			final String sdcardpath = Environment.getExternalStorageDirectory()
					.toString() + "/DCIM/";
			try {
				// listFiles gives no guaranteed order, so the grid's order may differ between
				// devices.
				for (File f : new File(sdcardpath, getResources().getString( R.string.cut_address)+ "/").listFiles())
					 fileAdapter.addItem(f.getAbsolutePath());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cutDialog.show();
	}
}
