package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrato.karaoke.databinding.FragmentBeatRecordsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentBeatRecordsBinding.inflate, passed to BindingFragment. The
 * arguments arrive untyped, in the order inflater, parent and attach flag.
 */
public final class BeatRecordsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BeatRecordsBindingInflater INSTANCE = new BeatRecordsBindingInflater();

    public BeatRecordsBindingInflater() {
        super(3, FragmentBeatRecordsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentBeatRecordsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        return FragmentBeatRecordsBinding.inflate(inflater, group, attachToParent);
    }
}
