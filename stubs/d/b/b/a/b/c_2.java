// Stand-in for the ad service's ad request.
package d.b.b.a.b;

public class c_2 {

    public static class b_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
