/*
 * Builds debug strings from an object's simple class name and its added values in braces. Each
 * value is turned into text when it is added.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds strings such as {@code SimpleName{value}}.
 */
public final class ObjectStrings {

    public static Builder builder(Object self) {
        return new Builder(self.getClass().getSimpleName());
    }

    public static final class Builder {
        private final String className;
        private final List<String> values = new ArrayList<>();

        private Builder(String className) {
            this.className = className;
        }

        public Builder addValue(Object value) {
            this.values.add(String.valueOf(value));
            return this;
        }

        @Override
        public String toString() {
            // With values 1 and null the result is Name{1, null}; with no values it is Name{}.
            return this.className + "{" + String.join(", ", this.values) + "}";
        }
    }
}
