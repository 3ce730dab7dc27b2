/*
 * Runs strings_ip end to end through its fixed files: each test writes strings.in in the working
 * directory, calls run, and compares the trimmed strings.out with the expected count.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class StringsIpTest {
    String solve(String input) throws IOException {
        Files.writeString(Path.of("strings.in"), input);
        new strings_ip().run();
        // trim drops the trailing newline so only the number is compared.
        return Files.readString(Path.of("strings.out")).trim();
    }

    @Test
    void writesLeastNumberOfOperations() throws IOException {
        assertEquals("3", solve("abbabbabb\n3\naa\nbb\na\n"));
    }

    @Test
    void writesMinusOneWhenTextCannotBeBuilt() throws IOException {
        assertEquals("-1", solve("dabcba\n4\nb\nab\nc\nd\n"));
    }
}
