// Stand-in for a renamed library internal used only by MultiTypeWrapper: a task executor.
package app.work;

public interface TaskExecutor {
}
