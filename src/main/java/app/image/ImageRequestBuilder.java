package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i3.f_2;
import i3.h_2;
import i3.m_2;

import l3.l_2;

import s3.k_2;

/**
 * RequestBuilder subclass whose overrides cast the superclass result back to ImageRequestBuilder,
 * so chained calls keep this type.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {
    public final ImageRequestBuilder<TranscodeType> C(m_2<Bitmap> tr) {
        return (ImageRequestBuilder<TranscodeType>) D(tr, true);
    }

    /**
     * Same value for width and height, e.g. sizeSquare(200) asks for 200 by 200.
     */
    public final ImageRequestBuilder<TranscodeType> sizeSquare(int size) {
        return (ImageRequestBuilder<TranscodeType>) s(size, size);
    }

    public ImageRequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public final b4.a_2 A(f_2 sy) {
        return (ImageRequestBuilder<TranscodeType>) super.A(sy);
    }

    @Override
    public final b4.a_2 B(boolean fl) {
        // The argument is ignored: the superclass always receives true, whatever fl is.
        return (ImageRequestBuilder<TranscodeType>) super.B(true);
    }

    @Override
    public final b4.a_2 G(m_2[] cq) {
        return (ImageRequestBuilder<TranscodeType>) super.G(cq);
    }

    @Override
    public final b4.a_2 H() {
        return (ImageRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public final RequestBuilder I(b4.f_2 lis) {
        // Calls the superclass for its effect but returns this builder rather than its result.
        super.I(lis);
        return this;
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder<TranscodeType>) super.L_3();
    }

    @Override
    public final RequestBuilder O(b4.f_2 listener) {
        return (ImageRequestBuilder<TranscodeType>) super.O(listener);
    }

    @Override
    public final RequestBuilder R(Uri ur) {
        // Stores the Uri as the model in F and sets J; the superclass R is not called.
        F = ur;
        J = true;
        return this;
    }

    @Override
    public final RequestBuilder P(Bitmap bm) {
        return (ImageRequestBuilder<TranscodeType>) super.P(bm);
    }

    @Override
    public final RequestBuilder Q(Drawable dw) {
        return (ImageRequestBuilder<TranscodeType>) super.Q(dw);
    }

    @Override
    public final RequestBuilder S(Integer in) {
        return (ImageRequestBuilder<TranscodeType>) super.S(in);
    }

    @Override
    public final RequestBuilder T(Object model) {
        // Same as R: the model goes into F and J is set, bypassing the superclass.
        F = model;
        J = true;
        return this;
    }

    @Override
    public final RequestBuilder U(String s) {
        // Same pattern for a String model.
        F = s;
        J = true;
        return this;
    }

    @Override
    public final RequestBuilder Y(RequestBuilder request) {
        // Stores the given request in H and returns this; the superclass Y is not called.
        H = request;
        return this;
    }

    public final ImageRequestBuilder<TranscodeType> a(b4.a_2<?> b4b) {
        return (ImageRequestBuilder<TranscodeType>) super.a(b4b);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> e() {
        return (ImageRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> j(l_2 imar) {
        return (ImageRequestBuilder<TranscodeType>) super.j(imar);
    }

    public final ImageRequestBuilder<TranscodeType> transformMulti(m_2<Bitmap>... t) {
        // Same as G, typed to take Bitmap transformations as varargs.
        return (ImageRequestBuilder<TranscodeType>) super.G(t);
    }

    public final b4.a_2 overrideSizeDefault() {
        // Passes Integer.MIN_VALUE as both sides, the value Glide uses as Target.SIZE_ORIGINAL.
        return sizeSquare(Integer.MIN_VALUE);
    }

    @Override
    public final RequestBuilder L_3() {
        return (ImageRequestBuilder<TranscodeType>) super.L_3();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> s(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @Override
    public final b4.a_2 f() {
        return (ImageRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> t(int id) {
        return (ImageRequestBuilder<TranscodeType>) super.t(id);
    }

    @Override
    public final b4.a_2 h_5() {
        // Delegates to L_3, as clone does, not to the superclass h_5.
        return (ImageRequestBuilder<TranscodeType>) super.L_3();
    }

    @Override
    public final b4.a_2 i(Class klass) {
        return (ImageRequestBuilder<TranscodeType>) super.i(klass);
    }

    @Override
    public final b4.a_2 k(k_2 dec) {
        return (ImageRequestBuilder<TranscodeType>) super.k(dec);
    }

    @Override
    public final b4.a_2 n() {
        return (ImageRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public final b4.a_2 p() {
        return (ImageRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public final b4.a_2 q() {
        return (ImageRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public final b4.a_2 u(Drawable dr) {
        return (ImageRequestBuilder<TranscodeType>) super.u(dr);
    }

    @Override
    public final b4.a_2 v() {
        return (ImageRequestBuilder<TranscodeType>) super.v();
    }

    @Override
    public final b4.a_2 z(h_2 c, Object l) {
        return (ImageRequestBuilder<TranscodeType>) super.z(c, l);
    }
}
