// Stand-in for a renamed library internal used only by MultiTypeWrapper: an activity result starter.
package app.tasks;

public interface TaskCallback {
}
