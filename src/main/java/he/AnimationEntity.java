package he;

/** A row of the local database's frames table. One cached frame: its name, image, animation and info link. */
public final class AnimationEntity {
    public final String id;
    public final String name;
    public final String image;
    public final String animation;
    public final String infoUrl;
    public final long timestamp;

    public AnimationEntity(String id, String name, String image, String animation, String infoUrl, long timestamp) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.animation = animation;
        this.infoUrl = infoUrl;
        this.timestamp = timestamp;
    }
}
