// Stand-in for the ads library (not served): the ad listener; a() is called when an ad closes.
package b.b.b.a.a;

public class b_2 {
    public void a() {
    }
}
