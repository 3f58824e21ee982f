// Stand-in for a renamed library internal used only by MultiTypeWrapper: a token response code.
package app.token;

public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
