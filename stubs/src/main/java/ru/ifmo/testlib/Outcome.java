// Stand-in of the checker library ru.ifmo.testlib (not served by any registry), written from what the checkers call.
package ru.ifmo.testlib;

public class Outcome {
    // in the order of the host's exit codes: 0, 1, 2
    public enum Type { OK, WA, FAIL }

    public final Type type;
    public final String message;

    public Outcome(Type type, String message) {
        this.type = type;
        this.message = message;
    }
}
