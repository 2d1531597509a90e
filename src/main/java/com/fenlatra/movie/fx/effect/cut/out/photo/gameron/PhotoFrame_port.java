/*
 * Portrait frame editor. backgroundView shows a frame chosen from a grid dialog, and stickers
 * placed in stickerContainer can be dragged over it. Text is edited in a fullscreen dialog whose
 * picks come back through the EditorCallback methods. Saving runs in two steps: saveBitmapAsync
 * stores a captured bitmap in frameBitmap, then PortSavePhotoTask calls saveImage off the UI
 * thread to write it as a JPEG. stickerDialog is shared by the frame and sticker dialogs, and
 * addSticker closes whichever one is showing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorPickerAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.EditorCallback;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.MainEditText;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.StickerGridAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait frame editor whose frame is picked from a grid dialog; text and stickers go on it as
 * stickers, and the frame is saved as a JPEG.
 */
public class PhotoFrame_port extends AppCompatActivity implements EditorCallback {

	/**
	 * Shows the current frame; it starts at FontConstants.frames[0] and changes when a thumbnail
	 * in the frame grid is tapped.
	 */
	ImageView backgroundView;
	FrameLayout stickerContainer;
	/**
	 * Sticker views in the order they were added; it is raw-typed, so entries come back as Object.
	 */
	ArrayList stickers = new ArrayList();
	/**
	 * The sticker in edit mode; null until the first sticker is added, which selectSticker allows
	 * for.
	 */
	StickerView selectedSticker;
	PortClearEditListener touchListener = new PortClearEditListener(this);
	boolean enabled = true;
	Boolean imageLoaded = true;

	Dialog fontDialog;
	MainEditText editText;
	ImageView keyboardView;
	ImageView stylesView;
	ImageView fontColorView;
	ImageView bgColorView;
	ImageView alignView;
	ImageView saveView;
	GridView fontStyleGrid;
	GridView secondGrid;
	GridView colorGrid;
	LinearLayout optionsLayout;
	FontAdapter fontListAdapter;
	ColorAdapter colorAdapter;
	ColorPickerAdapter styleAdapter;
	/**
	 * The text background chosen last, held as an ARGB int; Color.TRANSPARENT when "no background"
	 * was picked.
	 */
	int bgColor;
	int alignState = 1;
	/**
	 * Holds whichever grid dialog was built last; addSticker reads it, so a dialog must have been
	 * built before any sticker is added.
	 */
	Dialog stickerDialog;
	ProgressDialog progressDialog;
	/**
	 * Starts empty, the same value saveImage returns on failure.
	 */
	String savedPath = "";
	// Set by saveBitmapAsync and written by saveImage on the task's worker thread.
	private Bitmap frameBitmap;
	/**
	 * Created in onCreate; loadInterstitial reads it without a null check, so it must not run
	 * before then.
	 */
	private InterstitialAd interstitialAd;

