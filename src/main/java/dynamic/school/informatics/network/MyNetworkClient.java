/*
 * Declares the school web API as a Retrofit interface, which RetrofitServiceFactory turns into a
 * client against the base URL that school.api.url names. The six list endpoints return JSON arrays
 * parsed into model lists. The two event endpoints return one EventModel with status and data, and
 * the two notification-log endpoints take a person's id. Each method returns an unexecuted Call,
 * so nothing is sent until the caller enqueues or executes it.
 */
package dynamic.school.informatics.network;

import dynamic.school.informatics.mvvm.model.AboutSchoolModel;
import dynamic.school.informatics.mvvm.model.ContactsModel;
import dynamic.school.informatics.mvvm.model.DeveloperModel;
import dynamic.school.informatics.mvvm.model.EventModel;
import dynamic.school.informatics.mvvm.model.ExecutivesModel;
import dynamic.school.informatics.mvvm.model.GalleryModel;
import dynamic.school.informatics.mvvm.model.ImageSliderModel;
import dynamic.school.informatics.mvvm.model.LogModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The school's web API. Every call names the school by its guid.
 */
public interface MyNetworkClient {

    @GET("api/about")
    Call<List<AboutSchoolModel>> getAboutList(@Query("guid") String guid, @Query("format") String format);

    @GET("api/contacts")
    Call<List<ContactsModel>> getContactsList(@Query("guid") String guid, @Query("format") String format);

    @GET("api/developers")
    Call<List<DeveloperModel>> getDeveloperList(@Query("guid") String guid, @Query("format") String format);

    @GET("api/executives")
    Call<List<ExecutivesModel>> getExecutivesList(@Query("guid") String guid, @Query("format") String format);

    @GET("api/gallery")
    Call<List<GalleryModel>> getGallery(@Query("guid") String guid, @Query("format") String format);

    @GET("api/imageslider")
    Call<List<ImageSliderModel>> getImageSlider(@Query("guid") String guid, @Query("format") String format);

    @GET("api/events")
    Call<EventModel> getAllEventCalendar(@Query("guid") String guid);

    /**
     * fromDate and toDate are sent as given; EventViewModelTest expects yyyy-MM-dd dates,
     * 2081-01-01 to 2081-01-30.
     */
    @GET("api/events/monthly")
    Call<EventModel> getMonthlyEvent(@Query("guid") String guid, @Query("fromDate") String fromDate,
                                     @Query("toDate") String toDate);

    @GET("api/notificationlog/student")
    Call<List<LogModel>> getStudentNotificationLog(@Query("guid") String guid, @Query("studentId") int studentId);

    @GET("api/notificationlog/teacher")
    Call<List<LogModel>> getTeacherNotificationLog(@Query("guid") String guid, @Query("teacherId") int teacherId);
}
