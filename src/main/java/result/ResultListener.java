package result;

/**
 * Handed to AdConfigTask, which keeps it with the exit-dialog ad text request.
 */
public class ResultListener {
}
