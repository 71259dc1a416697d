/*
 * Checks that a Question survives being written to and read back from a Parcel. It covers a
 * question parsed by Gson from JSON with nested options, and one with every field unset. roundTrip
 * writes, rewinds and reads through CREATOR, and equals then compares the rebuilt question with
 * the original.
 */
package quiz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quiz hands its questions from the pool to the question screen as parcels, read from the server's JSON. */
@RunWith(RobolectricTestRunner.class)
public class QuestionParcelTest {
    private static Question roundTrip(Question question) {
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        // Without rewinding to 0, createFromParcel would start reading after the written data.
        parcel.setDataPosition(0);
        Question read = Question.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void questionFromJsonSurvivesTheParcel() {
        Question question = new Gson().fromJson("{\"questionId\":7,\"type\":2,\"content\":\"Who sings?\",\"limitedSec\":15,"
                + "\"options\":{\"items\":[{\"optionId\":1,\"content\":\"A\",\"canDiscard\":true},{\"content\":\"B\",\"type\":3}]}}",
                Question.class);
        Question read = roundTrip(question);
        assertEquals(question, read);
        // The first option has no type in the JSON yet reads back with type 1. The second has no
        // optionId or canDiscard and reads back with a null id and false.
        assertEquals(Arrays.asList(new Option(1, "A", null, true, 1), new Option(null, "B", null, false, 3)),
                read.getOptions().getItems());
    }

    @Test
    public void absentValuesStayAbsent() {
        // An empty question must keep its nulls instead of gaining zeros.
        Question read = roundTrip(new Question());
        assertNull(read.getQuestionId());
        assertNull(read.getType());
        assertNull(read.getOptions());
        assertEquals(new Question(), read);
    }
}
