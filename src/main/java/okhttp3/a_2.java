/*
 * Collects static helpers that each build a message from their arguments and throw one exception
 * type, plus pass-through implementations of three interfaces. Every helper is declared void but
 * never returns normally. filter returns the text unchanged with an identity offset mapping,
 * transform returns its input, and create returns EventListener.NONE.
 */
package okhttp3;

import androidx.compose.ui.text.AnnotatedString;

import java.io.FileNotFoundException;
import java.io.IOException;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.animation.core.Easing;

public final class a_2 implements VisualTransformation, Easing, EventListener.Factory {

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        // At call sites T is inferred as an unchecked type, so the compiler accepts the call;
        // after erasure the cast has no runtime effect.
        throw (T) thr;
    }

    public static void t(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * Throws without a message, as r does.
     */
    public static void c() {
        throw new ClassCastException();
    }

    public static void w(String arg) {
        throw new IllegalArgumentException(arg);
    }

    public static void y(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    /**
     * The message is str followed by arg4, arg5 and arg6, then arg converted to a char rather than
     * printed as a number.
     */
    public static void f(int arg, String str, Object arg4, Object arg5, Object arg6) {
        String fullArg = new StringBuilder(str)
                .append(arg4)
                .append(arg5)
                .append(arg6)
                .append((char) arg)
                .toString();
        throw new IllegalArgumentException(fullArg.toString());
    }

    /**
     * Appends arg to the caller's builder, so that builder is changed before the throw.
     */
    public static void g(int arg, StringBuilder strBuilder) {
        strBuilder.append(arg);
        String fullArg = strBuilder.toString();
        throw new IllegalArgumentException(fullArg.toString());
    }

    public static void u(Object arg1, Object arg2) {
        // String concatenation prints null arguments as "null".
        String fullArg = "" + arg1 + arg2;
        throw new IllegalArgumentException(fullArg);
    }

    public static void l(String str, float f, Object obj) {
        String fullArg = new StringBuilder(str)
                .append(f)
                .append(obj)
                .toString();
        throw new IllegalArgumentException(fullArg.toString());
    }

    /**
     * A format that does not fit args makes String.format throw its own exception first.
     */
    public static void p(String format, Object[] args) {
        String fullArg = String.format(format, args);
        throw new IllegalArgumentException(fullArg);
    }

    public static void m(String str, long j, Object obj, int i, Object obj2) {
        String fullArg = new StringBuilder(str)
                .append(j)
                .append(obj)
                .append(i)
                .append(obj2)
                .toString();
        throw new IllegalArgumentException(fullArg);
    }

    /**
     * A null obj raises a NullPointerException from toString instead; h does the same for
     * IllegalStateException.
     */
    public static void z(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The message puts str first even though obj is the first parameter; v and j use the same
     * order.
     */
    public static void A(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void B(String arg) {
        throw new IllegalStateException(arg);
    }

    public static void i(Object arg1, Object arg2) {
        String fullArg = "" + arg1 + arg2;
        throw new IllegalStateException(fullArg);
    }

    public static void h(Object arg) {
        throw new IllegalStateException(arg.toString());
    }

    /**
     * n and x build the same message and throw the same exception.
     */
    public static void n(String str, Object obj, Object obj2) {
        String fullArg = new StringBuilder(str)
                .append(obj)
                .append(obj2)
                .toString();
        throw new IllegalStateException(fullArg.toString());
    }

    public static void x(String str, Object obj, Object obj2) {
        String fullArg = new StringBuilder(str)
                .append(obj)
                .append(obj2)
                .toString();
        throw new IllegalStateException(fullArg);
    }

    public static void v(Object arg1, String arg2) {
        throw new IllegalStateException(new StringBuilder(arg2).append(arg1).toString());
    }

    public static void e(int arg, String str) {
        String fullArg = new StringBuilder(str).append(arg).toString();
        throw new IllegalStateException(fullArg.toString());
    }

    public static void j(Object arg1, String arg2) {
        String fullArg = new StringBuilder(arg2).append(arg1).toString();
        throw new IllegalStateException(fullArg.toString());
    }

    /**
     * The message order is arg4, arg1, arg3, arg2, then ')'. For example, d(5, 3, " size ", "Index
     * ") gives "Index 5 size 3)".
     */
    public static void d(int arg1, int arg2, Object arg3, String arg4) {
        String errorMsg = new StringBuilder(arg4)
                .append(arg1)
                .append(arg3)
                .append(arg2)
                .append(')')
                .toString();
        throw new IndexOutOfBoundsException(errorMsg);
    }

    public static void s(int arg, String str) {
        String errorMsg = new StringBuilder(str).append(arg).toString();
        // Throws the checked IOException through rethrow, so callers need not declare it; C does
        // the same with FileNotFoundException.
        throw rethrow(new IOException(errorMsg));
    }

    public static void k(String errorMsg) {
        throw new NullPointerException(errorMsg);
    }

    public static void o(String arg1, Throwable arg2) {
        throw new RuntimeException(arg1, arg2);
    }

    public static void q(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void r() {
        throw new UnsupportedOperationException();
    }

    public static void C(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw rethrow(new FileNotFoundException(message));
    }

    /**
     * Returns the same text with the identity mapping, so offsets need no translation.
     */
    @Override
    public final TransformedText filter(AnnotatedString request) {
        return new TransformedText(request, OffsetMapping.Companion.getIdentity());
    }

    /**
     * Each input fraction is returned as its own output, giving linear easing.
     */
    @Override
    public final float transform(float f) {
        return f;
    }

    /**
     * Ignores the call and returns EventListener.NONE.
     */
    @Override
    public final EventListener create(Call call) {
        return EventListener.NONE;
    }
}
