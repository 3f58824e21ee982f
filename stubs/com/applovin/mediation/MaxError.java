package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxError: an error code with its message. The stand-in
 * loads report only NO_FILL.
 */
public final class MaxError {
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
