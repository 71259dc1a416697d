/*
 * Gson maps the JSON keys "0", "1" and "2" onto three string arrays. Each array starts empty, so a
 * key absent from the JSON leaves an empty array rather than null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class DuetSongs {

    @SerializedName("0")
    private String[] single = new String[0];
    @SerializedName("1")
    private String[] duetA = new String[0];
    @SerializedName("2")
    private String[] duetAB = new String[0];

    public String[] getDuetA() {
        return duetA;
    }

    public void setDuetA(String[] duetA) {
        this.duetA = duetA;
    }

    public String[] getDuetAB() {
        return duetAB;
    }

    public void setDuetAB(String[] duetAB) {
        this.duetAB = duetAB;
    }

    public String[] getSingle() {
        return single;
    }

    public void setSingle(String[] single) {
        this.single = single;
    }
}
