// Stand-in for the ad service's ad listener.
package d.b.b.a.b;

public interface a {
    void a();
}
