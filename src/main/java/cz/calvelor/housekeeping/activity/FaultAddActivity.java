/*
 * Opens the screen for adding a fault to one room. getInstance stores the room under extra "r",
 * and createFragment supplies the FaultAddFragment that SingleFragmentActivity then shows.
 */
package cz.calvelor.housekeeping.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cz.calvelor.housekeeping.fragment.FaultAddFragment;
import cz.calvelor.housekeeping.model.response.room.Room;

public class FaultAddActivity extends SingleFragmentActivity {

    public static Intent getInstance(Room room, Context context) {
        Intent intent = new Intent(context, FaultAddActivity.class);
        intent.putExtra("r", room);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return new FaultAddFragment();
    }
}
