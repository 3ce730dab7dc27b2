/*
 * Judges a solution by comparing the single integer it printed with the single integer in the
 * answer file.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {

    @Override
    public Outcome test(InStream input, InStream output, InStream answer) {
        int usrAns = output.nextInt();
        int correctAns = answer.nextInt();

        // Any mismatch gives a WA outcome naming expected then found, e.g. "expected: 5, found:
        // 4".
        if (usrAns != correctAns) {
            return new Outcome(Outcome.Type.WA, String.format("expected: %d, found: %d", correctAns, usrAns));
        }

        // On a match the message is just the agreed value.
        return new Outcome(Outcome.Type.OK, String.format("%d", correctAns));
    }
}
