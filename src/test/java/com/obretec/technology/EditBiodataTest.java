/*
 * Seeds two rows, taps edit on the second card and checks that the started intent carries that
 * row's uid. The create screen built from that intent must load the row: its name, the Update
 * button label, the personal hints and values, and an empty family section. Saving must update the
 * same uid in place, leaving two rows in storage.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.activity.CreateBiodataActivity;
import com.radhikatech.biodata.R;

import app.userdata.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N5: the row named by "id" loads into the form; save updates that row. */
@RunWith(RobolectricTestRunner.class)
public class EditBiodataTest {

    @Test
    public void loadsRowAndSavesChanges() throws Exception {
        Steps.fresh();
        // Builds five personal fields, hints F0 to F4 with values v0 to v4. Five is the least a
        // save accepts, so the update passes that check.
        StringBuilder personal = new StringBuilder("[");
        for (int i = 0; i < 5; i++) {
            personal.append(i == 0 ? "" : ",").append("{\"hint_text\":\"F").append(i)
                    .append("\",\"value_text\":\"v").append(i).append("\"}");
        }
        Steps.seed("other", "[]", "[]");
        int uid = Steps.seed("Meera", personal.append("]").toString(), "[]");
        RecyclerView cards = HomeListTest.list(HomeListTest.home());
        Steps.waitFor(() -> cards.getChildCount() == 2);
        cards.getChildAt(1).findViewById(R.id.llEdit).performClick();
        Intent[] edit = new Intent[1];
        // The array lets the lambda hand out the first intent started after the edit tap.
        Steps.waitFor(() -> (edit[0] = Steps.next()) != null);
        assertEquals(uid, edit[0].getIntExtra("id", -1));
        // The screen is built from the captured intent, so its id extra is the one the card sent.
        CreateBiodataActivity a = Robolectric.buildActivity(CreateBiodataActivity.class, edit[0]).setup().get();
        RecyclerView list = a.findViewById(R.id.resPersonal);
        Steps.waitFor(() -> list.getChildCount() == 5);
        EditText name = a.findViewById(R.id.edtNameValue);
        assertEquals("Meera", name.getText().toString());
        assertEquals("Update", Steps.text(a.findViewById(R.id.btnCreateBio)));
        assertEquals("F3", CreateBiodataTest.hint(CreateBiodataTest.row(a, R.id.resPersonal, 3)));
        assertEquals("v3", Steps.text(CreateBiodataTest.row(a, R.id.resPersonal, 3).findViewById(R.id.editValue)));
        // The stored empty array gives an empty family list, unlike the default fields a new form
        // shows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.resFamily)).getAdapter().getItemCount());

        name.setText("Meera Rao");
        CreateBiodataTest.value(a, R.id.resPersonal, 1, "changed");
        UserData saved = CreateBiodataTest.saveAndWait(a);
        assertEquals(uid, saved.getUid());
        assertEquals(2, Steps.rows().size());
        assertEquals("Meera Rao", saved.getFullNameValue());
        // Only index 1 changed; the other values come back as loaded.
        assertEquals("v0|changed|v2|v3|v4|", CreateBiodataTest.hints(saved.getPersonalDetails(), "value_text"));
    }
}
