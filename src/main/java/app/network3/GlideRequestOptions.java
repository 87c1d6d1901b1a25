package app.network3;

import S.l_2;

import Z.n_2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Request options whose builder methods return this subclass.
 */

public final class GlideRequestOptions extends i0.h_2 {

    /**
     * Each override casts the superclass result to this class, so a call returning another class
     * throws ClassCastException.
     */
    @Override
    public final i0.a_2 a(i0.a_2 arg) {
        return (GlideRequestOptions) super.a(arg);
    }

    /**
     * Merges the given options into this instance; GlideRequestManager uses it to convert options
     * of the base class.
     */
    public final GlideRequestOptions applyOptions(i0.h_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final i0.a_2 M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public final i0.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final i0.a_2 e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public final i0.a_2 f_4() {
        return (GlideRequestOptions) super.f_4();
    }

    @Override
    public final Object clone() {
        // Returns the same as f_4.
        return (GlideRequestOptions) super.f_4();
    }

    @Override
    public final i0.a_2 g(Class arg) {
        return (GlideRequestOptions) super.g(arg);
    }

    @Override
    public final i0.a_2 h(l_2 arg) {
        return (GlideRequestOptions) super.h(arg);
    }

    @Override
    public final i0.a_2 J(Z.e arg) {
        return (GlideRequestOptions) I(arg, true);
    }

    @Override
    public final i0.a_2 E(Q.e arg) {
        return (GlideRequestOptions) super.E(arg);
    }

    @Override
    public final i0.a_2 D(Q.g option, Object arg) {
        return (GlideRequestOptions) super.D(option, arg);
    }

    @Override
    public final i0.a_2 F(boolean arg) {
        // The argument is ignored; true is always passed.
        return (GlideRequestOptions) super.F(true);
    }

    @Override
    public final i0.a_2 G(Resources.Theme arg) {
        return (GlideRequestOptions) super.G(arg);
    }

    @Override
    public final i0.a_2 i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final i0.a_2 z() {
        return (GlideRequestOptions) super.z();
    }

    @Override
    public final i0.a_2 t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final i0.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final i0.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final i0.a_2 y(Drawable arg) {
        return (GlideRequestOptions) super.y(arg);
    }

    @Override
    public final i0.a_2 k(Drawable arg) {
        return (GlideRequestOptions) super.k(arg);
    }

    @Override
    public final i0.a_2 w(int arg0, int arg1) {
        return (GlideRequestOptions) super.w(arg0, arg1);
    }

    @Override
    public final i0.a_2 x(int arg) {
        return (GlideRequestOptions) super.x(arg);
    }

    @Override
    public final i0.a_2 j(n_2 arg) {
        // Stores the argument under the option key n_2.g_3.
        return (GlideRequestOptions) D(n_2.g_3, arg);
    }

    @Override
    public final i0.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final i0.a_2 q() {
        // Sets u directly and returns this without calling the superclass q.
        u = true;
        return this;
    }

}
