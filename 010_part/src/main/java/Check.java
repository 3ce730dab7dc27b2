/*
 * Judges a YES/NO answer by comparing the contestant's first token with the jury's. A YES answer
 * must also be backed by an edge list. Each edge joins one of n left vertices to one of m right
 * vertices, with 1-based indices, and edges may not repeat. The edge counts per vertex must match
 * the required values read from the input.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {

  @Override
  public Outcome test(InStream inf, InStream ouf, InStream ans) {
    String a = ouf.nextToken();
    String b = ans.nextToken();

    // A YES is not rejected here even if the jury disagrees, because its edge list is checked
    // below instead.
    if (!b.equals(a) && !a.equals("YES")) {
      return new Outcome(Outcome.Type.WA, String.format("Expected %s, but found %s", b, a));
    }

    if (a.equals("YES")) {
      int n = inf.nextInt(), m = inf.nextInt();
      int[] a1 = new int[n], b1 = new int[m];
      for (int i = 0; i < n; i++) {
        a1[i] = inf.nextInt();
      }
      for (int i = 0; i < m; i++) {
        b1[i] = inf.nextInt();
      }
      int[] aa = new int[n];
      int[] bb = new int[m];
      // Marks each (x, y) pair so that one edge cannot be counted twice toward the degrees.
      boolean[][] used = new boolean[n][m];
      int l = ouf.nextInt();
      for (int i = 0; i < l; i++) {
        int x = ouf.nextInt() - 1;
        if (x < 0 || x >= n) {
          return new Outcome(Outcome.Type.WA, String.format("Incorrect x #%d", i + 1));
        }
        int y = ouf.nextInt() - 1;
        if (y < 0 || y >= m) {
          return new Outcome(Outcome.Type.WA, String.format("Incorrect y #%d", i + 1));
        }
        if (used[x][y]) {
          return new Outcome(Outcome.Type.WA,
              String.format("Dublicate edge %d %d", x + 1, y + 1));
        }
        used[x][y] = true;
        aa[x]++;
        bb[y]++;
      }
      // Each left vertex needs exactly its required count; for example, a1[0] = 2 means exactly
      // two listed edges start at 1.
      for (int i = 0; i < n; i++) {
        if (aa[i] != a1[i]) {
          return new Outcome(Outcome.Type.WA, String.format("a[%d] != aSum[%d]", i, i));
        }
      }
      for (int i = 0; i < m; i++) {
        if (bb[i] != b1[i]) {
          return new Outcome(Outcome.Type.WA, String.format("b[%d] != bSum[%d]", i, i));
        }
      }
      // A valid construction where the jury answered NO makes the jury's answer the wrong one, so
      // this reports FAIL rather than OK.
      if (b.equals("NO")) {
        return new Outcome(Outcome.Type.FAIL, String.format("Contestant finds anwer, jury not"));
      }
    }

    return new Outcome(Outcome.Type.OK, String.format("%s", a));
  }

}
