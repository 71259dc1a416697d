package v1;

/** androidx.viewbinding.ViewBinding under its shortened name. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