	/** Asset paths, case-sensitive like the files under assets/fonts. */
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
		// setStatusBarColor exists from API 21 on, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.app_color));
		}
		setContentView(R.layout.pic_frms_port_ratibg);

		// The same screen as Frame_portratirt; frames come from the grid dialog instead of the strip.
		backgroundView = (ImageView) findViewById(R.id.galeryigmviews);
		// The first frame is shown before any choice, so the editor never opens blank.
		backgroundView.setImageResource(FontConstants.frames[0]);
		backgroundView.setOnTouchListener(new FrameTouchListener(this));
		stickerContainer = (FrameLayout) findViewById(R.id.reltishorterviews);

		// The listener is attached before the first load, so every ad event from that load reaches
		// it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();

		findViewById(R.id.bbavckrealtivew).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.textralview).setOnClickListener(new ExportClickListener(this));
		findViewById(R.id.btnstickerrelatview).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.svesrelativews).setOnClickListener(new ProcessClickListener(this));
		// This layout's gallery button is hidden, so frames come only from the grid dialog.
		findViewById(R.id.galleryrealtivew).setVisibility(View.GONE);
	}

	/** Draws the capture frame; it must be laid out with a non-zero size. */
	final Bitmap captureFrame() {
		// The bitmap takes the layout's current pixel size; a layout that is not yet laid out has
		// zero size, and createBitmap then throws.
		FrameLayout frmlayout = (FrameLayout) findViewById(R.id.frmsaveviewone);
		// ARGB_8888 uses four bytes a pixel, so a 1080 by 1920 frame needs 1080 × 1920 × 4 =
		// 8,294,400 bytes.
		Bitmap img = Bitmap.createBitmap(frmlayout.getWidth(),
				frmlayout.getHeight(), Bitmap.Config.ARGB_8888);
		// draw renders the layout and all its child views into the new bitmap at the origin.
		frmlayout.draw(new Canvas(img));
		return img;
	}

	void saveBitmapAsync(Bitmap bitmap) {
		// saveImage reads the field, so it is set before the task starts; PortSavePhotoTask casts
		// its params to Void[].
		frameBitmap = bitmap;
		new PortSavePhotoTask(this).execute(new Void[0]);
	}

	/** Writes frameBitmap as <save_address><millis>.jpg; "" when it cannot be written. */
	final String saveImage() {
		// A millisecond timestamp names the file, so saves in different milliseconds get distinct
		// names that sort by time in MyWorks.
		String file_path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_address) + System.currentTimeMillis()
				+ ".jpg";
		// Creates the save folder on first use; the return value is not checked, and a failure
		// shows up as an IOException when the stream opens.
		new File(file_path).getParentFile().mkdirs();
		try {
			FileOutputStream fOut = new FileOutputStream(file_path);
			// Quality 90 of 100; when compress returns false the path is cleared, but the stream
			// is still flushed and closed.
			if (!frameBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) {
				file_path = "";
			}
			fOut.flush();
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return file_path;
	}

	/** The frame grid: a tap on a thumbnail puts that frame into backgroundView. */
	protected void showBackgroundDialog() {
		// A new dialog replaces the reference each time; an earlier one is not dismissed here.
		stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
		stickerDialog.setContentView(R.layout.sticker_dilogs);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// The sticker dialog's grid, without its "Stickers" header.
		stickerDialog.findViewById(R.id.rlids).getLayoutParams().height = 0;
		GridView frameGrid = (GridView) stickerDialog.findViewById(R.id.gristickeview);
		frameGrid.setAdapter(new ThumbnailGridAdapter(this, this, 0, FontConstants.frames, this));
		// The item listener, not the adapter, changes backgroundView when a thumbnail is tapped.
		frameGrid.setOnItemClickListener(new FrameItemClickListener(this));
		stickerDialog.show();
	}

	protected void showStickerDialog() {
		stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
		stickerDialog.setContentView(R.layout.sticker_dilogs);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickeview);
		// The adapter gets this activity as its EditorCallback, so a tapped sticker reaches
		// addSticker, which then dismisses this dialog.
		stickerGrid.setAdapter(new StickerGridAdapter(this, R.layout.stkcer_items,
				FontConstants.stickerIds, this));
		stickerDialog.show();
	}

	protected void showFontDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		fontDialog.setContentView(R.layout.fnt_ports);
		// The tool panel takes half of the screen height stored in Global.
		fontDialog.findViewById(R.id.relvies).getLayoutParams().height = (Global.screenHeight / 2);

		keyboardView = (ImageView) fontDialog.findViewById(R.id.kyboard_imgview);
		stylesView = (ImageView) fontDialog.findViewById(R.id.styles_imgview);
		fontColorView = (ImageView) fontDialog.findViewById(R.id.fntcolr_imgview);
		bgColorView = (ImageView) fontDialog.findViewById(R.id.fntbgcolo_imgview);
		alignView = (ImageView) fontDialog.findViewById(R.id.align_imgview);
		saveView = (ImageView) fontDialog.findViewById(R.id.sve_imgview);
		editText = (MainEditText) fontDialog.findViewById(R.id.editexfnts);
		fontStyleGrid = (GridView) fontDialog.findViewById(R.id.griviewsd);
		secondGrid = (GridView) fontDialog.findViewById(R.id.secgridview);
		colorGrid = (GridView) fontDialog.findViewById(R.id.grithitdsd);
		optionsLayout = (LinearLayout) fontDialog.findViewById(R.id.luviewons);

		// New text starts centred; alignView's listener changes this later.
		editText.setGravity(Gravity.CENTER);
		editText.setOnFocusChangeListener(new PortTextFocusListener(this));
		// Focus is requested before the dialog shows, so the focus listener fires for the editor
		// at once.
		editText.requestFocus();
		((SeekBar) fontDialog.findViewById(R.id.skbatfonts))
				.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));

		saveView.setOnClickListener(new PortAddTextClickListener(this));
		bgColorView.setOnClickListener(new PortStickerTabClickListener(this));
		alignView.setOnClickListener(new PortTextAlignClickListener(this));
		fontColorView.setOnClickListener(new PortFrameTabClickListener(this));
		stylesView.setOnClickListener(new PortTextTabClickListener(this));
		keyboardView.setOnClickListener(new PortKeyboardToggleClickListener(this));

		// Forces the soft keyboard open while the text dialog appears.
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		// Shown last, after every view and listener is wired, so no early tap finds a missing
		// listener.
		fontDialog.show();
	}

	/** Keeps at most one sticker in edit mode and raises it above the others. */
	void selectSticker(StickerView sticker) {
		// Only the first selection skips this step; after that the old sticker always leaves edit
		// mode first.
		if (selectedSticker != null) {
			selectedSticker.setInEdit(false);
		}
		selectedSticker = sticker;
		selectedSticker.setInEdit(true);
		selectedSticker.bringToFront();
	}

	@Override
	public void onTextColorPicked(int color) {
		// This value opens the free colour picker instead of being applied.
		if (Color.parseColor("#123123") == color) {
			// The picker starts at red; the chosen colour returns through TextColorPickListener
			// rather than this method.
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
		} else {
			editText.setTextColor(color);
		}
	}

	@Override
	public void onBgColorPicked(int color) {
		// #f2f1f0 opens the free colour picker, #123123 means no background; opacity goes back to 255.
		((SeekBar) fontDialog.findViewById(R.id.skbatfonts)).setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// bgColor is kept with the view so later code can read the current background without
			// asking the view.
			bgColor = Color.TRANSPARENT;
			editText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			bgColor = color;
			editText.setBackgroundColor(color);
		}
	}

	@Override
	public void onFontPicked(Object font) {
		// font.toString() must name an asset path such as an entry of fontPaths; createFromAsset
		// throws when that asset does not exist.
		editText.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	public void addSticker(int res) {
		StickerView sticker = new StickerView(this);
		sticker.setImageResource(res);
		// Each sticker gets its own listener, which knows which view to act on when its controls
		// are used.
		sticker.setOperationListener(new StickerEditListener(this, sticker));
		// Every sticker fills the container, so it can be dragged anywhere over the frame.
		stickerContainer.addView(sticker, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER));
		// The list keeps add order, matching the order in which views were added to the container.
		stickers.add(sticker);
		// Selecting the new sticker takes edit mode from the previous one and brings it to the
		// front.
		selectSticker(sticker);
		// stickerDialog must be non-null here; it is dismissed only while it is showing.
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// The view supplies the window token, so it must be attached to a window for the keyboard
		// to close.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * An unmeasured view is measured and laid out at the origin before drawing; a measured one is
	 * drawn at its current bounds.
	 */
	public static Bitmap captureView(View view) {
		// MeasureSpec.UNSPECIFIED is 0, so each raw spec here means size 0 in unspecified mode,
		// letting the view take its natural size.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		// A view with positive measured height must already be laid out, since getWidth and
		// getHeight come from layout; a zero width makes createBitmap throw.
		Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bmp));
		return bmp;
	}

	/** When no ad is ready, nothing is shown and a load is started for the next call. */
	final void showInterstitial() {
		// The null check lets this run even before onCreate has created the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			// Each request is tagged for child-directed treatment.
			interstitialAd.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		}
	}
}
