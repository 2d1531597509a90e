/*
 * Hosts the screen where a user loads a picture, marks a cut area on it and saves the result. An
 * image arriving as intent data or as a shared stream is scaled to fit within 90% of the cut view
 * and shown in a crop dialog whose OK hands it to the cut view. Once the cut view reports a cut
 * area, the advance item starts edit mode, and whether the zoom view is visible decides if the
 * options menu is done_menu or tutorial_menu. Saving needs write permission under request code 10
 * and copies the zoom view's selected layer into a global before the output file is made. The
 * fragment back stack count decides whether back and home leave edit mode or ask before quitting.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.Global;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.Mainslash;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.Cutter_View;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.Cutter_Zoom_view;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraseFileHelper;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.StoragePermission;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragments.CutMenuFragment;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom.ZoomListener;

import java.io.File;

public class Main_Cutter extends AppCompatActivity implements ZoomListener, CutterCallback {

    @Override
    public void setTopBound(boolean action) {

    }

    @Override
    public void setRightBound(boolean action) {

    }

    @Override
    public void setLeftBound(boolean action) {

    }

    @Override
    public void setBottomBound(boolean action) {

    }

    @Override
    public void setMoveEnabled(boolean action) {

    }

    @Override
    public void setZoomEnabled(boolean action) {

    }

    @Override
    public void setResetEnabled(boolean b) {
    }

    /**
     * Both views are looked up in onCreate after setContentView, so they are null until then;
     * cutView gets this activity as its zoom control before any image is loaded.
     */
    Cutter_Zoom_view zoomView;
    Cutter_View cutView;
    /**
     * Set by showCropDialog to the bitmap read back from the dialog's image view, so it always
     * holds the most recent image shown for cropping.
     */
    Bitmap bit;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        new StringBuilder().append("EditionActivity.onKeyUp ").append(keyCode);
        // While the back stack count is nonzero, releasing any key, not only back, leaves edit mode, and the
        // event still reaches super. The exit dialog appears only when the value is zero and back
        // is pressed.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            setEditMode(false);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showExitDialog();
                // Returning true consumes the key, so super never handles this back press and the
                // activity stays open until the dialog's OK listener acts.
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to back?");
        // Not cancelable, so the back key or an outside touch can't dismiss the prompt; only OK or
        // CANCEL closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new StartMainslashClickListener(this));
        builder.setNegativeButton("CANCEL", new IgnoreDialogClickListener(this));
        builder.show();
    }

    /**
     * Both showVideoDialog and showCropDialog overwrite this field, so it refers only to the
     * dialog opened last.
     */
    androidx.appcompat.app.AlertDialog dial;
    private boolean busy = false;
    @SuppressLint({"InflateParams"})
    final void showVideoDialog(boolean showFlag) {

        // The tutorial clip is read from the app's raw resources through an android.resource URI
        // built from the package name and resource id.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tuts_cut_out);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.video_dialog, null);

        VideoView videoViews = view.findViewById(R.id.mVideoView1);
        videoViews.setVideoURI(videoUri);
        videoViews.setZOrderOnTop(true);
        videoViews.setOnPreparedListener(new PlayOnPreparedListener(this));

        CheckBox chk = view.findViewById(R.id.chk1);
        // The tutorial menu item passes false, which removes the checkbox, so its listener is only
        // attached when a caller passes true.
        if (showFlag) {
            chk.setOnCheckedChangeListener(new CheckedChangeListener(this));
        } else {
            chk.setVisibility(View.GONE);
        }

        builder.setView(view);
        builder.setPositiveButton("OK", new DismissDialogClickListener(this));
        this.dial = builder.create();
        this.dial.setOnDismissListener(new DialogDismissListener(this));
        this.dial.show();

    }

    @SuppressLint({"InflateParams"})
    private boolean showCropDialog(Cutter_View cutView, Bitmap bitmap) {
        StringBuilder path = new StringBuilder().append("android.resource://").append(getPackageName()).append("/");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.crop_pic_gallerys, null);

        ImageView imageView = view.findViewById(R.id.imgMainImages);
        // The bitmap is wrapped in a drawable and then read back, so bit and drawable refer to the
        // drawable's bitmap that the image view shows.
        imageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        drawable = (BitmapDrawable) imageView.getDrawable();
        this.bit = drawable.getBitmap();
        ImageView vertical = view.findViewById(R.id.dialog_btn_verticle);
        vertical.setOnClickListener(new ImageEffectClickListener(this, imageView));

        ImageView horizontal = view.findViewById(R.id.dialog_btn_horizontal);
        horizontal.setOnClickListener(new ImageEraseClickListener(this, imageView));

        ImageView rotate = view.findViewById(R.id.dialog_btn_rotate);
        rotate.setOnClickListener(new ImageOutlineClickListener(this, imageView));

        builder.setView(view);
        // The OK listener gets the image view and the target cut view, so whatever the three
        // buttons left in the image view is what it can pass on.
        builder.setPositiveButton("OK", new ApplyDialogListener(this, imageView, cutView));
        this.dial = builder.create();
        // The dialog can't be cancelled or closed by an outside touch, so only OK closes it and
        // applies the result to cutView.
        this.dial.setCanceledOnTouchOutside(false);
        this.dial.setCancelable(false);
        this.dial.setOnDismissListener(new DialogDismissListener(this));
        this.dial.show();

        return false;
    }

    BitmapDrawable drawable;

    Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors top to bottom. createBitmap applies the matrix with filtering
        // and returns a new bitmap of the same size.
        matrix.preScale(1.0f, -1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // An x scale of -1 mirrors left to right, leaving width and height unchanged.
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A 90 degree rotation swaps the sides, so a 400x300 bitmap comes back as 300x400.
        matrix.postRotate(90);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Built when the field is initialized, with this activity passed in; getNavigationListener
     * hands out this one instance.
     */
    private com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener navListener = new DrawModeNavListener(this);

    public com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener getNavigationListener() {
        return navListener;
    }

    @Override
    protected void onDestroy() {
        // Timers in the cut view are stopped before the activity is torn down. The null check
        // covers a destroy that comes before onCreate assigned the field.
        if (cutView != null) {
            cutView.stopTimers();
        }
        super.onDestroy();
    }

    public void replaceBottomFragment(Fragment fragment, boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag lets the menu fragment be found again by name. Only calls that pass true
            // grow the back stack count that onKeyUp and the home item test.
            transaction.replace(R.id.frameBottomBar, fragment, "MENU_INFERIOR");
            if (addToBackStack) transaction.addToBackStack(null);
            transaction.commit();
        } catch (Throwable exception) {
            // A failed transaction, such as a commit after state has been saved, is only logged,
            // and the bottom bar keeps its current fragment.
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The zoom view's visibility picks the menu; setEditMode(false) hides the view and
        // invalidates the menu so this runs again and returns to tutorial_menu.
        if (findViewById(R.id.mCutZoomView).getVisibility() == View.VISIBLE) {
            getMenuInflater().inflate(R.menu.done_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.tutorial_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean actionFlag = true;
        int id = item.getItemId();
        StringBuilder stringBuilder = new StringBuilder().append("CutActivity.onOptionsItemSelected stackCount : ").append(getSupportFragmentManager().getBackStackEntryCount());
        if (id == R.id.save) {
            // Request code 10 here must match the code onRequestPermissionsResult checks. When the
            // check returns false, nothing is saved in this call.
            if (StoragePermission.checkWritePermission(this, 10)) {
                saveFile();
            }
        } else if (id == R.id.advance) {
            // Edit mode only starts once the cut view has a cut area; otherwise a help dialog with
            // the error title and path message is shown instead.
            if (this.cutView.hasCutArea()) {
                setEditMode(true);
            } else {
                showHelpDialog(getString(R.string.e_rror),getString(R.string.path_gallerys));
            }
            actionFlag = super.onOptionsItemSelected(item);
        }else if (id == android.R.id.home) {
            stringBuilder = new StringBuilder().append("CutActivity.onOptionsItemSelected COUNT : ").append(getSupportFragmentManager().getBackStackEntryCount());
            // When the back stack count is exactly 1, home pops back and leaves edit mode. Any other value asks
            // before leaving the screen.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                popBackStack();
                this.setEditMode(false);
            } else {
                 showExitDialog();
            }
        } else if (id == R.id.tutorial) {
            showVideoDialog(false);
            actionFlag = super.onOptionsItemSelected(item);
        } else {
            actionFlag = super.onOptionsItemSelected(item);
        }
        return actionFlag;
    }

    private void popBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the count drops to zero
        // whatever it was.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 matches the request made in onOptionsItemSelected. grantResults is empty when the
        // request is cancelled, so the length is checked before reading index 0.
        if ((requestCode == 10) && (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            saveFile();
        }
    }

    private void saveFile() {

        ProgressDialog mProgrssDialog = new ProgressDialog(this);
        mProgrssDialog.setMessage("Saving file...");
        // The progress dialog is shown before the task starts and is handed to the task along with
        // this activity.
        mProgrssDialog.show();
        new SaveFileTask(this, mProgrssDialog).execute();
    }

    final File prepareOutputFile() {

        // The global is set before the output file is created, so it holds the selected layer's
        // bitmap by the time a caller gets the file.
        Global.selectedBitmap = zoomView.getSelectedLayer().getBitmap();
        return new EraseFileHelper().outputFile();
    }

    private void setEditMode(boolean editMode) {
        if (editMode) {
            // Entering edit mode only starts the load task here; leaving it undoes the visible
            // state at once.
            new BitmapLoadTask(this).execute();
        } else {
            showButtons();
            zoomView.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }
    }

    final void hideButtons() {
        findViewById(R.id.btnOpen).setVisibility(View.GONE);
        findViewById(R.id.btnWrap).setVisibility(View.GONE);
        findViewById(R.id.btnZoom).setVisibility(View.GONE);
    }

    private void showButtons() {
        findViewById(R.id.btnOpen).setVisibility(View.VISIBLE);
        findViewById(R.id.btnWrap).setVisibility(View.VISIBLE);
        findViewById(R.id.btnZoom).setVisibility(View.VISIBLE);
    }

    @Override
    public GetLayer getCutLayer() {
        // The zoom view is found by id on each call rather than through the zoomView field; both
        // point to the same view once onCreate has run.
        return ((Cutter_Zoom_view) findViewById(R.id.mCutZoomView)).getSelectedLayer();
    }

    @Override
    public void processImage() {
        ((Cutter_Zoom_view) findViewById(R.id.mCutZoomView)).invalidate();
    }

    public Bitmap getCutBitmap() {
        // The bitmap comes from the cut view's current path.
        return this.cutView.getBitmapFromPath();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(int color) {
        // setStatusBarColor exists from API 21, and it only takes effect when the window draws the
        // system bar backgrounds, hence the flag set first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
        setContentView(R.layout.cut_pathsviews);

        setStatusBarColor(getResources().getColor(R.color.app_color));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_color)));
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Select Cut Photo & Erase</font>"));

        // The first menu fragment is not added to the back stack, so the count starts at zero and
        // back shows the exit dialog.
        replaceBottomFragment(new CutMenuFragment(), false);

        this.cutView = this.findViewById(R.id.mCutView);
        this.cutView.setZoomControl(this);
        this.zoomView = this.findViewById(R.id.mCutZoomView);

        Intent intent = getIntent();
        Uri imageViewUri = intent.getData();
        if (imageViewUri != null) {
            loadUri(imageViewUri);
        }
        // handleIntent only loads when the intent has no data, so it never loads a second image
        // after the data branch above has run.
        handleIntent();

        wrapButton = findViewById(R.id.btnWrap);
        zoomButton = findViewById(R.id.btnZoom);
        openButton = findViewById(R.id.btnOpen);

        wrapButton.setOnClickListener(new ResetClickListener(this));
        // The open button is looked up here but gets no listener in this method.
        zoomButton.setOnClickListener(new CutterClickListener(this));
    }

    private ImageView zoomButton, wrapButton, openButton;

    private void loadUri(Uri uri) {
        // The runnable goes through the cut view's message queue instead of running inside
        // onCreate, before the view has been measured.
        this.cutView.post(new RectDrawRunnable(this, uri));
    }

    private void handleIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // A SEND or VIEW intent with a type but no data URI carries its image in EXTRA_STREAM.
        if ((Intent.ACTION_SEND.equals(action) || Intent.ACTION_VIEW.equals(action)) && type != null && intent.getData() == null) {
            loadUri((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    // Scales the bitmap to the given bounds while keeping its aspect ratio.
    public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Small images are scaled up to the side that limits them, not kept as they are. With
        // bounds 900x1600: 2000x1000 becomes 900x450, 500x400 becomes 900x720, and 300x600
        // becomes 800x1600. Sizes are truncated to int, and filtering is off.
        float width = (float) maxWidth;
        float height = (float) maxHeight;
        float sourceWidth = (float) bitmap.getWidth();
        float sourceHeight = (float) bitmap.getHeight();
        float imageAspect = sourceWidth / sourceHeight;
        float inverseAspect = sourceHeight / sourceWidth;
        if (sourceWidth > width) {
            if (width * inverseAspect > height) {
                width = height * imageAspect;
            } else {
                height = width * inverseAspect;
            }
        } else if (sourceHeight > height) {
            float scaledWidth = height * imageAspect;
            if (scaledWidth > width) {
                height = width * inverseAspect;
            } else {
                width = scaledWidth;
            }
        } else if (width * inverseAspect <= height) {
            height = width * inverseAspect;
        } else {
            width = height * imageAspect;
        }

        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
    }

    void loadBitmap(Cutter_View cutView, Uri imageUri) {
        String imagePath = Mainslash.getPathFromUri(this.getApplicationContext(), imageUri);
        Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
        if (originalBitmap != null) {
            // Each bound is the measured size less a tenth by integer division, so a 1080x1920
            // view gives bounds of 972x1728.
            Bitmap scaledBitmap = scaleToFit(originalBitmap, cutView.getMeasuredWidth() - (cutView.getMeasuredWidth() / 10), cutView.getMeasuredHeight() - (cutView.getMeasuredHeight() / 10));
            showCropDialog(cutView, scaledBitmap);
        } else {
            // decodeFile returns null whenever it can't decode the file, and every such case ends
            // with this toast and closes the activity.
            Toast.makeText(this.getApplicationContext(), "Image is too large !!! try again", Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    public void showMessageDialog(String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(false);
        // Non-cancelable with a single OK button, so the user must confirm before the dialog goes
        // away.
        builder.setPositiveButton(android.R.string.ok, new NoopDialogClickListener(this));
        builder.show();
    }

    /**
     * The exception class name is the title and its message is the body. finishOnClick is passed to the OK
     * listener.
     */
    public void showErrorDialog(Throwable exception, boolean finishOnClick) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(exception.getMessage());
        builder.setTitle(exception.getClass().getName());
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new FinishOnClickListener(this, finishOnClick));
        builder.show();
    }

    public void showHelpDialog(String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(false);
        // The positive button carries the help label and the negative button carries cancel, and
        // neither the back key nor an outside touch can close the dialog.
        builder.setPositiveButton(R.string.help_str, new DialogNegativeListener(this));
        builder.setNegativeButton(android.R.string.cancel, new EmptyDialogListener(this));
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
