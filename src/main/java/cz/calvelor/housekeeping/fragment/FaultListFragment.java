/*
 * Lists the faults of one room, taken from the hosting activity's intent extra "r", and lets the
 * user refresh, open, add or delete them. reloadList() fetches the room's faults asynchronously.
 * On success it replaces the adapter and shows either the list with its click handlers or an
 * empty-state panel; on error it offers a retry snackbar. A long click stores the chosen fault in
 * selectFault and opens a confirmation dialog whose positive button comes back through
 * onPositiveButtonClicked, which deletes that fault and reloads. onResume reloads only when the
 * app-wide reload flag is set, then clears it.
 */
package cz.calvelor.housekeeping.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.activity.FaultAddActivity;
import cz.calvelor.housekeeping.activity.FaultDetailActivity;
import cz.calvelor.housekeeping.adapter.FaultItemAdapter;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.util.Permission;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaultListFragment extends Fragment implements ISimpleDialogListener {

  /**
   * Request code given to the delete dialog via setTargetFragment and matched in
   * onPositiveButtonClicked.
   */
  public static final int DIALOG_FAULT_DELETE_REQUEST = 1;

  private static final String TAG = FaultListFragment.class.getName();

  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout swipeRefresh;

  @BindView(R.id.fault_list_layout)
  RelativeLayout listLayout;
  @BindView(R.id.fault_list_loading)
  RelativeLayout loading;
  @BindView(R.id.fault_list_loading_progress)
  ProgressBar progress;
  @BindView(R.id.fault_list_loading_no_fault)
  ImageView noFault;
  @BindView(R.id.fault_list_loading_message)
  TextView message;

  @BindView(R.id.fault_list)
  ListView faultList;

  @BindView(R.id.content_main)
  RelativeLayout contentMain;

  /**
   * Set once in onCreateView before the first reloadList(); every fetch and every started activity
   * refers to it.
   */
  private Room room;
  /**
   * Replaced on each successful reload. Click handlers index it by list position, so it must be
   * the same list the adapter shows.
   */
  private List<Fault> faults;
  private FaultItemAdapter faultItemAdapter;
  /**
   * Written by a long click, read when the dialog's positive button fires, and cleared only after
   * a delete response arrives.
   */
  private Fault selectFault;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fault_list, container, false);
    ButterKnife.bind(this, view);

    // The extra must be present: with none, room is null and getName() throws before any view is
    // set up.
    room = (Room) getActivity().getIntent().getSerializableExtra("r");
    getActivity().setTitle(getString(R.string.fault_list_title, room.getName()));

    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.red),
        getResources().getColor(R.color.orange),
        getResources().getColor(R.color.green));
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadList();
      }
    });

    // First load; unlike onResume or a retry, it does not switch the refresh spinner on.
    reloadList();

    return view;
  }

  private void reloadList() {
    Api.get().getFaultList(room.getObjId()).enqueue(new Callback<List<Fault>>() {
      @Override
      public void onResponse(Call<List<Fault>> call, Response<List<Fault>> response) {
        // The response can arrive after the fragment has left its activity, when touching views or
        // resources would fail, so it is dropped.
        if (getActivity() == null || !isAdded()) {
          return;
        }
        if (response.isSuccessful()) {
          faults = response.body();
          faultItemAdapter = new FaultItemAdapter(getContext(),faults);
          faultList.setAdapter(faultItemAdapter);

          if (faults.size() > 0) {
            faultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position, which matches the index into faults because the adapter
                // was built from that same list.
                startActivity(
                    FaultDetailActivity.getInstance(room, faults.get(i), getActivity()));
              }
            });

            // Without this permission this response registers no long-click listener, so a long
            // press does nothing.
            if (Permission.canRemoveFault()) {
              faultList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                  selectFault = faults.get(i);

                  // The dialog text falls back to a placeholder when the fault has no description,
                  // and the target fragment makes the button callbacks land in this fragment.
                  SimpleDialogFragment.createBuilder(getContext(), getActivity().getSupportFragmentManager())
                      .setTitle(getString(R.string.fault_list_delete_dialog_title))
                      .setMessage(getString(R.string.fault_list_delete_dialog_message,
                          selectFault.getType().getName(),
                          selectFault.getDescription() != null
                              ? selectFault.getDescription()
                              : getString(R.string.fault_list_no_description)))
                      .setPositiveButtonText(getString(R.string.fault_list_delete_dialog_positive))
                      .setNeutralButtonText(getString(R.string.dialog_neutral))
                      .setTargetFragment(FaultListFragment.this, DIALOG_FAULT_DELETE_REQUEST)
                      .show();

                  // Consuming the long press keeps the normal item click from also opening the
                  // detail screen.
                  return true;
                }
              });
            }

            loading.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
          } else { // oops, no fault yet
            // An empty result reuses the loading panel: the spinner goes INVISIBLE, keeping its
            // space, while the no-fault image and message appear.
            loading.setVisibility(View.VISIBLE);
            progress.setVisibility(View.INVISIBLE);
            noFault.setVisibility(View.VISIBLE);
            message.setText(R.string.fault_list_no_fault);
          }

          // Pull-to-refresh is allowed only while the first visible row sits flush with the top.
          // With fewer than two rows laid out, the enabled state is left as it was.
          faultList.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
              if (faultList.getChildCount() > 1) {
                if (faultList.getChildAt(0).getTop() == 0) {
                  swipeRefresh.setEnabled(true);
                } else {
                  swipeRefresh.setEnabled(false);
                }
              }
            }
          });
          swipeRefresh.setRefreshing(false);
        } else {
          swipeRefresh.setRefreshing(false);
          // On a non-success status the retry action turns the spinner on by hand, since it is not
          // a swipe gesture.
          Snackbar.make(contentMain, getString(R.string.snackbar_load_error), Snackbar.LENGTH_LONG)
              .setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  swipeRefresh.setRefreshing(true);
                  reloadList();
                }
              })
              .setActionTextColor(Color.YELLOW)
              .show();
        }
      }

      @Override
      public void onFailure(Call<List<Fault>> call, Throwable t) {
        // The spinner is stopped before the attachment check, and the snackbar is shown only while
        // still attached.
        swipeRefresh.setRefreshing(false);
        if (getActivity() != null && isAdded()) {
          Snackbar.make(contentMain, getString(R.string.snackbar_no_internet_connection), Snackbar.LENGTH_LONG)
              .setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
                @Override public void onClick(View view) {
                  swipeRefresh.setRefreshing(true);
                  reloadList();
                }
              })
              .setActionTextColor(Color.YELLOW)
              .show();
        }
      }
    });
  }

  @OnClick(R.id.fault_list_add)
  public void add() {
    // Without permission the add screen is not opened; only a notice is shown.
    if (Permission.canAddFault()) {
      startActivity(FaultAddActivity.getInstance(room, getActivity()));
    } else {
      Snackbar.make(contentMain, getString(R.string.permission_fault_add),
          Snackbar.LENGTH_LONG)
          .show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // The flag is cleared after one reload, so later resumes do not refetch until it is set again.
    if (App.get().isReloadFaultList()) {
      swipeRefresh.setRefreshing(true);
      reloadList();
      App.get().setReloadFaultList(false);
    }
  }


  @Override
  public void onPositiveButtonClicked(int requestCode) {
    switch (requestCode) {
      case DIALOG_FAULT_DELETE_REQUEST:
        // Deletes the fault captured at the long click.
        Api.get().deleteFault(selectFault.getFauId()).enqueue(new Callback<Void>() {
          @Override
          public void onResponse(Call<Void> call, Response<Void> response) {
            if (getActivity() == null || !isAdded()) {
              return;
            }
            // A failed status still falls through to clear the selection and reload, so the list
            // reflects the server either way.
            if (!response.isSuccessful()) {
              Snackbar.make(contentMain, getString(R.string.snackbar_save_error), Snackbar.LENGTH_LONG)
                  .show();
            }

            selectFault = null;
            reloadList();
            // reloadList() is asynchronous, so this confirmation appears before the refreshed list
            // does.
            if (response.isSuccessful()) {
              Snackbar.make(contentMain, getString(R.string.fault_list_delete_pass), Snackbar.LENGTH_LONG)
                  .show();
            }
          }

          @Override
          public void onFailure(Call<Void> call, Throwable t) {
            if (getActivity() == null || !isAdded()) {
              return;
            }
            // A transport failure keeps selectFault and does not reload.
            Snackbar.make(contentMain, getString(R.string.snackbar_save_error), Snackbar.LENGTH_LONG)
                .show();
          }
        });
        break;
    }
  }

  /**
   * Dismissing the dialog leaves selectFault set; the next long click overwrites it.
   */
  @Override
  public void onNegativeButtonClicked(int requestCode) {

  }

  @Override
  public void onNeutralButtonClicked(int requestCode) {

  }
}
