/*
 * Checks the six list view models, each against its own endpoint. A good reply's two items must be
 * posted, and the request must name the school's guid; an error reply must post nothing. Each
 * supplier builds a new view model and returns its list LiveData.
 */
package dynamic.school.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import dynamic.school.SchoolApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewModelsTest {
    @Rule
    public MockWebServer server = SchoolApi.server();

    /**
     * Keyed by the endpoint path each view model must request; the LinkedHashMap keeps the
     * insertion order.
     */
    private final Map<String, Supplier<LiveData<? extends List<?>>>> lists = new LinkedHashMap<>();

    @Before
    public void setUp() {
        lists.put("/api/about", () -> new AboutSchoolViewModel().getAboutList2());
        lists.put("/api/contacts", () -> new ContactsViewModel().getContacts());
        lists.put("/api/developers", () -> new DeveloperViewModel().getDevelopers());
        lists.put("/api/executives", () -> new ExecutivesViewModel().getExecutives());
        lists.put("/api/gallery", () -> new GalleryViewModel().getGallery2());
        lists.put("/api/imageslider", () -> new ImageSliderViewModel().getImageSliders());
    }

    @Test
    public void eachListIsLoadedAtCreationAndPosted() throws Exception {
        for (Map.Entry<String, Supplier<LiveData<? extends List<?>>>> list : lists.entrySet()) {
            // The models declare no fields, so the only check on the parsed items is their count,
            // two.
            server.enqueue(new MockResponse().setBody("[{\"id\":1},{\"id\":2}]"));
            LiveData<? extends List<?>> data = list.getValue().get();
            SchoolApi.await(() -> data.getValue() != null);

            assertEquals(list.getKey(), 2, data.getValue().size());
            RecordedRequest request = server.takeRequest();
            assertEquals(list.getKey(), request.getRequestUrl().encodedPath());
            assertEquals("YOUR_SCHOOL_GUID", request.getRequestUrl().queryParameter("guid"));
        }
    }

    @Test
    public void anErrorReplyPostsNothing() throws Exception {
        List<Object> posted = new ArrayList<>();
        for (Supplier<LiveData<? extends List<?>>> list : lists.values()) {
            server.enqueue(new MockResponse().setResponseCode(500).setBody("[{\"id\":1}]"));
            // The request count this view model's call will reach, so the wait ends once its
            // request has been received.
            int requests = server.getRequestCount() + 1;
            list.get().observeForever(posted::add);
            SchoolApi.await(() -> server.getRequestCount() == requests);
        }
        // After the last request, sleeping and then idling the main looper lets any late reply's
        // posting land before the count is checked.
        Thread.sleep(300);
        SchoolApi.await(() -> true);
        assertEquals(0, posted.size());
    }
}
