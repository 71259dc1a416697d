// Stand-in for the Play services measurement flag registry: no flags are registered here.
package n9;

import java.util.Collections;
import java.util.List;

public final class n1_2 {
    public static final List a = Collections.emptyList();
}
