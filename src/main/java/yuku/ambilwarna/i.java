package yuku.ambilwarna;

/**
 * Listener of the colour dialog a: a(a) on cancel, a(a, int) with the picked colour on OK.
 */
public interface i {

    void a(a dialog);

    void a(a dialog, int color);
}
