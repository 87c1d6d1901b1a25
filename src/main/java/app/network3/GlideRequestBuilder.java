package app.network3;

import S.l_2;

import Z.n_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.j_2;

import java.io.File;

/**
 * Request builder whose builder methods return this subclass.
 */

public final class GlideRequestBuilder extends j_2 {

    /**
     * GlideRequestManager.a passes its fields d and e, itself, and the resource class.
     */
    public GlideRequestBuilder(com.bumptech.glide.b_2 arg0, com.bumptech.glide.l_2 arg1, Class arg2, Context arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    /**
     * Each override casts the superclass result to this class, so a call returning another class
     * throws ClassCastException.
     */
    @Override
    public final i0.a_2 a(i0.a_2 arg) {
        // Routes through O_3 rather than the superclass a.
        return (GlideRequestBuilder) super.O_3(arg);
    }

    @Override
    public final i0.a_2 M() {
        return (GlideRequestBuilder) super.M();
    }

    @Override
    public final i0.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final i0.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final i0.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final Object clone() {
        // Both clone and f_4 delegate to R_4.
        return (GlideRequestBuilder) super.R_4();
    }

    @Override
    public final i0.a_2 f_4() {
        return (GlideRequestBuilder) super.R_4();
    }

    @Override
    public final i0.a_2 g(Class arg) {
        return (GlideRequestBuilder) super.g(arg);
    }

    @Override
    public final i0.a_2 h(l_2 arg) {
        return (GlideRequestBuilder) super.h(arg);
    }

    @Override
    public final i0.a_2 H() {
        return (GlideRequestBuilder) super.H();
    }

    @Override
    public final i0.a_2 J(Z.e arg) {
        // Passes true as the second argument to I.
        return (GlideRequestBuilder) I(arg, true);
    }

    @Override
    public final i0.a_2 E(Q.e arg) {
        return (GlideRequestBuilder) super.E(arg);
    }

    @Override
    public final i0.a_2 D(Q.g option, Object arg) {
        return (GlideRequestBuilder) super.D(option, arg);
    }

    @Override
    public final i0.a_2 F(boolean arg) {
        // The argument is ignored; true is always passed.
        return (GlideRequestBuilder) super.F(true);
    }

    @Override
    public final i0.a_2 G(Resources.Theme arg) {
        return (GlideRequestBuilder) super.G(arg);
    }

    @Override
    public final i0.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final i0.a_2 z() {
        return (GlideRequestBuilder) super.z();
    }

    @Override
    public final i0.a_2 t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final i0.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final i0.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final i0.a_2 y(Drawable arg) {
        return (GlideRequestBuilder) super.y(arg);
    }

    @Override
    public final i0.a_2 k(Drawable arg) {
        return (GlideRequestBuilder) super.k(arg);
    }

    @Override
    public final i0.a_2 v() {
        // Calls w with Integer.MIN_VALUE for both arguments.
        return (GlideRequestBuilder) super.w(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final i0.a_2 w(int arg0, int arg1) {
        return (GlideRequestBuilder) super.w(arg0, arg1);
    }

    @Override
    public final i0.a_2 x(int arg) {
        return (GlideRequestBuilder) super.x(arg);
    }

    @Override
    public final i0.a_2 j(n_2 arg) {
        // Stores the argument under the option key n_2.g_3.
        return (GlideRequestBuilder) D(n_2.g_3, arg);
    }

    @Override
    public final i0.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final j_2 N(i0.g arg) {
        return (GlideRequestBuilder) super.N(arg);
    }

    @Override
    public final j_2 O_3(i0.a_2 arg) {
        return (GlideRequestBuilder) super.O_3(arg);
    }

    @Override
    public final j_2 R_4() {
        return (GlideRequestBuilder) super.R_4();
    }

    @Override
    public final j_2 U(Bitmap arg) {
        return (GlideRequestBuilder) super.U(arg);
    }

    @Override
    public final j_2 V(Drawable arg) {
        return (GlideRequestBuilder) super.V(arg);
    }

    @Override
    public final j_2 W(Uri arg) {
        return (GlideRequestBuilder) super.W(arg);
    }

    @Override
    public final j_2 X(File arg) {
        // X, Z and a0 all pass their argument to b0 instead of calling their superclass methods.
        return (GlideRequestBuilder) b0(arg);
    }

    @Override
    public final j_2 Y(Integer arg) {
        return (GlideRequestBuilder) super.Y(arg);
    }

    @Override
    public final j_2 Z(Object arg) {
        return (GlideRequestBuilder) b0(arg);
    }

    @Override
    public final j_2 a0(String arg) {
        return (GlideRequestBuilder) b0(arg);
    }

    @Override
    public final j_2 d0(j_2 arg) {
        return (GlideRequestBuilder) super.d0(arg);
    }

    @Override
    public final i0.a_2 q() {
        // Sets u directly and returns this without calling the superclass q.
        u = true;
        return this;
    }

}
