/*
 * Fallback object encoder that rejects every value, throwing yb.b_2 with the value's canonical
 * class name.
 */
package proto.encoder;

public final class ThrowingEncoder implements yb.d_2 {
    @Override
    public final void a(Object obj, Object obj2) {
        yb.e_2 context = (yb.e_2) obj2;
        throw new yb.b_2(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
