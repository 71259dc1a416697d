package app.image;

import android.graphics.drawable.Drawable;

import b4.g_2;

import i3.f_2;
import i3.h_2;
import i3.m_2;

import l3.l_2;

import s3.k_2;

/**
 * Each override delegates to the superclass and casts the result to ImageRequestOptions, so
 * chained calls stay on this subtype.
 */
public final class ImageRequestOptions extends g_2 {
    @Override
    public final b4.a_2 C(m_2 tran) {
        return (ImageRequestOptions) D(tran, true);
    }

    @Override
    public final b4.a_2 A(f_2 sy) {
        return (ImageRequestOptions) super.A(sy);
    }

    @Override
    public final b4.a_2 B(boolean is) {
        return (ImageRequestOptions) super.B(is);
    }

    @Override
    @SafeVarargs
    public final b4.a_2 G(m_2... tf) {
        return (ImageRequestOptions) super.G(tf);
    }

    @Override
    public final b4.a_2 H() {
        return (ImageRequestOptions) super.H();
    }

    /**
     * Returns the merged result as this type; ImageRequestManager.u relies on that return type.
     */
    @Override
    public final ImageRequestOptions a(b4.a_2<?> other) {
        return (ImageRequestOptions) super.a(other);
    }

    @Override
    public final Object clone() {
        // clone goes through h_5, as the h_5 override does, not through Object.clone.
        return (ImageRequestOptions) super.h_5();
    }

    @Override
    public final b4.a_2 d() {
        return (ImageRequestOptions) super.d();
    }

    @Override
    public final b4.a_2 h_5() {
        return (ImageRequestOptions) super.h_5();
    }

    @Override
    public final b4.a_2 i(Class resourceClass) {
        return (ImageRequestOptions) super.i(resourceClass);
    }

    @Override
    public final b4.a_2 j(l_2 cs) {
        return (ImageRequestOptions) super.j(cs);
    }

    @Override
    public final b4.a_2 k(k_2 dec) {
        return (ImageRequestOptions) super.k(dec);
    }

    @Override
    public final b4.a_2 m() {
        // Sets the flag t directly and returns this; the superclass m is not called.
        t = true;
        return this;
    }

    @Override
    public final b4.a_2 n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final b4.a_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final b4.a_2 q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    public final b4.a_2 s(int w, int h) {
        return (ImageRequestOptions) super.s(w, h);
    }

    @Override
    public final b4.a_2 t(int id) {
        return (ImageRequestOptions) super.t(id);
    }

    @Override
    public final b4.a_2 u(Drawable draw) {
        return (ImageRequestOptions) super.u(draw);
    }

    @Override
    public final b4.a_2 v() {
        return (ImageRequestOptions) super.v();
    }

    @Override
    public final b4.a_2 z(h_2 c, Object l) {
        return (ImageRequestOptions) super.z(c, l);
    }
}
