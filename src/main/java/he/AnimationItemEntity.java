package he;

/** A row of the local database's gifts table. One cached gift: its name, image and animation. */
public final class AnimationItemEntity {
    public final String id;
    public final String name;
    public final String image;
    public final String animation;
    public final long timestamp;

    public AnimationItemEntity(String id, String name, String image, String animation, long timestamp) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.animation = animation;
        this.timestamp = timestamp;
    }
}
