package c6;

/** The player controls (BasePlayer) under a shortened name: b(position) seeks. */
public interface e_2 {
    void b(long positionMs);

    boolean isPlaying();
}
