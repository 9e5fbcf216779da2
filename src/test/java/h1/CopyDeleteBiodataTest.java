package h1;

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
        H1.fresh();
        int asha = H1.seed("asha", "[{\"hint_text\":\"Height\",\"value_text\":\"5 ft\"}]");
        H1.seed("ravi", "[]");
        HomeActivity a = HomeListTest.home();
        RecyclerView list = HomeListTest.list(a);
        H1.waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.llCopy).performClick();
        H1.waitFor(() -> list.getChildCount() == 3);
        List<UserData> rows = H1.rows();
        assertEquals(3, rows.size());
        UserData copy = rows.get(2);
        assertFalse(copy.getUid() == asha);
        assertEquals("asha", copy.getFullNameValue());
        assertEquals(rows.get(0).getPersonalDetails(), copy.getPersonalDetails());
        assertEquals("asha", H1.text(list.getChildAt(2).findViewById(R.id.txtName)));

        // No keeps the row; Yes deletes it.
        list.getChildAt(1).findViewById(R.id.llDelete).performClick();
        H1.idle();
        assertEquals("Delete this biodata?", H1.text(H1.dialog().findViewById(R.id.txtTitle)));
        H1.answer(0, null, R.id.btnNo);
        assertEquals(3, H1.rows().size());
        list.getChildAt(1).findViewById(R.id.llDelete).performClick();
        H1.idle();
        H1.answer(0, null, R.id.btnYes);
        H1.waitFor(() -> list.getChildCount() == 2);
        rows = H1.rows();
        assertEquals(2, rows.size());
        assertEquals("asha", rows.get(0).getFullNameValue());
        assertEquals("asha", rows.get(1).getFullNameValue());
        assertEquals("asha", H1.text(list.getChildAt(1).findViewById(R.id.txtName)));
    }
}
