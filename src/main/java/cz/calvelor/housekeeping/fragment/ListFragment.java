/*
 * Shows the selected hotel's room list and keeps it in step with the server and a local Realm
 * store. A load can be started by onResume, a swipe or a retry. Each load fetches the rooms,
 * writes them into Realm in one transaction, reads the room set back through Filter into the
 * App-wide holder, and rebuilds the adapter from it. The Realm instance is opened in onCreateView
 * and closed in onDestroyView.
 */
package cz.calvelor.housekeeping.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.activity.RoomActivity;
import cz.calvelor.housekeeping.adapter.RoomItemAdapter;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.model.response.room.RoomSet;
import cz.calvelor.housekeeping.util.Filter;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListFragment extends Fragment {

  private static final String TAG = ListFragment.class.getName();

  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.list_room)
  ListView roomList;

  @BindView(R.id.content_main)
  LinearLayout contentMain;

  private RoomItemAdapter roomItemAdapter;
  /**
   * Opened per view in onCreateView and closed in onDestroyView; the write in loadRoomList needs
   * it open.
   */
  private Realm realm;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_list, container, false);
    ButterKnife.bind(this, view);

    realm = Realm.getDefaultInstance();

    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.red),
        getResources().getColor(R.color.orange),
        getResources().getColor(R.color.green));
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadRoomList();
      }
    });

    // The toolbar belongs to the activity, so the hotel name and the visible filter control are
    // set there.
    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
    toolbar.setTitle(App.get().getSelectedHotel().getName());
    toolbar.findViewById(R.id.filter)
        .setVisibility(View.VISIBLE);

    // Pull-to-refresh is enabled only while the first visible row is flush with the top. With
    // fewer than two rows laid out, it keeps its last state.
    roomList.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        if (roomList.getChildCount() > 1) {
          if (roomList.getChildAt(0).getTop() == 0) {
            swipeRefresh.setEnabled(true);
          } else {
            swipeRefresh.setEnabled(false);
          }
        }
      }
    });

    return view;
  }

  private void loadRoomList() {
    // Turned on here for every load, so a retry and onResume show the spinner too.
    swipeRefresh.setRefreshing(true);
    Api.get().getRoomList().enqueue(new Callback<RoomSet>() {
      @Override
      public void onResponse(Call<RoomSet> call, Response<RoomSet> response) {
        if (getActivity() == null || !isAdded()) {
          return;
        }
        if(response.isSuccessful()) {
          // All rooms of one response are upserted in a single transaction, so a reader sees
          // either none or all of them.
          realm.beginTransaction();
          for (Room room : response.body()) {

            realm.copyToRealmOrUpdate(room.toRealm());
          }
          realm.commitTransaction();
          // The shown list is read back from Realm through Filter rather than taken from the
          // response. It is stored in App so that item clicks index the same list.
          App.get().setRoomSet(Filter.init(realm).getRooms());
          roomItemAdapter = new RoomItemAdapter(getActivity(), App.get().getRoomSet());
          roomList.setAdapter(roomItemAdapter);
          roomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              // i indexes App's room set, which is the list the adapter was built from.
              Intent intent = RoomActivity.getInstance(App.get().getRoomSet().get(i), getActivity());
              startActivity(intent);
            }
          });
        } else {
          Snackbar snackbar = Snackbar.make(contentMain, getString(R.string.snackbar_list_refresh_fail), Snackbar.LENGTH_LONG);
          snackbar.setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoomList();
            }
          });
          snackbar.setActionTextColor(Color.YELLOW);
          snackbar.show();
        }
        // Reached on both success and error status, after the detach check.
        swipeRefresh.setRefreshing(false);
      }

      @Override
      public void onFailure(Call<RoomSet> call, Throwable t) {
        if (getActivity() != null && isAdded()) {
          Snackbar snackbar = Snackbar.make(contentMain, getString(R.string.snackbar_no_internet_connection), Snackbar.LENGTH_LONG);
          snackbar.setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoomList();
            }
          });
          snackbar.setActionTextColor(Color.YELLOW);
          snackbar.show();
          swipeRefresh.setRefreshing(false);
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Every resume reloads, which also covers the first display, since onCreateView itself starts
    // no load.
    loadRoomList();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    realm.close();
  }

}
