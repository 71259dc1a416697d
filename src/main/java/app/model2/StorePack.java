package app.model2;

/**
 * A coin pack on sale: its store billing id, the coins it gives and the bonus, its price and the
 * text shown with it.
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

    public final void setId(String id) {
        this.id = id;
    }

    public final HighlightedText getMsg() {
        return msg;
    }

    public final void setMsg(HighlightedText msg) {
        this.msg = msg;
    }

    public final long getAmount() {
        return amount;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final long getBonus() {
        return bonus;
    }

    public final void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public final long getPrice() {
        return price;
    }

    public final void setPrice(long price) {
        this.price = price;
    }

    public final String getBillingId() {
        return billingId;
    }

    public final void setBillingId(String billingId) {
        this.billingId = billingId;
    }
}
