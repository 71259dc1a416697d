package he;

/** A row of the local database's levels table. One cached level: its name, image, type and deep link. */
public final class DeepLinkEntity {
    public final String id;
    public final long timestamp;
    public final String name;
    public final String image;
    public final int type;
    public final String deepLink;

    public DeepLinkEntity(String id, long timestamp, String name, String image, int type, String deepLink) {
        this.id = id;
        this.timestamp = timestamp;
        this.name = name;
        this.image = image;
        this.type = type;
        this.deepLink = deepLink;
    }
}
