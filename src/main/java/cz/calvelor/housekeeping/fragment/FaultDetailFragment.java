/*
 * Shows one existing fault of a room and lets a permitted user change its state. The Room and
 * Fault arrive as serializable intent extras, and setView copies the Fault's creation time, state,
 * type, description and photos into the views. A state change goes through
 * StateFaultDialogFragment, which reports back through onChange. The new state is then posted; on
 * success the list is flagged for reload and the activity closes. On failure a Snackbar offers a
 * retry that resends the same Fault.
 */
package cz.calvelor.housekeeping.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.adapter.GalleryAdapter;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.dialog.StateFaultDialogFragment;
import cz.calvelor.housekeeping.listener.IStateFaultDialogListener;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.util.Permission;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class FaultDetailFragment extends Fragment implements IStateFaultDialogListener {
    private static final String TAG = FaultDetailFragment.class.getCanonicalName();


    @BindView(R.id.content_main)
    RelativeLayout contentMain;

    @BindView(R.id.fault_detail_state)
    CardView state;
    @BindView(R.id.fault_detail_state_image)
    ImageView stateImage;
    @BindView(R.id.fault_detail_state_text)
    TextView stateText;

    @BindView(R.id.fault_detail_create)
    TextView create;
    @BindView(R.id.fault_detail_type)
    TextView type;
    @BindView(R.id.fault_detail_description)
    TextView description;

    @BindView(R.id.fault_detail_photos)
    RecyclerView photos;


    private Fault fault;
    private Room room;


    /**
     * Filled by setView with the Fault's photo list and the context.
     */
    private GalleryAdapter galleryAdapter = new GalleryAdapter();


    public FaultDetailFragment() {
// Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fault_detail, container, false);

        ButterKnife.bind(this, view);

        // Both extras, "r" and "f", must be present, because the title and setView read them
        // directly.
        room = ((Room) getActivity().getIntent().getSerializableExtra("r"));
        fault = ((Fault) getActivity().getIntent().getSerializableExtra("f"));


        photos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photos.setAdapter(galleryAdapter);

        getActivity().setTitle(getString(R.string.fault_detail_title, room.getName()));

        // Runs after binding and after the extras are read, since it writes to the bound views
        // from fault.
        setView();

        return view;
    }

    private void setView() {
        create.setText(fault.getCreated().toString("d. M. YYYY HH:mm"));
        stateText.setText(fault.getState().getName());

        // Icon and color depend on the fault state id
        switch (fault.getState().getFasId()) {
            // Only state ids 1 to 4 change the badge: 2 is red, 3 and 4 are orange, and 1 is
            // green. Any other id keeps the icon and colour from the layout.
            case 2:
                stateImage.setImageResource(R.drawable.ic_delete);
                state.setBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 4:
                stateImage.setImageResource(R.drawable.ic_inspection);
                state.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case 3:
                stateImage.setImageResource(R.drawable.ic_restart);
                state.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case 1:
                stateImage.setImageResource(R.drawable.ic_checkmark);
                state.setBackgroundColor(getResources().getColor(R.color.green));
                break;
        }

        type.setText(fault.getType().getName());
        description.setText(fault.getDescription());
        galleryAdapter.init(fault.getPhotos(), getContext());
    }

    /**
     * Sends only the Fault's id and its current state id, so onChange must have replaced fault
     * before this runs. Success closes the screen.
     */
    private void updateFaultState() {

        Api.get().updateFaultState(fault.getFauId(), fault.getState().getFasId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    updateStateError();
                } else {
                    // The reload flag is set even when the activity is already gone; only finish
                    // is skipped in that case.
                    App.get().setReloadFaultList(true);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A network failure and a non-success reply end in the same retry Snackbar.
                updateStateError();
            }
        });
    }

    /**
     * The guard prevents touching views or resources after the fragment is detached.
     */
    private void updateStateError() {
        if (getActivity() != null && isAdded()) {
            Snackbar snackbar = Snackbar.make(contentMain, getString(R.string.snackbar_fault_update_error), Snackbar
                    .LENGTH_LONG);

            // Retry resends the same fault and state, and each failed attempt shows a new
            // Snackbar.
            snackbar.setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateFaultState();
                }
            });

            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }


    @Override
    public void onChange(Fault faultAsState) {
        fault = faultAsState;
        updateFaultState();

    }

    @OnClick(R.id.fault_detail_change_state)
    public void changeState() {
        // Users without edit permission only see a message; otherwise the dialog opens with this
        // fragment as its listener.
        if (Permission.canEditFault()) {
            StateFaultDialogFragment.show(getFragmentManager(), fault, this);
        } else {
            Snackbar.make(contentMain, getString(R.string.permission_fault_edit), Snackbar.LENGTH_LONG).show();
        }
    }
}
