// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: one editor per preferences file, applied together.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PreferenceEditors {
    public final Object context;
    public final Map<String, SharedPreferences.Editor> editors;

    public PreferenceEditors(Context context, int capacity) {
        this.context = context;
        this.editors = new HashMap<>(capacity);
    }

    public SharedPreferences.Editor editorFor(String fileName) {
        SharedPreferences.Editor editor = editors.get(fileName);
        if (editor == null) {
            editor = ((Context) context).getSharedPreferences(fileName, 0).edit();
            editors.put(fileName, editor);
        }
        return editor;
    }

    public void applyAll() {
        for (SharedPreferences.Editor editor : editors.values()) {
            editor.apply();
        }
    }
}
