/*
 * Checks a contestant's answer to a graph task. It reads an undirected graph of n vertices and m
 * edges from the input, then reads k distinct 1-based edge ids to delete from the output. The
 * answer is rejected if any vertex loses more than half its edges. Otherwise the graph is rebuilt
 * from the kept edges and accepted only if it is bipartite. The ans stream is never read.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    public Outcome outcome(Outcome.Type type, String message, Object... args) {
        return new Outcome(type, String.format(message, args));
    }

    /**
     * Runs a BFS from each unvisited vertex and records distances. An edge joining a visited
     * vertex at the same parity means an odd cycle, so the method returns false. Integer.MAX_VALUE
     * / 2 marks unvisited vertices and stays above d[a] + 1 without overflowing.
     */
    public boolean checkBipartite(ArrayList<Integer>[] g) {
        int[] d = new int[g.length];
        Arrays.fill(d, Integer.MAX_VALUE / 2);
        for (int i = 0; i < g.length; i++) {
            if (d[i] != Integer.MAX_VALUE / 2) continue;
            d[i] = 0;
            LinkedList<Integer> list = new LinkedList<Integer>();
            list.add(i);
            while (!list.isEmpty()) {
                int a = list.poll();
                for (int b: g[a]) {
                    if (d[b] != Integer.MAX_VALUE / 2 && (d[b] - d[a]) % 2 == 0) {
                        return false;
                    }
                    if (d[b] > d[a] + 1) {
                        d[b] = d[a] + 1;
                        list.add(b);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public Outcome test(InStream in, InStream out, InStream ans) {
        int n = in.nextInt();
        int m = in.nextInt();

        int[] genU = new int[m];
        int[] genV = new int[m];
        int[] d = new int[n];
        for (int i = 0; i < m; i++) {
            int u = in.nextInt() - 1;
            int v = in.nextInt() - 1;
            genU[i] = u;
            genV[i] = v;
            d[u]++;
            d[v]++;
        }

        int k = out.nextInt();
        // -1 is tested before the general negative check so that a claim of no answer gets its own
        // message, which is always WA.
        if (k == -1) {
            return outcome(Outcome.Type.WA, "Participant didn't found answer, but it exists");
        }
        if (k < 0) {
            return outcome(Outcome.Type.WA, "Number of deleted edges if less than zero");
        }
        boolean[] deleted = new boolean[m];
        int[] cnt = new int[n];
        for (int i = 0; i < k; i++) {
            int e = out.nextInt() - 1;
            if (e < 0 || e >= m) {
                return outcome(Outcome.Type.WA, "Wrong edge id in output: " + (e + 1));
            }
            if (deleted[e]) {
                return outcome(Outcome.Type.WA, "Output contains equal edges id's");
            }
            deleted[e] = true;
            // For a self-loop, where u equals v, the edge counts twice, the same way d counted it.
            cnt[genU[e]]++;
            cnt[genV[e]]++;
        }

        for (int i = 0; i < n; i++) {
            // With degree 3 a vertex may lose one edge: 1*2=2 passes, while 2*2=4>3 fails.
            if (cnt[i] * 2 > d[i]) {
                return outcome(Outcome.Type.WA, "Vertex %d have %d edges and %d were deleted, too many :(", i + 1, d[i], cnt[i]);
            }
        }

        ArrayList<Integer>[] g = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            g[i] = new ArrayList<Integer>();
        }
        for (int i = 0; i < m; i++) {
            if (!deleted[i]) {
                g[genU[i]].add(genV[i]);
                g[genV[i]].add(genU[i]);
            }
        }
        if (!checkBipartite(g)) {
            return outcome(Outcome.Type.WA, "After removing edges graph is not bipartite");
        }

        return outcome(Outcome.Type.OK, "new graph is bipartite");
    }
}
