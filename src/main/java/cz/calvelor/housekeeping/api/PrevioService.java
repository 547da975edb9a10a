/*
 * Declares the backend endpoints as Retrofit calls whose relative paths resolve against the base
 * URL set in Api. Each Call is sent only when it is executed or enqueued. Ids travel as query
 * parameters and models as JSON bodies, in which state and type objects become their numeric ids
 * through the Gson adapters registered in Api.
 */
package cz.calvelor.housekeeping.api;

import cz.calvelor.housekeeping.model.response.UserInfo;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.hotel.HotelSet;
import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;
import cz.calvelor.housekeeping.model.response.room.RoomSet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PrevioService {

    /**
     * Retrofit appends versionCode after the fixed query already in the path, e.g.
     * user/?os=android&versionCode=12.
     */
    @GET("user/?os=android")
    Call<UserInfo> loginUser(@Query("versionCode") String versionCode);

    @PUT("user/notification")
    Call<Void> saveNotificationSetting(@Body
                                               NotificationSetting notification);

    @GET("hotel/")
    Call<HotelSet> getHotels();

    @GET("premise")
    Call<RoomSet> getRoomList();

    /**
     * objId picks the room and ocsId the new state. The request has no body, and Call<Void>
     * discards the response body.
     */
    @PUT("premise/status")
    Call<Void> updateRoomState(@Query("objId")
                                       int objId,
                               @Query("ocsId")
                                       int ocsId


    );

    @GET("fault")
    Call<List<Fault>> getFaultList(@Query("objId")
                                           int objId

    );

    /**
     * objId selects the room the fault is added to, while the fault itself is sent as JSON in
     * which its state and type are written as their ids.
     */
    @POST("fault")
    Call<Void> addFault(@Query("objId")
                                int objId,
                        @Body
                                Fault fault);

    /**
     * Same pattern as updateRoomState: fauId picks the fault and fasId the new state.
     */
    @PUT("fault/status")
    Call<Void> updateFaultState(@Query("fauId")
                                        int fauId,
                                @Query("fasId")
                                        int fasId


    );

    @DELETE("fault")
    Call<Void> deleteFault(@Query("fauId")
                                   int fauId

    );
}
