package app;

/**
 * Thrown by Preconditions.throwJavaNpe where a value that must be set is null.
 */
public class NullValueException extends NullPointerException {
}
