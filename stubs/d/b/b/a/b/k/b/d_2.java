// Stand-in for the ad service's holder of an interstitial's service.
package d.b.b.a.b.k.b;

public class d_2 {
    public z f;
}
