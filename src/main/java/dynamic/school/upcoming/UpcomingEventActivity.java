/*
 * Inflates the list layout and asks EventViewModel for every event. On each posted EventModel it
 * either sets a fresh adapter over the data or toasts the message.
 */
package dynamic.school.upcoming;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;
import dynamic.school.upcoming.adapter.UpcomingEventAdapter;
import dynamic.school.viewmodel.EventViewModel;

/**
 * The launcher activity: lists the school's upcoming events, or says why it could not load them.
 */
public class UpcomingEventActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_event);
        RecyclerView list = findViewById(R.id.upcomingEventList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // ViewModelProvider hands back the same EventViewModel for this activity across
        // configuration changes.
        EventViewModel viewModel = new ViewModelProvider(this).get(EventViewModel.class);
        // Null dates and false select the all-events endpoint, as EventViewModelTest shows;
        // observing with this activity stops delivery once it is destroyed.
        viewModel.fetchEventList(null, null, false).observe(this, model -> {
            if (model.isStatus()) {
                list.setAdapter(new UpcomingEventAdapter(model.getData()));
            } else {
                Toast.makeText(this, model.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
