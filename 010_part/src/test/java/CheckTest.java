/*
 * Runs the Check class on an input of two counts and two rows of values, where an answer is YES
 * followed by a pair count and the pairs, or just NO. It checks the verdict against the jury's,
 * expects FAIL when only the participant finds an answer, and refuses pairs that miss the sums or
 * repeat.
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

    static final String INPUT = "2 2\n1 1\n1 1\n";

    @Test
    void readsParticipantsOutputAndJurysAnswerFromTheirOwnFiles() throws Exception {
        // The pairs 1 2 and 2 1 differ from the jury's 1 1 and 2 2 yet are accepted, so the pairs
        // are checked against the input, not matched with the jury's.
        assertEquals("OK YES", check(INPUT, "YES\n2\n1 2\n2 1\n", "YES\n2\n1 1\n2 2\n"));
        assertEquals("WA Expected YES, but found NO", check(INPUT, "NO\n", "YES\n2\n1 1\n2 2\n"));
        assertEquals("FAIL Contestant finds anwer, jury not", check(INPUT, "YES\n2\n1 2\n2 1\n", "NO\n"));
    }

    @Test
    void refusesPairsThatBreakTheDegrees() throws Exception {
        // A single pair cannot reach the input's values, and the first mismatch is reported at
        // index 1.
        assertEquals("WA a[1] != aSum[1]", check(INPUT, "YES\n1\n1 1\n", "YES\n2\n1 1\n2 2\n"));
        // The pair 1 1 given twice is refused as a duplicate.
        assertEquals("WA Dublicate edge 1 1", check(INPUT, "YES\n2\n1 1\n1 1\n", "YES\n2\n1 1\n2 2\n"));
    }
}
