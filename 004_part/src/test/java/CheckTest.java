/*
 * Runs the Check class on one jury value too large for an int, expecting it to be read and
 * compared as a long and echoed in the OK and WA messages.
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
    void comparesParticipantsLongWithJurys() throws Exception {
        // 12345678901 exceeds Integer.MAX_VALUE of 2147483647, so InStream.nextInt would throw
        // NumberFormatException instead of giving OK.
        assertEquals("OK 12345678901", check("1\n", "12345678901\n", "12345678901\n"));
        // The values differ only in the last digit, so every digit must take part in the
        // comparison.
        assertEquals("WA expected: 12345678901, found: 12345678900", check("1\n", "12345678900\n", "12345678901\n"));
    }
}
