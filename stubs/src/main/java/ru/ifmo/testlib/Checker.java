// Stand-in of the checker library ru.ifmo.testlib (not served by any registry), written from what the checkers call.
package ru.ifmo.testlib;

public interface Checker {
    Outcome test(InStream inf, InStream ouf, InStream ans);
}
