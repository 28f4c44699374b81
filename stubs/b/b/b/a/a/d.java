// Stand-in for the ads library (not served): an ad request and its builder d.a_2.
package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d {
    public final Set<String> testDevices;

    public d(a_2 builder) {
        testDevices = builder.a.d;
    }

    public static class a_2 {
        public final e a = new e();

        public d a() {
            return new d(this);
        }
    }

    public static class e {
        /** The test device ids. */
        public final Set<String> d = new HashSet<>();
    }
}
