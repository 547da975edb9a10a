/*
 * Opens the detail screen of one fault. getInstance stores the room under extra "r" and the fault
 * under extra "f", and createFragment supplies the FaultDetailFragment that SingleFragmentActivity
 * places as the activity's whole content.
 */
package cz.calvelor.housekeeping.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cz.calvelor.housekeeping.fragment.FaultDetailFragment;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.room.Room;

public class FaultDetailActivity extends SingleFragmentActivity {

    public static Intent getInstance(Room room, Fault fault, Context context) {
        Intent intent = new Intent(context, FaultDetailActivity.class);
        intent.putExtra("r", room);
        intent.putExtra("f", fault);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return new FaultDetailFragment();
    }
}
