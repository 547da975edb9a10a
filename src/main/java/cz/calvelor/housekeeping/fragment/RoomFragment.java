/*
 * Displays one room taken from the hosting activity's intent and lets staff change its
 * housekeeping state or open its fault list. onCreateView binds the views, reads the Room and
 * calls setView, which fills the title, guest line, stay term and the two coloured action tiles.
 * Tapping the housekeeping tile opens StateDialogFragment with this fragment as listener, and the
 * dialog's onChange sends the new state to the server through Api. On success the screen is
 * redrawn from the updated room, and on any error a snackbar offers a retry that resends the same
 * room.
 */
package cz.calvelor.housekeeping.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.activity.FaultListActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.dialog.StateDialogFragment;
import cz.calvelor.housekeeping.listener.IStateDialogListener;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.util.Permission;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main house keeping fragment
 */
public class RoomFragment extends Fragment implements IStateDialogListener {

    private final static String TAG = "cz.calvelor.housekeeping.fragment.RoomFragment";

    /**
     * Filled by ButterKnife.bind in onCreateView, so they are null before that call runs.
     */
    @BindView(R.id.content_main) ScrollView contentMain;
    @BindView(R.id.room_guests) TextView guests;
    @BindView(R.id.room_term) TextView term;
    @BindView(R.id.room_action_housekeeping) RelativeLayout housekeeping;
    @BindView(R.id.room_action_fault) RelativeLayout fault;
    /**
     * Room shown on screen; onChange replaces it before each save, so the redraw and the retry
     * both use the latest chosen state.
     */
    private Room mRoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_room, container, false);
        ButterKnife.bind(this, view);

        // The hosting activity must carry a Room as the serializable extra "r", because setView
        // dereferences it at once.
        mRoom = (Room) getActivity().getIntent().getSerializableExtra("r");
        setView();

        return view;
    }

    /**
     * Rebuilds every displayed value from mRoom; it runs at view creation and again after each
     * successful state save.
     */
    private void setView(){
        getActivity().setTitle(mRoom.getName() + " - " + mRoom.getState().getName());
        if (mRoom.getGuestName() != null) {
            // With name "X" and count 3 the line reads "X (+2)", counting the other guests beyond
            // the named one.
            if (mRoom.getGuestCount() > 1) {
                guests.setText(mRoom.getGuestName() + " (+" + (mRoom.getGuestCount() - 1) + ")");
            } else {
                guests.setText(mRoom.getGuestName());
            }
        } else {
            // Without a guest name only the count is shown, for example "2".
            guests.setText(String.valueOf(mRoom.getGuestCount()));
        }
        if (mRoom.getTerm() != null) {
            // Both ends use the pattern "d. M. H:mm" and are joined by " - "; a room without a
            // term shows "---".
            term.setText(mRoom.getTerm().getFrom().toString("d. M. H:mm") + " - " + mRoom.getTerm().getTo().toString("d. M. H:mm"));
        } else {
            term.setText("---");
        }

        // house keeping state
        switch (mRoom.getState().getOcsId()) {
            // State ids 1, 2, 3 and 4 map to red, green, orange and orange; any other id leaves
            // the tile's previous background in place.
            case 1:
                housekeeping.setBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 2:
                housekeeping.setBackgroundColor(getResources().getColor(R.color.green));
                break;
            case 3:
                housekeeping.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case 4:
                housekeeping.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
        }

        // number of faults
        if (mRoom.getNumOfFaults() > 0) {
            // Any positive fault count turns the tile red, and zero turns it green.
            fault.setBackgroundColor(getResources().getColor(R.color.red));
        } else {
            fault.setBackgroundColor(getResources().getColor(R.color.green));
        }
    }

    /**
     * Shows a snackbar with an action that retries saving the room state.
     */
    private void snackbarNoInternetConnection() {
        // The network callback can arrive after the fragment has been detached, when getString and
        // the bound views can no longer be used.
        if (getActivity() != null && isAdded()) {
            Snackbar snackbar = Snackbar.make(contentMain, getString(R.string.snackbar_save_error), Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resends mRoom, which onChange set to the room whose save failed, so the same
                    // state is submitted again.
                    onChange(mRoom);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    @OnClick(R.id.room_action_housekeeping)
    public void housekeeping() {
        if (Permission.canChangeReservationState()) { // has permission
            StateDialogFragment.show(getFragmentManager(), mRoom, this);
        } else { // DENIED
            Snackbar.make(contentMain, getString(R.string.permission_change_premise_state), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onChange(Room room) {
        this.mRoom = room;
        // Only the HTTP status matters here, since the response body is Void.
        Api.get().updateRoomState(room.getObjId(), room.getState().getOcsId())
        .enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    setView();
                    Snackbar.make(contentMain, getString(R.string.snackbar_save_pass), Snackbar.LENGTH_LONG).show();
                } else {
                    // A non-success status is handled like a network failure, offering the same
                    // retry.
                    snackbarNoInternetConnection();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // No attachment check is needed here because snackbarNoInternetConnection performs
                // it itself.
                snackbarNoInternetConnection();
            }
        });
    }

    @OnClick(R.id.room_action_fault)
    public void fault() {
        if (Permission.hasPermissionIntoModuleFaults()) {
            startActivity(FaultListActivity.getInstance(mRoom, getActivity()));
        } else { // DENIED
            Snackbar.make(contentMain, getString(R.string.permission_module_faults), Snackbar.LENGTH_LONG).show();
        }
    }

}
