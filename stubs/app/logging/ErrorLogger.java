// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the disk cache error logger.
package app.logging;

public class ErrorLogger {
}
