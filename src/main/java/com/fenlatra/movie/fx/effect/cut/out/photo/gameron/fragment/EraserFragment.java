/*
 * Shows the eraser controls for the cut layer supplied by the hosting activity, which must
 * implement CutterCallback or the cast in onCreateView throws. onCreateView wires a radius seek
 * bar and the reset, undo and redo buttons to listeners that share this fragment, the layer and
 * its EraserEffect. It also registers the fragment with the zoom view so onEraserChanged can
 * refresh the buttons. updateButtons is the shared path every listener uses to match the buttons
 * to the effect's history.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.Cutter_Zoom_view;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.EraserListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.ImageRound;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraserEffect;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.CutterCallback;

public class EraserFragment extends Fragment implements EraserListener {
    @Override
    public void onEraserChanged(boolean canUndo, boolean canRedo) {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentBottomEraserOptions.updateFragment canUndo : ");
        sb.append(canUndo);
        sb.append(" canRedo : ");
        sb.append(canRedo);
        // getView() is null before the view exists and after it is destroyed; updateButtons then
        // does nothing.
        updateButtons(getView(), canUndo, canRedo);
    }

    final void updateButtons(View view, boolean canUndo, boolean canRedo) {
        if (view != null) {
            view.findViewById(R.id.erase_undo).setEnabled(canUndo);
            view.findViewById(R.id.erase_redo).setEnabled(canRedo);
            // Disabled buttons are also dimmed to 0.2 alpha so their state is visible, and enabled
            // ones return to full opacity.
            if (canUndo) {
                view.findViewById(R.id.erase_undo).setAlpha(1.0f);
            } else {
                view.findViewById(R.id.erase_undo).setAlpha(0.2f);
            }
            if (canRedo) {
                view.findViewById(R.id.erase_redo).setAlpha(1.0f);
            } else {
                view.findViewById(R.id.erase_redo).setAlpha(0.2f);
            }
            view.findViewById(R.id.erase_undo).invalidate();
            view.findViewById(R.id.erase_redo).invalidate();
        }
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lu_eraser, container, false);
        CutterCallback cutterCallback = (CutterCallback) getActivity();
        FragmentActivity activity = getActivity();
        // Without a cut layer, the inflated layout is returned with no listeners attached.
        if (cutterCallback != null && cutterCallback.getCutLayer() != null) {
            cutterCallback.processImage();
            Toast.makeText(activity, R.string.earas_pics, Toast.LENGTH_SHORT).show();
            final GetLayer cutLayer = cutterCallback.getCutLayer();
            Cutter_Zoom_view zoomView = (Cutter_Zoom_view) activity.findViewById(R.id.mCutZoomView);
            if (zoomView != null) {
                zoomView.setEraserFragment(this);
            }
            if (cutLayer != null && cutLayer.getState() != null) {
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) root.findViewById(R.id.erase_seekbar);
                TextView textView = (TextView) root.findViewById(R.id.erase_textview);
                final ImageRound imageRound = (ImageRound) root.findViewById(R.id.round_image_view);
                float eraserRadius = cutLayer.getState().getEraserRadius();
                // The layer stores the radius as a fraction and the seek bar shows it times 100,
                // so 0.25 becomes 25; finer fractions are truncated.
                Integer progress = Integer.valueOf((int) (eraserRadius * 100.0f));
                // setProgress runs before the listener is attached, so this initial value is not
                // written back to the layer.
                appCompatSeekBar.setProgress(progress.intValue());
                imageRound.setRadius(eraserRadius);
                textView.setText(progress.toString());
                textView.invalidate();
                // The same editor instance goes to each button listener, which reads canUndo and
                // canRedo from it after every click. With a null editor, the buttons keep the
                // state they had in the layout.
                EraserEffect editor = cutLayer.getEditor();
                if (editor != null) {
                    updateButtons(root, editor.canUndo(), editor.canRedo());
                }
                appCompatSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this, imageRound, cutLayer, textView));
                root.findViewById(R.id.erase_restore).setOnClickListener(new ResetClickListener(this, cutterCallback, cutLayer, editor, root));
                root.findViewById(R.id.erase_undo).setOnClickListener(new UndoClickListener(this, cutterCallback, cutLayer, editor, root));
                root.findViewById(R.id.erase_redo).setOnClickListener(new RedoClickListener(this, cutterCallback, cutLayer, editor, root));
            }
        }
        return root;
    }
}
