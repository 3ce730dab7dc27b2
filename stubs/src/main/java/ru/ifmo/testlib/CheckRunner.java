// Stand-in of the checker library ru.ifmo.testlib (not served by any registry): the host's part that runs one checker.
package ru.ifmo.testlib;

import java.io.File;
import java.io.IOException;

public class CheckRunner {
    public static Outcome run(String input, String output, String answer) throws ReflectiveOperationException, IOException {
        Checker checker = (Checker) Class.forName("Check").getDeclaredConstructor().newInstance();
        return checker.test(new InStream(new File(input)), new InStream(new File(output)), new InStream(new File(answer)));
    }

    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        Outcome outcome = run(args[0], args[1], args[2]);
        System.out.println(outcome.type + " " + outcome.message);
        System.exit(outcome.type.ordinal());
    }
}
