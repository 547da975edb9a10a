/*
 * Lets the user switch seven room filter flags and shows how many rooms match them. onCreate
 * copies the stored flags from a Filter over the default Realm into fields. Each click handler
 * flips one field, or the reset handler clears all of them, and then calls setView. setView first
 * writes every flag back through filter.setFilter and then repaints the icons, label styles, reset
 * colour and room count. Every change is therefore stored as soon as it is made, and the show
 * button only closes the screen.
 */
package cz.calvelor.housekeeping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.model.realm.filter.RealmFilter;
import cz.calvelor.housekeeping.util.Filter;

import io.realm.Realm;

public class FilterActivity extends AppCompatActivity {
    private static final String TAG = FilterActivity.class.getCanonicalName();

    @BindView(R.id.filter_toolbar_reset)
    TextView reset;
    @BindView(R.id.filter_untidy_icon)
    ImageView untidyIcon;
    @BindView(R.id.filter_untidy_label)
    TextView untidyLabel;
    @BindView(R.id.filter_inspection_icon)
    ImageView inspectionIcon;
    @BindView(R.id.filter_inspection_label)
    TextView inspectionLabel;
    @BindView(R.id.filter_tidy_icon)
    ImageView tidyIcon;
    @BindView(R.id.filter_tidy_label)
    TextView tidyLabel;
    @BindView(R.id.filter_defect_label)
    TextView defectLabel;
    @BindView(R.id.filter_defect_switch)
    Switch defectSwitch;
    @BindView(R.id.filter_check_in_icon)
    ImageView checkInIcon;
    @BindView(R.id.filter_check_in_label)
    TextView checkInLabel;
    @BindView(R.id.filter_on_going_icon)
    ImageView onGoingIcon;
    @BindView(R.id.filter_on_going_label)
    TextView onGoingLabel;
    @BindView(R.id.filter_check_out_icon)
    ImageView checkOutIcon;
    @BindView(R.id.filter_check_out_label)
    TextView checkOutLabel;
    @BindView(R.id.filter_show)
    TextView showRoom;

    /**
     * Boxed values that onCreate replaces with the stored ones. They are unboxed in setView and in
     * the toggles, so they must never be null.
     */
    private Boolean untidy = false;
    private Boolean inspection = false;
    private Boolean tidy = false;
    private Boolean defect = false;
    private Boolean checkIn = false;
    private Boolean onGoing = false;
    private Boolean checkOut = false;

    /**
     * Holds the stored flags and supplies the matching rooms; shared by onCreate and setView.
     */
    private Filter filter;

    /**
     * Carries no extras, because the screen reads its state from the stored filter.
     */
    public static Intent getInstance(Context context) {
        return new Intent(context, FilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);

        filter = Filter.init(Realm.getDefaultInstance());
        untidy = filter.getFilter().getUntidy();
        inspection = filter.getFilter().getInspection();
        tidy = filter.getFilter().getTidy();
        defect = filter.getFilter().getDefect();
        checkIn = filter.getFilter().getCheckIn();
        onGoing = filter.getFilter().getOnGoing();
        checkOut = filter.getFilter().getCheckOut();

        // The first setView also writes the loaded values back, unchanged.
        setView();
    }

    private void setView() {
        // Stored before the count below is read, so the count reflects the flags being shown.
        filter.setFilter(new RealmFilter().setFilter(untidy, inspection, tidy, defect, checkIn, onGoing, checkOut));
        // The reset label turns red when any flag is on and gray when all seven are off.
        if (untidy || inspection || tidy || defect || checkIn || onGoing || checkOut) {
            reset.setTextColor(getResources().getColor(R.color.red));
        } else {
            reset.setTextColor(getResources().getColor(R.color.n_gray));
        }
        // SRC_IN tints the icon's shape with one colour: red, orange or green for each category
        // when on, and grayLight when off.
        untidyIcon.setColorFilter(getResources().getColor(untidy ? R.color.red : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        // An active category gets the darker text style.
        untidyLabel.setTextAppearance(this, untidy ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);
        inspectionIcon.setColorFilter(getResources().getColor(inspection ? R.color.orange : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        inspectionLabel.setTextAppearance(this, inspection ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);
        tidyIcon.setColorFilter(getResources().getColor(tidy ? R.color.green : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        tidyLabel.setTextAppearance(this, tidy ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);
        // The switch is only set from the field; taps on the filter_defect row flip the flag.
        defectSwitch.setChecked(defect);
        checkInIcon.setColorFilter(getResources().getColor(checkIn ? R.color.green : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        checkInLabel.setTextAppearance(this, checkIn ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);
        onGoingIcon.setColorFilter(getResources().getColor(onGoing ? R.color.green : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        onGoingLabel.setTextAppearance(this, onGoing ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);
        checkOutIcon.setColorFilter(getResources().getColor(checkOut ? R.color.green : R.color.grayLight), PorterDuff.Mode.SRC_IN);
        checkOutLabel.setTextAppearance(this, checkOut ? R.style.TextLight_GrayDark_14 : R.style.TextLight_Gray_14);

        // The count is passed twice: getQuantityString uses the first to choose the plural form
        // (for example 1 versus 3) and formats the second into the text.
        int count = filter.getRooms().size();
        showRoom.setText(getResources().getQuantityString(R.plurals.filter_show_room, count, count));
    }

    @OnClick(R.id.filter_toolbar_reset)
    protected void resetClick() {
        // All seven flags are cleared, and setView stores the all-off state.
        untidy = false;
        inspection = false;
        tidy = false;
        defect = false;
        checkIn = false;
        onGoing = false;
        checkOut = false;

        setView();
    }

    @OnClick(R.id.filter_untidy)
    protected void untidyClick() {
        // Each toggle flips one flag and stores it at once through setView; there is no undo on
        // back.
        untidy = !untidy;
        setView();
    }

    @OnClick(R.id.filter_inspection)
    protected void inspectionClick() {
        inspection = !inspection;
        setView();
    }

    @OnClick(R.id.filter_tidy)
    protected void tidyClick() {
        tidy = !tidy;
        setView();
    }

    @OnClick(R.id.filter_defect)
    protected void defectClick() {
        defect = !defect;
        setView();
    }

    @OnClick(R.id.filter_check_in)
    protected void checkInClick() {
        checkIn = !checkIn;
        setView();
    }

    @OnClick(R.id.filter_on_going)
    protected void onGoingClick() {
        onGoing = !onGoing;
        setView();
    }

    @OnClick(R.id.filter_check_out)
    protected void checkOutClick() {
        checkOut = !checkOut;
        setView();
    }

    @OnClick(R.id.filter_show)
    protected void showClick() {
        // No result is set, because the changes are already stored.
        finish();
    }
}
