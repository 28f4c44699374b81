// Stand-in for the ads library (not served): the listener told when the ads are initialised.
package b.b.b.a.a.q;

public interface c {
    void a(b_2 status);
}
