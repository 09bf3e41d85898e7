package app.base;

public final class Checks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The message is the template with %s filled by arg. */
    public static void checkState(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, arg));
        }
    }
}
