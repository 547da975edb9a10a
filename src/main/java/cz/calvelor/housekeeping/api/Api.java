/*
 * Builds the Retrofit service once, keeps it in a static field and hands the same instance to
 * every later get() call. Every request goes through two interceptors: a logging one, then one
 * that adds Basic credentials and app headers read from App when the request is sent. Responses
 * are parsed by a lenient Gson whose adapters turn numeric ids into room state, fault state and
 * fault type objects taken from App's sets, so those sets must be loaded before such responses
 * arrive. The base URL, interceptors and Gson setup are fixed by the first get() call.
 */
package cz.calvelor.housekeeping.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.api.gson.FaultStateAdapter;
import cz.calvelor.housekeeping.api.gson.FaultTypeAdapter;
import cz.calvelor.housekeeping.api.gson.LocalDateTimeAdapter;
import cz.calvelor.housekeeping.api.gson.RoomStateAdapter;
import cz.calvelor.housekeeping.model.response.fault.State;
import cz.calvelor.housekeeping.model.response.fault.Type;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.LocalDateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private final static String TAG = "cz.calvelor.housekeeping.api.Api";
    /**
     * Default base URL; the Java system property "api.url" sets another.
     */
    private static final String API_URL = "https://api.housekeeping.example/app/";
    /**
     * Sent as a decimal string in the app-ID header of every request, e.g. "2".
     */
    private static final int APP_ID = 2;

    /**
     * Null until the first get() call; after that it is returned as is, so a later change to the
     * api.url property has no effect.
     */
    private static PrevioService previoService;

    /**
     * Method returns the api service for sending httprequest
     *
     * @return PrevioService
     */
    public static PrevioService get() {
        if (previoService != null) {
            return previoService;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies. The logger is added first, so it sees each
        // request before the next interceptor adds the credential and hotel headers.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Email and password are read from App on every request, not when the
                        // client is built, so new credentials apply to the next call. For email
                        // a@b and password x the encoded bytes are those of "a@b:x". NO_WRAP keeps
                        // the Base64 on one line, because a line break inside a header value would
                        // break the header.
                        String authorization = "Basic " + Base64.encodeToString((App.get().getUserEmail() + ":" + App.get().getPassword()).getBytes(), Base64.NO_WRAP);

                        Request request;
                        // The hotel branch also calls getUserInfo(), so App must hold user info
                        // whenever a hotel is selected. addHeader appends rather than replaces, so
                        // a header the caller already set is sent next to these.
                        if (App.get().getSelectedHotel() == null) {
                            request = chain.request().newBuilder()
                                    .addHeader("Authorization", authorization)
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("X-Previo-App-ID", String.valueOf(APP_ID))
                                    .build();
                        } else {
                            request = chain.request().newBuilder()
                                    .addHeader("Authorization", authorization)
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("X-Previo-App-ID", String.valueOf(APP_ID))
                                    .addHeader("X-Previo-Hotel-ID", String.valueOf(App.get().getSelectedHotel().getHotId()))
                                    .addHeader("X-Previo-Language-ID", String.valueOf(App.get().getUserInfo().getLanId()))
                                    .build();
                        }

                        return chain.proceed(request);
                    }
                })
                .build();

        // Room State is written out with its full name because the imported fault State has the
        // same simple name. Lenient mode accepts JSON that strict parsing rejects, such as
        // unquoted names.
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter())
                .registerTypeAdapter(cz.calvelor.housekeeping.model.response.room.State.class, new RoomStateAdapter())
                .registerTypeAdapter(State.class, new FaultStateAdapter())
                .registerTypeAdapter(Type.class, new FaultTypeAdapter())
                .create();

        // Retrofit rejects a base URL whose path does not end with '/', and the default does end
        // with one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        // Retrofit returns a proxy that implements the annotated interface. Storing it before
        // returning means later calls skip all of the building above.
        previoService = retrofit.create(PrevioService.class);
        return previoService;
    }
}
