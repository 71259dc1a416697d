package app.model2;

/**
 * One coin pack of the store: its id, the message shown for it, the coins it gives, the bonus
 * coins, the price and the product id of the billing store.
 */
public final class StorePack {
    private String id;
    private HighlightedText msg;
    private long amount;
    private long bonus;
    private long price;
    private String billingId;

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final HighlightedText getMsg() {
        return msg;
    }

    public final void setMsg(HighlightedText value) {
        msg = value;
    }

    public final long getAmount() {
        return amount;
    }

    public final void setAmount(long value) {
        amount = value;
    }

    public final long getBonus() {
        return bonus;
    }

    public final void setBonus(long value) {
        bonus = value;
    }

    public final long getPrice() {
        return price;
    }

    public final void setPrice(long value) {
        price = value;
    }

    public final String getBillingId() {
        return billingId;
    }

    public final void setBillingId(String value) {
        billingId = value;
    }
}
