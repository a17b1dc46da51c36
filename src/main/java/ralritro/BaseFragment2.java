package ralritro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the junk, app and APK list fragments: reads its arguments (setupData) when created,
 * builds its list (initListView) once its view exists and loads its data (loadOnShow) each time
 * it is shown.
 */
public abstract class BaseFragment2 extends Fragment {
    /** The fragment's page index in its result tabs. */
    public int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setupData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnShow();
    }

    /** Reads the fragment's arguments. */
    public void setupData() {
    }

    /** Sets up the list view. */
    public void initListView() {
    }

    /** Loads what the page shows when it comes to the front. */
    public void loadOnShow() {
    }

    /** Updates the page after a change made elsewhere. */
    public void refreshState() {
    }
}
