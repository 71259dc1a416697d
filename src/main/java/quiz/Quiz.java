/*
 * A parcelable quiz made of an id, an optional Question, a list of HelpItems, the correct answer
 * index, a time limit and an answered flag, with pools kept in memory only. writeToParcel and
 * QuizCreator read and write the same order: id, question, help-item count, each item's own
 * fields, then index, limit and flag. A field added to one must be added to the other at the same
 * point.
 */
package quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import quiz.model.Question;

public final class Quiz implements Parcelable {
    public static final Parcelable.Creator<Quiz> CREATOR = new QuizCreator();

    public String quizId;
    public Question image;
    public ArrayList<HelpItem> helpItems;
    public int correctIndex;
    public int timeLimit;
    public boolean answered;
    /** The quiz detail's pools, as the pool screen lists them; not parcelled. */
    public quiz.model.QuizPools pools;

    public Quiz() {
        // Mask 63 covers all five default bits, giving an empty id, no question, a new empty list
        // and zeros.
        this(null, null, null, 0, 0, 63);
    }

    public Quiz(String str, Question question, ArrayList arrayList, int i, int i2, int i3) {
        // Each set bit in i3 replaces one argument with its default: 1 id, 2 question, 4 list, 8
        // correctIndex, 16 timeLimit. For example, mask 4 keeps the given id and question but uses
        // a fresh list. answered is always false on this path.
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? null : question, (i3 & 4) != 0 ? new ArrayList() : arrayList, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? 0 : i2, false);
    }

    public Quiz(String str, Question question, ArrayList<HelpItem> arrayList, int i, int i2, boolean z) {
        // quizId and helpItems throw if null; image may be null.
        Intrinsics.checkNotNullParameter(str, "quizId");
        Intrinsics.checkNotNullParameter(arrayList, "helpItems");
        this.quizId = str;
        this.image = question;
        this.helpItems = arrayList;
        this.correctIndex = i;
        this.timeLimit = i2;
        this.answered = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.quizId);
        parcel.writeParcelable(this.image, flags);
        ArrayList<HelpItem> arrayList = this.helpItems;
        parcel.writeInt(arrayList.size());
        for (HelpItem helpItem : arrayList) {
            // Items are written inline with no type tag, so the reader must rebuild each one with
            // HelpItem.CREATOR rather than readParcelable.
            helpItem.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.correctIndex);
        parcel.writeInt(this.timeLimit);
        parcel.writeInt(this.answered ? 1 : 0);
    }

    public static final class QuizCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Uses Quiz's class loader to resolve the Question class that writeParcelable
            // recorded.
            Question question = (Question) parcel.readParcelable(Quiz.class.getClassLoader());
            int readInt = parcel.readInt();
            ArrayList arrayList2 = new ArrayList<>(readInt);
            int i = 0;
            // Loops exactly the written count. A negative count would already have failed at new
            // ArrayList, because its capacity cannot be negative.
            while (i != readInt) {
                arrayList2.add(HelpItem.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Java evaluates arguments left to right, so the three ints are read as correctIndex,
            // timeLimit, then answered, which matches the write order.
            return new Quiz(readString, question, arrayList2, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Quiz[i];
        }
    }
}
