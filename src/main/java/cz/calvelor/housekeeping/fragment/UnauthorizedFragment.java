package cz.calvelor.housekeeping.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.calvelor.housekeeping.R;

/**
 * Shown instead of the room list to a user without the cleaning module.
 */
public class UnauthorizedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unauthorized, container, false);
    }
}
