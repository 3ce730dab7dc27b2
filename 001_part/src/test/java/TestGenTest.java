/*
 * Checks TestGen: genSamples must write the first sample, line by line, as file 01 under ../tests,
 * and print must refuse an empty word with IllegalArgumentException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class TestGenTest {
    @Test
    void writesSamplesToTestsFolder() throws IOException {
        // mkdir returns false without failing when ../tests already exists, so reruns still pass.
        new File("../tests").mkdir();
        new TestGen().genSamples();
        assertEquals(List.of("abbabbabb", "3", "aa", "bb", "a"), Files.readAllLines(Path.of("../tests/01")));
    }

    @Test
    void refusesEmptyWord() {
        assertThrows(IllegalArgumentException.class, () -> new TestGen().print("a", new String[]{""}));
    }
}
