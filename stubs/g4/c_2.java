// Stand-in for a Firebase component: a name (may be null) and the factory that creates it.
package g4;

public class c_2<T> {
    private final String name;
    private final h_2<T> factory;

    public c_2(String name, h_2<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String i() {
        return this.name;
    }

    public h_2<T> h() {
        return this.factory;
    }

    /**
     * A copy of this component with another factory.
     */
    public c_2<T> t(h_2<T> factory) {
        return new c_2<>(this.name, factory);
    }
}
