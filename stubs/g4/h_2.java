// Stand-in for a Firebase component factory: creates the component from the container.
package g4;

public interface h_2<T> {
    T a(e_2 container);
}
