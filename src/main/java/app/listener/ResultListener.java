package app.listener;

import java.util.ArrayList;

/**
 * GIF list callback of DataLoadTask (mode 2).
 */
public interface ResultListener {
    void onStart();

    void onDataLoaded(boolean success, ArrayList items);
}
