package app.callback2;

import app.model2.Wallet;

import java.util.ArrayList;

/**
 * CategoryCallback - Reward List Interface
 * 
 * FEATURES:
 * - Reward list handling
 */
public interface CategoryCallback extends ContextHolder {
    
    /**
     * Takes the nested Wallet.Reward2 type, so implementers must import it or qualify it through
     * Wallet.
     */
    void showWallet(ArrayList<Wallet.Reward2> rewardList);
}
