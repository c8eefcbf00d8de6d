// Stand-in for the ad service's ad listener.
package d.b.b.a.b;

public interface a {
    // The ad was closed.
    void a();
}
