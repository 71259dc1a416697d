/*
 * Holds a challenge: id, image and title strings, a point value, a list of Decoration rewards, a
 * list of gradient strings and optional HighlightedText content, all mutable and passed through an
 * Android Parcel. The parcel layout starts with the four strings and point, then a reward count
 * followed by each Decoration in its own format, then the gradient list. A final 0 or 1 flag says
 * whether content follows. The constructor and setters keep rewards and gradient non-null, and
 * both default to an empty list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Challenge implements Validatable, Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild Challenge objects from a Parcel.
     */
    public static final Parcelable.Creator<Challenge> CREATOR = new ChallengeCreator();
    private String background;
    private HighlightedText content;
    private List<String> gradient;
    private String id;
    private int point;
    private List<Decoration> rewards;
    private String thumb;
    private String title;

    public static final class ChallengeCreator implements Parcelable.Creator<Challenge> {
        public Challenge createFromParcel(Parcel p) {
            Intrinsics.checkNotNullParameter(p, "parcel");
            String id = p.readString();
            String thumb = p.readString();
            String background = p.readString();
            String title = p.readString();
            int point = p.readInt();
            // The count written by writeToParcel tells how many Decoration records follow. With 0
            // the loop does not run and rewards stays empty.
            int rewardCount = p.readInt();
            ArrayList rewards = new ArrayList(rewardCount);
            int i = 0;
            while (i != rewardCount) {
                // Each call consumes exactly one Decoration's data, so the next read starts at the
                // following record or, after the last one, at the gradient list.
                rewards.add(Decoration.CREATOR.createFromParcel(p));
                i++;
            }
            List<String> gradient = p.createStringArrayList();
            // The flag is read last, after the gradient. A 0 yields null content, and anything
            // else means a HighlightedText follows in the parcel.
            return new Challenge(id, thumb, background, title, point, rewards, gradient, p.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(p));
        }

        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    }

    public Challenge() {
        // 255 sets all eight mask bits: strings and content become null, point becomes 0, and both
        // lists become the shared empty list rather than null.
        this((String) null, (String) null, (String) null, (String) null, 0, (List) null, (List) null, (HighlightedText) null, 255, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getBackground() {
        return this.background;
    }

    public final HighlightedText getContent() {
        return this.content;
    }

    public final List<String> getGradient() {
        return this.gradient;
    }

    public final String getId() {
        return this.id;
    }

    public final int getPoint() {
        return this.point;
    }

    public final List<Decoration> getRewards() {
        return this.rewards;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean isValid() {
        return this.id != null;
    }

    public final void setBackground(String background) {
        this.background = background;
    }

    public final void setContent(HighlightedText highlightedText) {
        this.content = highlightedText;
    }

    public final void setGradient(List<String> gradient) {
        // Null is rejected with an exception, keeping gradient non-null as the constructor does.
        Intrinsics.checkNotNullParameter(gradient, "<set-?>");
        this.gradient = gradient;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setRewards(List<Decoration> rewards) {
        // Rejecting null here keeps the rewards.size() call in writeToParcel from failing.
        Intrinsics.checkNotNullParameter(rewards, "<set-?>");
        this.rewards = rewards;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.thumb);
        parcel.writeString(this.background);
        parcel.writeString(this.title);
        parcel.writeInt(this.point);
        List<Decoration> rewards = this.rewards;
        // The size goes first so that createFromParcel knows how many Decoration records to read
        // before the gradient list.
        parcel.writeInt(rewards.size());
        for (Decoration reward : rewards) {
            reward.writeToParcel(parcel, flags);
        }
        parcel.writeStringList(this.gradient);
        HighlightedText highlightedText = this.content;
        // Absent content is written as a single 0 with nothing after it. Present content is a 1
        // followed by its own data.
        if (highlightedText == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        highlightedText.writeToParcel(parcel, flags);
    }

    public Challenge(String id, String thumb, String background, String title, int point, List<Decoration> rewards, List<String> gradient, HighlightedText content) {
        // rewards and gradient must be non-null, while content may be null.
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(gradient, "gradient");
        this.id = id;
        this.thumb = thumb;
        this.background = background;
        this.title = title;
        this.point = point;
        this.rewards = rewards;
        this.gradient = gradient;
        this.content = content;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Challenge(String id, String thumb, String background, String title, int point, List rewards, List gradient, HighlightedText content, int mask, DefaultConstructorMarker marker) {
        // Bits 32 and 64 substitute EmptyList.INSTANCE for the lists instead of null. For example,
        // mask 96 gives a challenge with both lists empty and all other arguments kept. The marker
        // is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : thumb, (mask & 4) != 0 ? null : background, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? 0 : point, (mask & 32) != 0 ? EmptyList.INSTANCE : rewards, (mask & 64) != 0 ? EmptyList.INSTANCE : gradient, (mask & 128) != 0 ? null : content);
    }
}
