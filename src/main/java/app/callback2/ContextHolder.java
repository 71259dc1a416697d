package app.callback2;

import android.content.Context;

/**
 * ContextHolder - Context Access Interface
 * 
 * FEATURES:
 * - Gives access to a Context
 */
public interface ContextHolder {

    /**
     * A View or Fragment implementing this already satisfies it through its inherited getContext.
     */
    Context getContext();
}
