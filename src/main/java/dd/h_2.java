/*
 * Checked exception created empty, with a message, or wrapping an UnsupportedEncodingException as
 * its cause.
 */
package dd;

import java.io.UnsupportedEncodingException;

public final class h_2 extends Exception {

    public h_2() {
    }

    public h_2(UnsupportedEncodingException throwable) {
        super(throwable);
    }

    public h_2(String msg) {
        super(msg);
    }

}
