/*
 * Builds the create screen from an intent with an id extra and works it as a user would. The test
 * renames hints through dialogs, adds and deletes fields, drags a personal row below its
 * neighbour, types values and taps save. The result is read back from storage, so the checks cover
 * how the screen serialises each section to JSON. The static helpers here are reused by
 * EditBiodataTest.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.obretec.technology.activity.CreateBiodataActivity;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import app.userdata.UserData;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** N4: a new biodata from the raw sections: rename, add, rename/delete and drag fields; save. */
@RunWith(RobolectricTestRunner.class)
public class CreateBiodataTest {

    /**
     * An id of -1 opens an empty form, as the home create button sends. Idling lets the screen's
     * first load settle before callers read views.
     */
    static CreateBiodataActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBiodataActivity.class)
                .putExtra("id", id);
        CreateBiodataActivity a = Robolectric.buildActivity(CreateBiodataActivity.class, intent).setup().get();
        Steps.idle();
        return a;
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition gives null for an unbound
     * position, and itemView then throws.
     */
    static View row(CreateBiodataActivity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The field label is the TextInputLayout hint, not the text of the EditText.
     */
    static String hint(View row) {
        return ((TextInputLayout) row.findViewById(R.id.edtName)).getHint().toString();
    }

    static void value(CreateBiodataActivity a, int listId, int position, String text) {
        ((EditText) row(a, listId, position).findViewById(R.id.editValue)).setText(text);
    }

    /**
     * Taps save and polls until a HomeActivity intent is started. It then requires
     * FLAG_ACTIVITY_CLEAR_TASK on that intent and returns the last stored row.
     */
    static UserData saveAndWait(CreateBiodataActivity a) throws Exception {
        a.findViewById(R.id.btnCreateBio).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the matching intent. Each poll takes one
        // started intent, so other intents are passed over.
        Steps.waitFor(() -> (next[0] = Steps.next()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(HomeActivity.class.getName()));
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        List<UserData> rows = Steps.rows();
        return rows.get(rows.size() - 1);
    }

    /**
     * Joins one key from each JSON object, each followed by a bar. Hints A and B give "A|B|". An
     * empty value leaves an empty slot, so "x||" means a second value that is empty.
     */
    static String hints(String json, String key) throws Exception {
        JSONArray array = new JSONArray(json);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < array.length(); i++) out.append(array.getJSONObject(i).getString(key)).append('|');
        return out.toString();
    }

    /** Drags a row by its handle one row down, as a finger would. */
    static void dragDown(CreateBiodataActivity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        View item = row(a, listId, position);
        View handle = item.findViewById(R.id.ivUpDown);
        // The coordinates are in the RecyclerView's space: the row's offset plus the handle's
        // offset inside it, aimed at the handle's centre.
        float x = item.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Six moves of a quarter row each carry the finger 1.5 rows down (6 × 0.25). Idling after
        // each move lets the list react between events, and the up event lands at the same 1.5
        // rows.
        for (int step = 1; step <= 6; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE,
                    x, y + item.getHeight() * 0.25f * step, 0));
            Steps.idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP,
                x, y + item.getHeight() * 1.5f, 0));
        Steps.idle();
    }

    @Test
    public void createsBiodataWithEditedSections() throws Exception {
        Steps.fresh();
        CreateBiodataActivity a = open(-1);
        // A new form shows ten raw personal fields, with Date of Birth first.
        assertEquals(10, ((RecyclerView) a.findViewById(R.id.resPersonal)).getAdapter().getItemCount());
        assertEquals("Date of Birth", hint(row(a, R.id.resPersonal, 0)));

        // rename the name hint (end icon) and a section title
        a.findViewById(R.id.edtHintName).findViewById(com.google.android.material.R.id.text_input_end_icon)
                .performClick();
        // Steps.answer is given the dialog's text field id, the text to enter and the button to
        // press.
        Steps.answer(R.id.editValue, "Bride's Name", R.id.btnChangeOrAdd);
        a.findViewById(R.id.tvPersonalTitle).performClick();
        Steps.answer(R.id.editValue, "About Me", R.id.btnChangeOrAdd);
        // add a family field; rename one other field and delete another
        a.findViewById(R.id.txtaddfamilydetail).performClick();
        Steps.answer(R.id.editValue, "Native Place", R.id.btnChangeOrAdd);
        // Others starts with three rows. Renaming row 0 and deleting row 2 leaves the two hints
        // checked at the end.
        row(a, R.id.resOthers, 0).findViewById(R.id.ivEdit).performClick();
        Steps.answer(R.id.editValue, "Home Address", R.id.btnChangeOrAdd);
        row(a, R.id.resOthers, 2).findViewById(R.id.ivEdit).performClick();
        // Deleting needs no text, so no field id and a null text are passed.
        Steps.answer(0, null, R.id.btnDeleteField);
        // move "Date of Birth" below "Time of Birth"
        dragDown(a, R.id.resPersonal, 0);
        // After the drag Time of Birth is first, so values typed at positions 0 and 1 go to Time
        // and then Date of Birth.
        assertEquals("Time of Birth", hint(row(a, R.id.resPersonal, 0)));

        ((EditText) a.findViewById(R.id.edtNameValue)).setText("Asha Patel");
        value(a, R.id.resPersonal, 0, "6:30 AM");
        value(a, R.id.resPersonal, 1, "1 May 1998");
        value(a, R.id.resPersonal, 2, "Pune");
        // Family position 6 is the newly added field, appended after Sisters.
        value(a, R.id.resFamily, 6, "Nashik");
        value(a, R.id.resOthers, 0, "12 MG Road");
        UserData saved = saveAndWait(a);

        assertEquals("Asha Patel", saved.getFullNameValue());
        assertEquals("Bride's Name", saved.getFullNameHint());
        assertEquals("About Me", saved.getPersonalTitle());
        // The biodata title was never edited and keeps its default.
        assertEquals("Biodata", saved.getBiodataTitle());
        assertTrue(hints(saved.getPersonalDetails(), "hint_text").startsWith("Time of Birth|Date of Birth|Place of Birth|"));
        // The empty slot after Pune shows the untouched personal values are saved as empty
        // strings.
        assertTrue(hints(saved.getPersonalDetails(), "value_text").startsWith("6:30 AM|1 May 1998|Pune||"));
        assertTrue(hints(saved.getFamilyDetails(), "hint_text").endsWith("|Sisters|Native Place|"));
        assertTrue(hints(saved.getFamilyDetails(), "value_text").endsWith("||Nashik|"));
        assertEquals("Home Address|Contact Number|", hints(saved.getOtherDetails(), "hint_text"));
    }

    @Test
    public void refusesEmptyNameAndTooFewValues() throws Exception {
        Steps.fresh();
        CreateBiodataActivity a = open(-1);
        // Four personal values are one short of five. Once a name is set, the second save is
        // refused on that count.
        for (int i = 0; i < 4; i++) value(a, R.id.resPersonal, i, "v" + i);
        a.findViewById(R.id.btnCreateBio).performClick();
        Steps.idle();
        // The name is checked first: while it is empty, the error is set on the field itself.
        assertEquals("Please fill in this field", ((EditText) a.findViewById(R.id.edtNameValue)).getError().toString());

        ((EditText) a.findViewById(R.id.edtNameValue)).setText("Ravi");
        a.findViewById(R.id.btnCreateBio).performClick();
        Steps.idle();
        assertEquals("Fill in at least five details", ShadowToast.getTextOfLatestToast());
        // an empty field name is refused by the add dialog, which stays open
        a.findViewById(R.id.txtaddotherdetail).performClick();
        // An empty name keeps the add dialog open and adds nothing, so Others still has its three
        // rows.
        Steps.answer(R.id.editValue, "", R.id.btnChangeOrAdd);
        assertTrue(Steps.dialog().isShowing());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.resOthers)).getAdapter().getItemCount());
        // The sleep gives any background save time to land before storage is checked for rows.
        Thread.sleep(200);
        assertEquals(0, Steps.rows().size());

        // This family value makes five in all, so the save now goes through.
        value(a, R.id.resFamily, 0, "Mohan");
        assertEquals("Ravi", saveAndWait(a).getFullNameValue());
    }
}
