/*
 * Runs the Check class on a graph given as vertex and edge counts followed by edges, where the
 * output is a count of deleted edges and their ids. The tests cover an accepted deletion, a -1
 * claim when the jury has an answer, an edge id out of range, too many deletions at one vertex,
 * and a graph left not bipartite.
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

    // a triangle: one of its edges must go
    static final String TRIANGLE = "3 3\n1 2\n2 3\n3 1\n";

    @Test
    void acceptsABipartiteRest() throws Exception {
        // Deleting edge 2, which is 2 3, leaves the path 3 1 2, which is bipartite.
        assertEquals("OK new graph is bipartite", check(TRIANGLE, "1\n2\n", "1\n2\n"));
        assertEquals("WA Participant didn't found answer, but it exists", check(TRIANGLE, "-1\n", "1\n2\n"));
    }

    @Test
    void refusesBadDeletions() throws Exception {
        // Edge ids run from 1 to 3 here, so 4 is out of range.
        assertEquals("WA Wrong edge id in output: 4", check(TRIANGLE, "1\n4\n", "1\n2\n"));
        // Edges 1 and 2 are both edges of vertex 2, so deleting them both is refused.
        assertEquals("WA Vertex 2 have 2 edges and 2 were deleted, too many :(", check(TRIANGLE, "2\n1 2\n", "1\n2\n"));
        // Deleting nothing keeps the odd cycle of three vertices.
        assertEquals("WA After removing edges graph is not bipartite", check(TRIANGLE, "0\n", "1\n2\n"));
    }
}
