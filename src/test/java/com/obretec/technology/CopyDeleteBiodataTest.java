/*
 * Seeds two biodata rows, copies the first from its home card and checks the copy. It must be
 * appended last, with a new uid, the same name and the same personal details. The test then opens
 * the delete dialog on the second card twice. No keeps three rows, while Yes removes that row,
 * leaving the original and its copy.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import app.userdata.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** N6 copy (a new row with the same content) and N7 delete after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class CopyDeleteBiodataTest {

    @Test
    public void copyThenDeleteAfterConfirm() throws Exception {
        Steps.fresh();
        int asha = Steps.seed("asha", "[{\"hint_text\":\"Height\",\"value_text\":\"5 ft\"}]", "[]");
        Steps.seed("ravi", "[]", "[]");
        HomeActivity a = HomeListTest.home();
        RecyclerView list = HomeListTest.list(a);
        // The cards fill after the screen starts, so the child count is polled rather than read
        // once.
        Steps.waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.llCopy).performClick();
        Steps.waitFor(() -> list.getChildCount() == 3);
        List<UserData> rows = Steps.rows();
        assertEquals(3, rows.size());
        // The copy lands at index 2, last both in storage and in the list.
        UserData copy = rows.get(2);
        assertFalse(copy.getUid() == asha);
        assertEquals("asha", copy.getFullNameValue());
        assertEquals(rows.get(0).getPersonalDetails(), copy.getPersonalDetails());
        assertEquals("asha", Steps.text(list.getChildAt(2).findViewById(R.id.txtName)));

        // No keeps the row; Yes deletes it.
        list.getChildAt(1).findViewById(R.id.llDelete).performClick();
        // Idling lets the confirm dialog appear before its title is read.
        Steps.idle();
        assertEquals("Delete this biodata?", Steps.text(Steps.dialog().findViewById(R.id.txtTitle)));
        Steps.answer(0, null, R.id.btnNo);
        assertEquals(3, Steps.rows().size());
        list.getChildAt(1).findViewById(R.id.llDelete).performClick();
        Steps.idle();
        Steps.answer(0, null, R.id.btnYes);
        // Card 1 is the second seeded row. After Yes, only the first row and its copy remain, both
        // carrying the first name.
        Steps.waitFor(() -> list.getChildCount() == 2);
        rows = Steps.rows();
        assertEquals(2, rows.size());
        assertEquals("asha", rows.get(0).getFullNameValue());
        assertEquals("asha", rows.get(1).getFullNameValue());
        assertEquals("asha", Steps.text(list.getChildAt(1).findViewById(R.id.txtName)));
    }
}
