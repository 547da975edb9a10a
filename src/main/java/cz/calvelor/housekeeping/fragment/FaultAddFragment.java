/*
 * Builds a new fault report for one room and posts it to the server. The room comes from the
 * hosting activity's intent. One shared Fault object collects the chosen type, the photos and the
 * description as the user taps. For a photo, the camera writes to a temp file; when it returns,
 * the image is decoded, resized and base64-encoded on a worker thread, then added to the Fault and
 * the horizontal gallery. Speech recognition fills the description text. send checks the input,
 * posts the Fault with Retrofit and closes the activity on success.
 */
package cz.calvelor.housekeeping.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.adapter.AddGalleryAdapter;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.util.BitmapExtensions;
import cz.calvelor.housekeeping.util.Crashlytics;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaultAddFragment extends Fragment {
    private static final String TAG = FaultAddFragment.class.getCanonicalName();


    @BindView(R.id.content_main)
    RelativeLayout contentMain;
    @BindView(R.id.fault_add_camera_photo_step_1)
    RelativeLayout photoAddStep1;
    @BindView(R.id.fault_add_camera_photo_step_2)
    RelativeLayout photoAddStep2;
    @BindView(R.id.fault_add_camera_photo_step_error)
    RelativeLayout photoAddStepError;

    @BindView(R.id.fault_add_send)
    RelativeLayout send;

    @BindView(R.id.fault_add_shower)
    CardView shower;
    @BindView(R.id.fault_add_tv)
    CardView tv;
    @BindView(R.id.fault_add_key)
    CardView key;
    @BindView(R.id.fault_add_heating)
    CardView heating;
    @BindView(R.id.fault_add_light)
    CardView light;
    @BindView(R.id.fault_add_other)
    CardView other;
    @BindView(R.id.fault_add_description_action)
    CardView action;
    @BindView(R.id.fault_add_photos)
    RecyclerView photos;

    @BindView(R.id.fault_add_description_layout)
    LinearLayout descriptionLayout;
    @BindView(R.id.fault_add_description)
    EditText description;
    @BindView(R.id.loading)
    RelativeLayout loading;


    /**
     * The single report edited in place: the type cards, the photo callback and send all read or
     * write this instance, and it is the object that gets posted.
     */
    Fault fault = new Fault();

    /**
     * Backs the horizontal photo strip; it is re-initialised with the Fault's photo list after
     * every photo is added.
     */
    AddGalleryAdapter addGalleryAdapter = new AddGalleryAdapter();


    /**
     * Request codes that onActivityResult switches on to tell a camera result from a speech
     * result, so the two values must stay distinct.
     */
    public final static int REQUEST_TAKE_PHOTO = 1;
    public final static int MICROPHONE_REQUEST = 2;
    /**
     * Passed to BitmapExtensions.getResizedBitmap for every captured photo before the photo is
     * base64-encoded.
     */
    public final static int MAX_IMAGE_SIZE = 1500;


    /**
     * Read from the intent extra "r" in onCreateView. Its name feeds the title and its object id
     * is passed to addFault, so the extra must be present.
     */
    Room room;


    /**
     * Absolute path of the temp file the camera writes to. It is set by createImageFile, kept
     * across recreation by onSaveInstanceState, and read when the camera returns.
     */
    String mCurrentPhotoPath;


    public FaultAddFragment() {
// Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fault_add, container, false);

        // Fills the @BindView fields and wires the @OnClick methods; it must run before any view
        // field below is touched.
        ButterKnife.bind(this, view);
        // Restores the photo path when the activity was recreated while the camera app was in
        // front, so the returned file can still be found.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
        }

        room = ((Room) getActivity().getIntent().getSerializableExtra("r"));
        // Every new report starts in the status found by id 2 in the app's status set.
        fault.setState(App.get().getFaultStatusSet().searchByFasId(2));
        getActivity().setTitle(getString(R.string.fault_add_title, room.getName()));


        photos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photos.setAdapter(addGalleryAdapter);

        return view;

    }

    /**
     * Greys out all six type cards. Each type handler calls this first, so at most one card is
     * orange at any time.
     */
    private void removeSelected() {
        shower.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
        tv.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
        key.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
        heating.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
        light.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
        other.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.disable));
    }

    @OnClick(R.id.fault_add_shower)
    public void shower() {
        removeSelected();

        // The six cards map in order to type ids 1 to 6. Tapping another card replaces the
        // previous type on the Fault.
        fault.setType(App.get().getTypeSet().searchByFatId(1));
        shower.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }

    @OnClick(R.id.fault_add_tv)
    public void tv() {
        removeSelected();

        fault.setType(App.get().getTypeSet().searchByFatId(2));
        tv.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }

    @OnClick(R.id.fault_add_key)
    public void key() {
        removeSelected();

        fault.setType(App.get().getTypeSet().searchByFatId(3));
        key.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }

    @OnClick(R.id.fault_add_heating)
    public void heating() {
        removeSelected();

        fault.setType(App.get().getTypeSet().searchByFatId(4));
        heating.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }

    @OnClick(R.id.fault_add_light)
    public void light() {
        removeSelected();

        fault.setType(App.get().getTypeSet().searchByFatId(5));
        light.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }

    @OnClick(R.id.fault_add_other)
    public void other() {
        removeSelected();

        fault.setType(App.get().getTypeSet().searchByFatId(6));
        other.setCardBackgroundColor(getContext().getResources().getColorStateList(R.color.orange));
    }


    @OnClick(R.id.fault_add_camera)
    public void camera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

// Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
// Create the File where the photo should go
            File photoFile = null;
            // If creating the file throws, photoFile stays null and the camera is not started.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
// Error occurred while creating the File

            }
// Continue only if the File was successfully created
            if (photoFile != null) {
                // Above KITKAT the camera gets a content URI from FileProvider, whose authority
                // string must match the provider declared for the app; older releases get a plain
                // file URI. The camera writes the full-size image straight into this file, so the
                // result Intent is not used for the image.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? FileProvider.getUriForFile(getContext(), "cz.calvelor.housekeeping" +
                                ".fileprovider", photoFile) : Uri.fromFile(photoFile));
                // The result arrives in onActivityResult under REQUEST_TAKE_PHOTO.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }


    }

    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures folder and records its
     * path for reading back later.
     */
    private File createImageFile() throws IOException {
// Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is the app-specific external folder, which needs no storage permission from API 19
        // on.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

// Remember the path so the photo can be read back once the camera returns
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * Replaces both photo steps with the error step; it is used when the camera is cancelled or
     * the photo cannot be read.
     */
    private void photoAddError() {
        photoAddStep1.setVisibility(View.GONE);
        photoAddStep2.setVisibility(View.GONE);
        photoAddStepError.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fault_add_microphone)
    public void microphone() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult(intent, MICROPHONE_REQUEST);
        } catch (ActivityNotFoundException a) {
            // In this path nothing is written to the description; the user only lands on the store
            // page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.google" +
                    ".android.googlequicksearchbox"));
            startActivity(intent);
        }
    }


    @OnClick(R.id.fault_add_send)
    public void send() {
        // Validation order: a type is required first, then either description text or at least one
        // photo. For example, an empty description with one photo passes.
        if (fault.getType() == null) {
            Snackbar.make(contentMain, getString(R.string.fault_add_error_no_type), Snackbar.LENGTH_LONG).show();
        } else if (description.getText().toString().isEmpty() && fault.getPhotos().size() == 0) {
            Snackbar.make(contentMain, getString(R.string.fault_add_error_no_description), Snackbar.LENGTH_LONG)
                    .show();
        } else {
            // Shows the overlay and disables send, so a second tap cannot post the same report
            // again while the call is pending.
            setSaving(true);
            // The description is copied into the Fault only at send time, so edits made after a
            // failed send are picked up by the next attempt.
            fault.setDescription(description.getText().toString());

            // Posts asynchronously. Retrofit on Android delivers these callbacks on the main
            // thread, which is why they touch views directly.
            Api.get().addFault(room.getObjId(), fault).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // The user may have left before the reply arrives; without this guard,
                    // getString and the Snackbar would run on a detached fragment.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    setSaving(false);

                    // A non-2xx reply re-enables send and leaves the entered data in place for
                    // another try.
                    if (!response.isSuccessful()) {
                        Snackbar.make(contentMain, getString(R.string.snackbar_save_error), Snackbar.LENGTH_LONG)
                                .show();
                    } else {
                        // Flags the fault list to reload so the new fault appears there, then
                        // closes this screen.
                        App.get().setReloadFaultList(true);
                        getActivity().finish();
                    }

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    setSaving(false);
                    Snackbar.make(contentMain, getString(R.string.snackbar_save_error), Snackbar.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the temp-file path across recreation; onCreateView reads it back.
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    /**
     * true shows the loading overlay and disables send; false reverses both. Each send pairs one
     * true with one false in its callbacks.
     */
    private void setSaving(boolean save) {
        if (save) {
            loading.setVisibility(View.VISIBLE);
            send.setEnabled(false);
        } else {
            loading.setVisibility(View.GONE);
            send.setEnabled(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // On success, the error step and the idle step are hidden and the working step is
                // shown while the photo is processed.
                if (resultCode == Activity.RESULT_OK) {
                    photoAddStepError.setVisibility(View.GONE);
                    photoAddStep1.setVisibility(View.GONE);
                    photoAddStep2.setVisibility(View.VISIBLE);


                    // Decoding and encoding a full camera image runs off the main thread. Every
                    // view change goes back through runOnUiThread.
                    Thread thread = new Thread() {

                        @Override
                        public void run() {
                            File imgFile = new File(mCurrentPhotoPath);

                            // The camera can report success without having written the file; that
                            // case goes to the error step.
                            if (imgFile.exists()) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();

                                    // Decodes at full size with default options; the resize helper
                                    // then shrinks the bitmap using MAX_IMAGE_SIZE.
                                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                                    myBitmap = BitmapExtensions.getResizedBitmap(myBitmap, MAX_IMAGE_SIZE);

                                    final String base64 = BitmapExtensions.bitmapToBase64(myBitmap);

                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            // The photo is added to the Fault on the main thread,
                                            // the same thread on which send reads the list.
                                            fault.addPhoto(base64);
                                            photoAddStep2.setVisibility(View.GONE);
                                            photoAddStep1.setVisibility(View.VISIBLE);
                                            // Re-initialises and re-attaches the adapter so the
                                            // strip shows the new list, then makes the strip
                                            // visible.
                                            addGalleryAdapter.init(fault.getPhotos());
                                            photos.setAdapter(addGalleryAdapter);
                                            photos.setVisibility(View.VISIBLE);


                                            Snackbar.make(contentMain, R.string.fault_add_camera_step_3, Snackbar
                                                    .LENGTH_LONG).show();
                                        }
                                    });

                                } catch (Exception e) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            photoAddError();
                                        }
                                    });

                                    // The exception is reported after the error step has been
                                    // queued on the main thread.
                                    Crashlytics.Log(e);
                                }
                            } else {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        photoAddError();
                                    }
                                });
                            }

                            // The temp file is deleted on every path, because on success the Fault
                            // now holds the photo as base64.
                            imgFile.delete();
                        }
                    };

                    thread.start();


                } else {
                    // For a cancelled or failed capture, the empty temp file is deleted and the
                    // error step is shown.
                    new File(mCurrentPhotoPath).delete();
                    photoAddError();
                }

                break;
            case MICROPHONE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first recognised candidate is used, and it replaces any text
                    // already in the description.
                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (!results.isEmpty()) {
                        description.setText(results.get(0));
                    }
                }
                break;
        }
    }

}
