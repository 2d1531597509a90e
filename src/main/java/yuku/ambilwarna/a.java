package yuku.ambilwarna;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Color picker dialog that keeps the color as hue, saturation and value in m_2, with alpha kept
 * apart in n.
 */
public class a {

    final AlertDialog a;
    final View c;
    final AmbilWarnaSquare d;
    final ImageView e;
    final View h;
    final View g;
    final ImageView j;
    final ViewGroup l_2;

    final View i;
    final ImageView f;
    final ImageView k_2;

    final i b;


    // hue, saturation and value of the current color
    final float[] m_2 = new float[3];


    int n;
    final boolean o;



    @SuppressLint("NewApi")
	public a(Context context, int color, boolean showAlpha, i listener) {

        this.o = showAlpha;
        this.b = listener;

        // Without the alpha bar the color is forced opaque; for example, 0x00336699 becomes
        // 0xff336699.
        if (!showAlpha) {
            color |= 0xff000000;
        }

        Color.colorToHSV(color, m_2);
        // HSV holds no alpha, so it is stored separately in the range 0 to 255.
        n = Color.alpha(color);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ambilwarna_dialog, null);
        c = view.findViewById(R.id.ambilwarna_viewHue);
        d = (AmbilWarnaSquare) view.findViewById(R.id.ambilwarna_viewSatBri);
        e = (ImageView) view.findViewById(R.id.ambilwarna_cursor);
        g = view.findViewById(R.id.ambilwarna_oldColor);
        h = view.findViewById(R.id.ambilwarna_newColor);
        j = (ImageView) view.findViewById(R.id.ambilwarna_target);
        l_2 = (ViewGroup) view.findViewById(R.id.ambilwarna_viewContainer);
        i = view.findViewById(R.id.ambilwarna_overlay);
        f = (ImageView) view.findViewById(R.id.ambilwarna_alphaCursor);
        k_2 = (ImageView) view.findViewById(R.id.ambilwarna_alphaCheckered);

        i.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
        f.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
        k_2.setVisibility(showAlpha ? View.VISIBLE : View.GONE);

        // The square is drawn for the starting hue, and both swatches begin with the same color.
        d.setHue(f());
        g.setBackgroundColor(color);
        h.setBackgroundColor(color);

        c.setOnTouchListener(new b(this));

        // The alpha bar takes touches only when alpha is shown.
        if (showAlpha) {
            k_2.setOnTouchListener(new c(this));
        }

        d.setOnTouchListener(new d(this));

        a = new AlertDialog.Builder(context, R.style.AlertDialogDanger)
        .setPositiveButton(android.R.string.ok, new e(this))
        .setNegativeButton(android.R.string.cancel, new f(this))
        .setOnCancelListener(new g(this))
        .create();

        a.setView(view, 0, 0, 0, 0);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new h(this, view));
    }

    // positions the cursor on the hue bar
    protected void a() {
        // Hue runs bottom to top. With a height of 200, hue 90 gives y 150 and hue 360 gives y 0.
        float y = c.getMeasuredHeight() - f() * c.getMeasuredHeight() / 360.f;

        // Hue 0 would sit at the bottom, so it moves to the top with 360, which is the same color.
        if (y == c.getMeasuredHeight()) y = 0.f;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) e.getLayoutParams();
        // Margins centre the cursor on the point and subtract the container padding, because
        // margins start inside it.
        layoutParams.leftMargin = (int) (c.getLeft() - Math.floor(e.getMeasuredWidth() / 2) - l_2.getPaddingLeft());
        layoutParams.topMargin = (int) (c.getTop() + y - Math.floor(e.getMeasuredHeight() / 2) - l_2.getPaddingTop());
        e.setLayoutParams(layoutParams);
    }

    // positions the target on the saturation/brightness square
    protected void b() {
        // Saturation runs left to right and value runs bottom to top. With a width of 200,
        // saturation 0.25 gives x 50, and value 1 gives the top edge.
        float x = h() * d.getMeasuredWidth();
        float y = (1 - i()) * d.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) j.getLayoutParams();
        layoutParams.leftMargin = (int) (d.getLeft() + x - Math.floor(j.getMeasuredWidth() / 2) - l_2.getPaddingLeft());
        layoutParams.topMargin = (int) (d.getTop() + y - Math.floor(j.getMeasuredHeight() / 2) - l_2.getPaddingTop());
        j.setLayoutParams(layoutParams);
    }

    // positions the cursor on the alpha bar
    protected void c() {
        int alphaWarnaAlphaCheckered = k_2.getMeasuredHeight();
        // Alpha 255 sits at the top and 0 at the bottom. With a height of 255, alpha 51 gives y
        // 204.
        float y = alphaWarnaAlphaCheckered - (g() * alphaWarnaAlphaCheckered / 255.f);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) f.getLayoutParams();
        layoutParams.leftMargin = (int) (k_2.getLeft() - Math.floor(f.getMeasuredWidth() / 2) - l_2.getPaddingLeft());
        layoutParams.topMargin = (int) (k_2.getTop() + y - Math.floor(f.getMeasuredHeight() / 2) - l_2.getPaddingTop());
        f.setLayoutParams(layoutParams);
    }


    // current color as ARGB
    final int e() {
        final int argb = Color.HSVToColor(m_2);
        // Keeps the RGB from HSV and puts n in the top byte, so n must stay within 0 to 255. For
        // example, n 128 with pure red gives 0x80ff0000.
        return n << 24 | (argb & 0x00ffffff);
    }


    // hue
    final float f() {
        return m_2[0];
    }

    // alpha
    private float g() {
        return n;
    }

    // saturation
    private float h() {
        return m_2[1];
    }

    // value (brightness)
    private float i() {
        return m_2[2];
    }

    // sets the hue
    private void a(float hue) {
        m_2[0] = hue;
    }

    // sets the saturation
    final void b(float saturation) {
        m_2[1] = saturation;
    }

    // sets the alpha
    private void a(int alpha) {
        this.n = alpha;
    }

    // sets the value (brightness)
    final void c(float value) {
        m_2[2] = value;
    }

    // shows the dialog
    public void d() {
        a.show();
    }


    // paints the alpha overlay with a gradient of the current color
    final void j() {
        // Fades from the opaque current color at the top to transparent at the bottom, matching
        // c(), where the top is alpha 255.
        i.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.HSVToColor(m_2), 0x0 }));
    }

}
