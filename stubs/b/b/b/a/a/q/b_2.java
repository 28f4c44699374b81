// Stand-in for the ads library (not served): the status of the ads initialisation.
package b.b.b.a.a.q;

public class b_2 {
}
