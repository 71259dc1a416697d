/*
 * Holds a poll question with an optional numeric id, its text, a description and a list of
 * PollOption entries, with Gson field names given by SerializedName and with Android Parcel
 * support. writeToParcel writes a presence flag before the id, then the two strings, then the
 * option count followed by each option's own parcel form. Creator.createFromParcel reads the same
 * layout back and rebuilds each option with PollOption.CREATOR. The primary constructor and
 * setOptions both reject a null list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Question implements Parcelable {
    @SerializedName("questionId")

    private Integer questionId;
    @SerializedName("content")

    private String content;
    @SerializedName("desc")

    private String desc;
    @SerializedName("options")

    private ArrayList<PollOption> options;
    public static final Parcelable.Creator<Question> CREATOR = new Creator();

    public Question(Integer questionId, String content, String desc, ArrayList<PollOption> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.questionId = questionId;
        this.content =  content;
        this.desc =  desc;
        this.options = options;
    }

    public final void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public final Integer getQuestionId() {
        return this.questionId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setOptions(ArrayList<PollOption> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    public final ArrayList<PollOption> getOptions() {
        return this.options;
    }

    public Question(Integer questionId, String content, String desc, ArrayList<PollOption> options, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 null the id, content and desc, and bit 8 puts a new empty list in place
        // of options; this lets the no-argument constructor pass null here without tripping the
        // null check in the primary constructor.
        this((mask & 1) != 0 ? null : questionId, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? null : desc, (mask & 8) != 0 ? new ArrayList() : options);
    }

    public Question() {
        // 15 sets all four bits, giving a question with no id, no text, no description and an
        // empty option list.
        this(null, null, null, null, 15, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.questionId;
        // A plain int cannot carry null, so a leading 0 marks a missing id and a leading 1 is
        // followed by the value; for id 42 the stream holds 1 then 42.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num);
        }
        out.writeString(this.content);
        out.writeString(this.desc);
        ArrayList<PollOption> options = this.options;
        // The count goes first so that createFromParcel knows how many options to rebuild before
        // it reads any of them.
        out.writeInt(options.size());
        for (PollOption option : options) {
            option.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Question> {
        @Override
        public final Question createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the presence flag, and only when it is non-zero is a second
            // readInt taken as the id, matching writeToParcel.
            Integer questionId = parcel.readInt() == 0 ? null : parcel.readInt();
            String content = parcel.readString();
            String desc = parcel.readString();
            int size = parcel.readInt();
            ArrayList<PollOption> options = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                options.add(PollOption.CREATOR.createFromParcel(parcel));
            }
            return new Question(questionId, content, desc, options);
        }

        @Override
        public final Question[] newArray(int size) {
            return new Question[size];
        }
    }
}
