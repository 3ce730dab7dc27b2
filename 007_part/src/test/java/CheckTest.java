/*
 * Runs the Check class on an input whose first number is the query count, expecting each output
 * line to be compared with the first token of the matching jury line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.ifmo.testlib.CheckRunner;
import ru.ifmo.testlib.Outcome;

class CheckTest {
    @TempDir
    Path dir;

    // the outcome as the host prints it
    String check(String input, String output, String answer) throws Exception {
        Files.writeString(dir.resolve("input"), input);
        Files.writeString(dir.resolve("output"), output);
        Files.writeString(dir.resolve("answer"), answer);
        Outcome outcome = CheckRunner.run(dir + "/input", dir + "/output", dir + "/answer");
        return outcome.type + " " + outcome.message;
    }

    @Test
    void comparesEachAnswerLine() throws Exception {
        // Each jury line carries an extra word after its number, and OK still results, so that
        // word is not compared.
        assertEquals("OK All tests is OK", check("2 x\n1\n2\n", "5\n6\n", "5 jury\n6 jury\n"));
        // Only the second value is wrong, so the message ends with query #2, counted from 1.
        assertEquals("WA expected: 6, found: 7 on query #2", check("2 x\n1\n2\n", "5\n7\n", "5 jury\n6 jury\n"));
    }
}
