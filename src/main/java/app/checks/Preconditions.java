package app.checks;

import app.NullValueException;

import java.util.Arrays;
import java.util.List;

/**
 * Null checks and small helpers whose exceptions carry a stack trace that starts at the caller
 * instead of inside this class.
 */
public class Preconditions {

    /**
     * Not instantiable; every member is static.
     */
    private Preconditions() {
    }

    public static void throwJavaNpe() {
        // Always throws, so callers can treat the lines after a null check as unreachable when the
        // value is null.
        throw trimStackTraceToCaller(new NullValueException());
    }

    public static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw trimStackTraceToCaller(new IllegalStateException(msg + " must not be null"));
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param param     the parameter value
     * @param paramName the parameter name
     * @throws IllegalArgumentException if {@code param} is null
     */
    public static void checkNotNullParameter(Object param, String paramName) {
        if (param == null) {
            throwParameterIsNull(paramName);
        }
    }

    private static void throwParameterIsNull(String paramName) {
        String className, methodName;
        // [0] getStackTrace, [1] this method, [2] checkNotNullParameter, [3] the method being checked
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        className = caller.getClassName();
        methodName = caller.getMethodName();

        throw trimStackTraceToCaller(new IllegalArgumentException(
                "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName));
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise the result is decided by first.equals(second).
        return first == null ? second == null : first.equals(second);
    }

    ////////////////////////////////////////////////////////////////////////
    // Exception shortening
    ////////////////////////////////////////////////////////////////////////

    /**
     * Removes the frames of this class from the stack trace of the exception, so that it starts
     * at the caller.
     */
    private static <T extends Throwable> T trimStackTraceToCaller(T t) {
        return trimStackTrace(t, Preconditions.class.getName());
    }

    /**
     * Drops all frames up to and including the last one that belongs to {@code className}.
     */
    static <T extends Throwable> T trimStackTrace(T t, String className) {
        // adjust keeps the index of the last frame of className. If none matches it stays -1 and
        // the whole trace is kept.
        StackTraceElement[] ste = t.getStackTrace();
        int adjust = -1;
        for (int i = 0; i < ste.length; i++) {
            if (className.equals(ste[i].getClassName())) {
                adjust = i;
            }
        }
        List<StackTraceElement> l = Arrays.asList(ste);
        // Example: [Preconditions.trimStackTrace, Preconditions.checkNotNull,
        // App.attachBaseContext] gives adjust 1, so only App.attachBaseContext is kept.
        List<StackTraceElement> m = l.subList(adjust + 1, ste.length);
        t.setStackTrace(m.toArray(new StackTraceElement[m.size()]));
        return t;
    }

    public static int compareInts(int lhs, int rhs) {
        // Compares instead of subtracting, because lhs - rhs overflows for inputs such as
        // Integer.MIN_VALUE and 1.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }
}
