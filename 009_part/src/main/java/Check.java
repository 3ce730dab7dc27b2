/*
 * Compares the first whitespace-separated token of the contestant output with the first token of
 * the jury answer as exact, case-sensitive strings, giving WA with both tokens on mismatch,
 * otherwise OK.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    public Outcome outcome(Outcome.Type type, String message) {
        return new Outcome(type, message);
    }

    public Outcome test(InStream inf, InStream ouf, InStream ans) {
        //read the jury answer
        String juryAnswer = ans.nextToken();
        //read data from user output
        String participantAnswer = ouf.nextToken();
        //compare
        if (!juryAnswer.equals(participantAnswer))
            return outcome(Outcome.Type.WA, String.format("expected %s, found %s", juryAnswer, participantAnswer));
        // Reached only when both tokens are equal, so the message shows the one shared token.
        return outcome(Outcome.Type.OK, String.format("%s", juryAnswer));
    }
}
