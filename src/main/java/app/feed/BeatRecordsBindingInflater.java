/*
 * Lets BindingFragment create BeatRecordsBinding by calling a three-argument function object that
 * forwards to the binding's static inflate method.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.BeatRecordsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to BeatRecordsBinding.inflate, passed to BindingFragment. The
 * arguments arrive untyped, in the order inflater, parent and attach flag.
 */
public final class BeatRecordsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BeatRecordsBindingInflater INSTANCE = new BeatRecordsBindingInflater();

    public BeatRecordsBindingInflater() {
        // The arity, owner class, method name and JVM signature describe the referenced inflate
        // method to Kotlin's function-reference support.
        super(3, BeatRecordsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/BeatRecordsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        // Unboxing throws if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        return BeatRecordsBinding.inflate(inflater, group, attachToParent);
    }
}
