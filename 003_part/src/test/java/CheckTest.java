/*
 * Runs the Check class on one shared input and checks how it grades an answer whose first number k
 * is compared with the jury's: a smaller k is WA, a larger k than the jury's makes the checker
 * report FAIL, and an equal k with wrong remaining numbers is WA.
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

    static final String INPUT = "4\n1 2 3 4\n3\n3 2 5\n";

    @Test
    void comparesParticipantsKWithJurys() throws Exception {
        // With the jury's k of 2, 2 2 1 is accepted and 1 3 1 is WA for its smaller k.
        assertEquals("OK k=2", check(INPUT, "2 2 1\n", "2\n"));
        assertEquals("WA Expected k=2, found k=1", check(INPUT, "1 3 1\n", "2\n"));
        // Here the jury claims 1 while the participant gives a valid 2, so the checker blames the
        // jury.
        assertEquals("FAIL Participant found better solution - expected k=1, found k=2", check(INPUT, "2 2 1\n", "1\n"));
    }

    @Test
    void partsThatDifferAreWrong() throws Exception {
        // Same k of 2 as the jury, yet 2 1 1 is refused where 2 2 1 passed above.
        assertEquals("WA Participant answer is incorrect", check(INPUT, "2 1 1\n", "2\n"));
    }
}
